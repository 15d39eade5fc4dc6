package com.drateno.libs.drateno_libs_share;

public final class R {
    public static final class string {
        public static final int app_name=0x7f0801b3;
    }
    public static final class drawable {
        /**  分享图标 
         */
        public static final int drateno_sdk_share_icon_facebook=0x7f020254;
        public static final int drateno_sdk_share_icon_instagram=0x7f020255;
        public static final int drateno_sdk_share_icon_qq=0x7f020256;
        public static final int drateno_sdk_share_icon_qzon=0x7f020257;
        public static final int drateno_sdk_share_icon_sinaweibo=0x7f020258;
        public static final int drateno_sdk_share_icon_twitter=0x7f020259;
        public static final int drateno_sdk_share_icon_wechat=0x7f02025a;
        public static final int drateno_sdk_share_icon_wechatmoments=0x7f02025b;
    }
}
