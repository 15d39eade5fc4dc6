package com.dralatec.traceback;

/**
 * Names of the local events a connector can register for, and the keys of the event data and the
 * remote connector config.
 */
public class LocalEventConsts {
    // keys of the ad event data; the ad type and the network are read by the ad event sender
    // under the same names (ads.EventKeys.AD_TYPE, ads.EventKeys.AD_NETWORK)
    public static final String EVENT_KEY_AD_TYPE = "ad_type";
    public static final String EVENT_KEY_INTEGRATION = "ad_network";
    public static final String EVENT_KEY_IV = "event_key_iv";
    public static final String EVENT_KEY_SIV = "event_key_siv";
    public static final String EVENT_KEY_RV = "event_key_rv";

    // sections of the remote connector config
    public static final String REMOTE_CONF_KEY_KEYS = "remote_conf_key_keys";
    public static final String REMOTE_CONF_QUERY_PARAMS_KEY = "remote_conf_query_params_key";
    public static final String REMOTE_CONF_REGEX_KEY = "remote_conf_regex_key";

    // activity and app life cycle events
    public static final String EVENT_ACTIVITY_CREATED = "event_activity_created";
    public static final String EVENT_ACTIVITY_STARTED = "event_activity_started";
    public static final String EVENT_ACTIVITY_RESUMED = "event_activity_resumed";
    public static final String EVENT_ACTIVITY_PAUSED = "event_activity_paused";
    public static final String EVENT_ACTIVITY_STOPPED = "event_activity_stopped";
    public static final String EVENT_ACTIVITY_SAVE_INSTANCE_STATE = "event_activity_save_instance_state";
    public static final String EVENT_ACTIVITY_DESTROYED = "event_activity_destroyed";
    public static final String EVENT_APP_TO_BACKGROUND = "event_app_to_background";
    public static final String EVENT_APP_TO_FOREGROUND = "event_app_to_foreground";

    // integration events, registered under the event name plus a suffix
    public static final String EVENT_ACT_RESUMED = "event_act_resumed";
    public static final String EVENT_ACT_PAUSED = "event_act_paused";
    public static final String EVENT_INTG_AD_CLICKED = "event_intg_ad_clicked";
    public static final String EVENT_INTG_AD_CLOSED = "event_intg_ad_closed";
    public static final String EVENT_INTG_AD_DISPLAYED = "event_intg_ad_displayed";
    public static final String EVENT_INTG_AD_DISPLAYED_EXTRA = "event_intg_ad_displayed_extra";
    public static final String EVENT_INTG_WEBVIEW_ATTACHED = "event_intg_webview_attached";
    public static final String EVENT_WEB_CHROME_CLIENT = "event_web_chrome_client";
    public static final String EVENT_CUSTOM = "event_custom";
}
