// Stand-in for the Millennial Media SDK (com.millennialmedia.internal.video): only the members the SDK's bridge uses; no ad logic.
package com.millennialmedia.internal.video;

import java.util.List;

/**
 * This stub only holds fields, all left null, and parses nothing, whereas the real parser builds
 * these objects from VAST XML.
 */
public class VASTParser {
    public static class Ad {
        public List creatives;
    }

    public static class Button {
        public VASTParser.ButtonClicks buttonClicks;
    }

    public static class ButtonClicks {
        public String clickThrough;
        public List clickTrackingUrls;
    }

    public static class CompanionAd {
        public String companionClickThrough;
        public List companionClickTracking;
    }

    public static class Creative {
        public List companionAds;
        public VASTParser.LinearAd linearAd;
    }

    public static class Icon {
        public VASTParser.IconClicks iconClicks;
    }

    public static class IconClicks {
        public String clickThrough;
        public List clickTrackingUrls;
    }

    public static class LinearAd {
        public List icons;
        public List mediaFiles;
        public VASTParser.VideoClicks videoClicks;
    }

    public static class MediaFile {
        public String url;
    }

    public static class VideoClicks {
        public String clickThrough;
        public List clickTrackingUrls;
        public List customClickUrls;
    }
}
