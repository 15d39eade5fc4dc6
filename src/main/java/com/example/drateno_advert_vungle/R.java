package com.example.drateno_advert_vungle;

public final class R {
    public static final class xml {
        public static final int vungle_backup_rule = 2131099653;
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 6;
        public static final int FontFamilyFont_fontStyle = 5;
        public static final int FontFamilyFont_fontVariationSettings = 8;
        public static final int FontFamilyFont_fontWeight = 7;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamily = {2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183};
        public static final int[] FontFamilyFont = {};
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131427521;
        public static final int TextAppearance_Compat_Notification_Info = 2131427522;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131427523;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427675;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131427676;
        public static final int TextAppearance_Compat_Notification_Media = 2131427524;
        public static final int TextAppearance_Compat_Notification_Time = 2131427525;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131427526;
        public static final int TextAppearance_Compat_Notification_Title = 2131427527;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131427528;
        public static final int Widget_Compat_NotificationActionContainer = 2131427529;
        public static final int Widget_Compat_NotificationActionText = 2131427530;
    }

    public static final class string {
        public static final int app_name = 2131231155;
        public static final int common_google_play_services_unknown_issue = 2131231222;
        public static final int status_bar_notification_info_overflow = 2131231241;
    }

    public static final class layout {
        public static final int notification_action = 2130968873;
        public static final int notification_action_tombstone = 2130968874;
        public static final int notification_media_action = 2130968875;
        public static final int notification_media_cancel_action = 2130968876;
        public static final int notification_template_big_media = 2130968877;
        public static final int notification_template_big_media_custom = 2130968878;
        public static final int notification_template_big_media_narrow = 2130968879;
        public static final int notification_template_big_media_narrow_custom = 2130968880;
        public static final int notification_template_custom_big = 2130968881;
        public static final int notification_template_icon_group = 2130968882;
        public static final int notification_template_lines_media = 2130968883;
        public static final int notification_template_media = 2130968884;
        public static final int notification_template_media_custom = 2130968885;
        public static final int notification_template_part_chronometer = 2130968886;
        public static final int notification_template_part_time = 2130968887;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131689496;
        public static final int google_play_services_version = 2131689498;
        public static final int status_bar_notification_info_maxnum = 2131689499;
    }

    public static final class id {
        public static final int action0 = 2131624453;
        public static final int action_container = 2131624450;
        public static final int action_divider = 2131624457;
        public static final int action_image = 2131624451;
        public static final int action_text = 2131624452;
        public static final int actions = 2131624466;
        public static final int async = 2131624327;
        public static final int blocking = 2131624328;
        public static final int cancel_action = 2131624454;
        public static final int chronometer = 2131624462;
        public static final int end_padder = 2131624468;
        public static final int forever = 2131624329;
        public static final int icon = 2131624379;
        public static final int icon_group = 2131624467;
        public static final int info = 2131624463;
        public static final int italic = 2131624330;
        public static final int line1 = 2131624282;
        public static final int line3 = 2131624283;
        public static final int media_actions = 2131624456;
        public static final int normal = 2131624295;
        public static final int notification_background = 2131624464;
        public static final int notification_main_column = 2131624459;
        public static final int notification_main_column_container = 2131624458;
        public static final int right_icon = 2131624465;
        public static final int right_side = 2131624460;
        public static final int status_bar_latest_event_content = 2131624455;
        public static final int tag_transition_group = 2131624287;
        public static final int text = 2131624290;
        public static final int text2 = 2131624291;
        public static final int time = 2131624461;
        public static final int title = 2131624292;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837970;
        public static final int notification_bg = 2130837971;
        public static final int notification_bg_low = 2130837972;
        public static final int notification_bg_low_normal = 2130837973;
        public static final int notification_bg_low_pressed = 2130837974;
        public static final int notification_bg_normal = 2130837975;
        public static final int notification_bg_normal_pressed = 2130837976;
        public static final int notification_icon_background = 2130837977;
        public static final int notification_template_icon_bg = 2130838111;
        public static final int notification_template_icon_low_bg = 2130838112;
        public static final int notification_tile_bg = 2130837978;
        public static final int notify_panel_notification_icon_bg = 2130837979;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296465;
        public static final int compat_button_inset_vertical_material = 2131296466;
        public static final int compat_button_padding_horizontal_material = 2131296467;
        public static final int compat_button_padding_vertical_material = 2131296468;
        public static final int compat_control_corner_material = 2131296469;
        public static final int notification_action_icon_size = 2131296487;
        public static final int notification_action_text_size = 2131296488;
        public static final int notification_big_circle_margin = 2131296489;
        public static final int notification_content_margin_start = 2131296380;
        public static final int notification_large_icon_height = 2131296490;
        public static final int notification_large_icon_width = 2131296491;
        public static final int notification_main_column_padding_top = 2131296381;
        public static final int notification_media_narrow_margin = 2131296382;
        public static final int notification_right_icon_size = 2131296492;
        public static final int notification_right_side_padding_top = 2131296378;
        public static final int notification_small_icon_background_padding = 2131296493;
        public static final int notification_small_icon_size_as_large = 2131296494;
        public static final int notification_subtext_size = 2131296495;
        public static final int notification_top_pad = 2131296496;
        public static final int notification_top_pad_large_text = 2131296497;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131558453;
        public static final int notification_icon_bg_color = 2131558554;
        public static final int notification_material_background_media_default_color = 2131558555;
        public static final int primary_text_default_material_dark = 2131558560;
        public static final int ripple_material_light = 2131558565;
        public static final int secondary_text_default_material_dark = 2131558570;
        public static final int secondary_text_default_material_light = 2131558571;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131361795;
    }

    public static final class attr {
        public static final int font = 2130772185;
        public static final int fontProviderAuthority = 2130772178;
        public static final int fontProviderCerts = 2130772181;
        public static final int fontProviderFetchStrategy = 2130772182;
        public static final int fontProviderFetchTimeout = 2130772183;
        public static final int fontProviderPackage = 2130772179;
        public static final int fontProviderQuery = 2130772180;
        public static final int fontStyle = 2130772184;
        public static final int fontWeight = 2130772186;
    }
}
