/*
 * Holds the string constants used as event field names and event type names, most of them mapped
 * to their own snake_case literal. Four are aliases that reuse another constant's value:
 * AD_TYPE_KEY, HASH_KEY, ID_TYPE_KEY and PACKAGE_KEY. Every value is a compile-time constant, so
 * Java interns it, and an alias is the same instance as its target when scripts compare names by
 * identity. Constants are also inlined into the classes that use them, so code that reads a
 * changed value must be recompiled.
 */
package com.dralatec.traceback.ads;

/** Names of the fields of the events the SDK sends. */
public final class EventKeys {
    /**
     * PACKAGE_KEY and ID_TYPE_KEY below take their values from these two constants, so changing
     * either value changes its alias too.
     */
    public static final String ADVERTISER_ID = "advertiser_id";
    public static final String ADVERTISER_ID_TYPE = "advertiser_id_type";
    /**
     * The constants are kept sorted by name. The compiler does not reject two constants with the
     * same value, so sorting helps a maintainer spot a duplicate before adding one.
     */
    public static final String AD_CANCELLED = "ad_cancelled";
    public static final String AD_CHECK = "ad_check";
    public static final String AD_CLICKED = "ad_clicked";
    public static final String AD_CLOSED = "ad_closed";
    public static final String AD_COMPLETED = "ad_completed";
    public static final String AD_DATA = "ad_data";
    public static final String AD_DISMISSED = "ad_dismissed";
    public static final String AD_DISPLAYED = "ad_displayed";
    public static final String AD_EXPIRED = "ad_expired";
    public static final String AD_FILLED = "ad_filled";
    public static final String AD_HIDDEN = "ad_hidden";
    public static final String AD_IMPRESSION_COUNT = "ad_impression_count";
    public static final String AD_LOADED = "ad_loaded";
    public static final String AD_LOAD_FAILED = "ad_load_failed";
    public static final String AD_MODAL_CLOSED = "ad_modal_closed";
    public static final String AD_MODAL_OPENED = "ad_modal_opened";
    public static final String AD_NETWORK = "ad_network";
    public static final String AD_PINNED = "ad_pinned";
    public static final String AD_PREFETCHED = "ad_prefetched";
    public static final String AD_REFRESHED = "ad_refreshed";
    public static final String AD_RELOADED = "ad_reloaded";
    public static final String AD_REMOVED = "ad_removed";
    public static final String AD_SKIPPED = "ad_skipped";
    public static final String AD_STALLED = "ad_stalled";
    public static final String AD_STARTED = "ad_started";
    public static final String AD_SWAPPED = "ad_swapped";
    public static final String AD_TAPPED = "ad_tapped";
    public static final String AD_TIMED_OUT = "ad_timed_out";
    public static final String AD_TYPE = "ad_type";
    /**
     * An alias, not a separate key: it holds "ad_type" as well, so a field written under either
     * name is read back under the other.
     */
    public static final String AD_TYPE_KEY = AD_TYPE;
    /**
     * HASH_KEY below has this value, "ad_unit_id", so the two names always refer to one field.
     */
    public static final String AD_UNIT_ID = "ad_unit_id";
    public static final String AD_UNPINNED = "ad_unpinned";
    public static final String AD_URL = "ad_url";
    public static final String AD_VIDEO_COMPLETED = "ad_video_completed";
    public static final String AD_VIEWED = "ad_viewed";
    public static final String APP_KEY = "app_key";
    public static final String CATEGORY = "category";
    public static final String CLICKED = "clicked";
    public static final String CLICK_URL = "click_url";
    public static final String CONSENT = "consent";
    public static final String COUNTRY_CODE = "country_code";
    public static final String EVENT = "event";
    public static final String EXTRA_1 = "extra_1";
    public static final String EXTRA_2 = "extra_2";
    public static final String EXTRA_3 = "extra_3";
    public static final String EXTRA_KEY = "extra_key";
    public static final String FALLBACK_URL = "fallback_url";
    public static final String FORCE_DISPLAY = "force_display";
    public static final String FORWARDED_EVENT = "forwarded_event";
    /**
     * Holds "ad_unit_id" and is the same interned instance as AD_UNIT_ID. Renaming AD_UNIT_ID's
     * value renames this key.
     */
    public static final String HASH_KEY = AD_UNIT_ID;
    public static final String ID = "id";
    /**
     * Holds "advertiser_id_type", the same instance as ADVERTISER_ID_TYPE.
     */
    public static final String ID_TYPE_KEY = ADVERTISER_ID_TYPE;
    public static final String IMPLICIT_DISPLAY = "implicit_display";
    public static final String INSTALL_PENDING = "install_pending";
    public static final String LABEL = "label";
    public static final String MESSAGE = "message";
    public static final String NAME = "name";
    public static final String ORIGINAL_URL = "original_url";
    /**
     * Holds "advertiser_id". Go by this value rather than by the constant's name.
     */
    public static final String PACKAGE_KEY = ADVERTISER_ID;
    public static final String RELOAD = "reload";
    /** Key of the SDK's own service field, stripped from copies. */
    public static final String SERVICE_KEY = "service_key";
    /**
     * SOURCE, SOURCE_KEY and SOURCE_WEBVIEW are three distinct strings. Using one in place of
     * another writes to a different field.
     */
    public static final String SOURCE = "source";
    public static final String SOURCE_KEY = "source_key";
    public static final String SOURCE_WEBVIEW = "source_webview";
    public static final String STORE_KEY = "store_key";
    public static final String STORE_TIMESTAMP = "store_timestamp";
    public static final String SUPPRESS_DISPLAY = "suppress_display";
    public static final String TARGET_PACKAGE = "target_package";
    /**
     * TIME, TIMESTAMP and TIME_SINCE_START are distinct keys, so each produces its own field.
     */
    public static final String TIME = "time";
    public static final String TIMESTAMP = "timestamp";
    public static final String TIME_SINCE_START = "time_since_start";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String URL = "url";
    public static final String USER_ID = "user_id";
    public static final String VIEW_CLOSE = "view_close";
    public static final String WINDOW_ATTACHED = "window_attached";

    /**
     * The private constructor keeps this holder of constants from being instantiated.
     */
    private EventKeys() {
    }
}
