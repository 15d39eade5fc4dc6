package com.pelsarel.shootyskies.resources;

public final class R {
    public static final class xml {
        public static final int network_security_config = 2131099649;
        public static final int provider_paths = 2131099650;
        public static final int drateno_backup_rules = 2131099651;
    }
}
