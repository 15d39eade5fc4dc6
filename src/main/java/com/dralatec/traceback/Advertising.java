package com.dralatec.traceback;

/**
 * Ad types, advertiser id types and creative types, each with the int value that goes into the
 * event data.
 */
public final class Advertising {

    private Advertising() {
    }

    public enum AdType {
        UNKNOWN(-1),
        BANNER(0),
        INTERSTITIAL(1),
        REWARDED_VIDEO(2),
        NATIVE(3),
        NATIVE_HTML(4),
        EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return the ad type of that value, UNKNOWN for a value no ad type has.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        ;

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
