package com.drateno.libs.drateno_libs_adapter;

public final class R {
    public static final class style {
        public static final int Theme_Transparent=0x7f0b0171;
        /**  dialog style theme 
         */
        public static final int dialog=0x7f0b01d7;
    }
    public static final class string {
        public static final int app_name=0x7f0801b3;
        public static final int drateno_string_company_name=0x7f08024b;
        public static final int drateno_string_dialog_btn_no=0x7f08024c;
        public static final int drateno_string_dialog_btn_yes=0x7f08024d;
        public static final int drateno_string_dialog_exit_message=0x7f08024e;
        public static final int drateno_string_dialog_tips_wait=0x7f08024f;
        public static final int drateno_string_message_error_login_input_length=0x7f080250;
        public static final int drateno_string_message_not_network=0x7f080251;
        public static final int drateno_string_message_pay_nosms_tocmcc=0x7f080252;
        public static final int drateno_string_message_pay_nosms_tothirdpay=0x7f080253;
        public static final int drateno_string_message_pay_wechat_noinstall=0x7f080254;
    }
    public static final class layout {
        public static final int drateno_4_olgame_loading_common=0x7f040149;
        public static final int drateno_games_layout_select=0x7f040155;
    }
    public static final class id {
        public static final int cashier_layout_top_share=0x7f0e02ae;
        public static final int drateno_4_olgame_loading_anim_common=0x7f0e0267;
        public static final int drateno_select_exit=0x7f0e02af;
        public static final int drateno_select_gv=0x7f0e02b0;
    }
    public static final class drawable {
        public static final int drateno_4_olgame_loading_bg_common=0x7f02022a;
        public static final int drateno_4_olgame_loading_common=0x7f02022b;
        public static final int drateno_logo=0x7f020248;
        public static final int drateno_sdk_cashier_bg=0x7f02024b;
        public static final int drateno_sdk_cashier_exit=0x7f02024c;
    }
    public static final class color {
        public static final int transparent=0x7f0d00b4;
        public static final int drateno_cashier_color_text=0x7f0d00f0;
    }
}
