package com.example.drateno_advert_unityads;

public final class R {
    public static final class string {
        public static final int app_name = 2131231155;
    }
}
