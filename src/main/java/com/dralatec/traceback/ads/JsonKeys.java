/*
 * Gathers the shared key names in one place so every sender spells them the same way. The private
 * constructor keeps the class a constant holder that is never instantiated.
 */
package com.dralatec.traceback.ads;

/**
 * Keys of the JSON objects the SDK sends: connector versions, ad event data and creative info.
 */
public final class JsonKeys {
    public static final String NETWORK_CONNECTOR_VERSION = "network_connector_version";
    public static final String CONNECTOR_VERSION = "connector_version";
    public static final String SDK_VERSION = "sdk_version";

    public static final String EVENT_ID = "event_id";
    /**
     * NETWORK reuses EventKeys.AD_NETWORK instead of a literal, so the two keys stay equal if that
     * one changes.
     */
    public static final String NETWORK = EventKeys.AD_NETWORK;
    public static final String LABEL = "label";
    public static final String AD_TYPE = "ad_type";
    public static final String EXCLUDED_FIELD = "excluded_field";

    public static final String CREATIVE_TYPE = "creative_type";
    public static final String SOURCE_URLS = "source_urls";
    public static final String DEST_URL = "dest_url";
    /**
     * Singular and plural URL keys are distinct names, and so are the final URL pair below.
     */
    public static final String DEST_URLS = "dest_urls";
    public static final String FINAL_URL = "final_url";
    public static final String FINAL_URLS = "final_urls";
    public static final String IMAGE_URLS = "image_urls";
    public static final String END_CARD_IMAGE_URLS = "end_card_image_urls";
    public static final String ICON_URLS = "icon_urls";
    public static final String VIDEO_URLS = "video_urls";

    private JsonKeys() {
    }
}
