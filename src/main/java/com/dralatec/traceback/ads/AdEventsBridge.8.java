package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;

public abstract class AdEventsBridge extends AbstractBridge {

  public static final class AdBridgeHelper extends AdEventsBridge {
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Maps an encoded creative type name to the SDK's creative type, or null when it is unknown.
    static Enum creativeTypeFromName(String s) {
      switch (s.hashCode()) {
        case -1791582592:
          return s.equals(decode(930, 20, '\u0982').intern())
              ? InneractiveCreativeType.EXPANDABLE_AUTOMATIC : null;
        case -1665434628:
          return s.equals(decode(1068, 33, '\ufc47').intern())
              ? InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY : null;
        case -1530131311:
          return s.equals(decode(889, 18, '\u89a1').intern())
              ? InneractiveCreativeType.AUDIO_AD_AUTO_PLAY : null;
        case -1421800346:
          return s.equals(decode(969, 22, '\0').intern())
              ? InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER : null;
        case -1134768071:
          return s.equals(decode(1134, 7, '\uf4e5').intern())
              ? InneractiveCreativeType.SURVEYS : null;
        case -351058732:
          return s.equals(decode(1015, 30, '\u466b').intern())
              ? InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED : null;
        case 256882447:
          return s.equals(decode(1194, 22, '\ub07c').intern())
              ? InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON : null;
        case 267856186:
          return s.equals(decode(1166, 28, '\0').intern())
              ? InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE : null;
        case 394021966:
          return s.equals(decode(1150, 16, '\0').intern())
              ? InneractiveCreativeType.USER_INTERACTIVE : null;
        case 476367676:
          return s.equals(decode(1045, 23, '\u119c').intern())
              ? InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT : null;
        case 665544685:
          return s.equals(decode(1101, 33, '\ucb5e').intern())
              ? InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES : null;
        case 743935647:
          return s.equals(decode(1216, 17, '\ua75d').intern())
              ? InneractiveCreativeType.AD_CAN_BE_SKIPPED : null;
        case 1252972531:
          return s.equals(decode(950, 19, '\0').intern())
              ? InneractiveCreativeType.EXPANDABLE_ON_CLICK : null;
        case 1429611168:
          return s.equals(decode(991, 24, '\0').intern())
              ? InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY : null;
        case 1687008426:
          return s.equals(decode(907, 23, '\u2560').intern())
              ? InneractiveCreativeType.AUDIO_AD_USER_INITIATED : null;
        case 1778435966:
          return s.equals(decode(1141, 9, '\0').intern())
              ? InneractiveCreativeType.TEXT_ONLY : null;
        default:
          return null;
      }
    }

    static String getViewBridgeString(InneractiveInterstitialView view) {
      return DralatecBridge.ﻐ(view);
    }

    static String getConfigAppId(InneractiveGlobalConfig config) {
      return config.getAppId();
    }

    static String getRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
      return request.getAppId();
    }

    static Object getBridgeClass() {
      Class c = DralatecBridge.ﻐ();
      return c;
    }

    static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialListener(
        InneractiveInterstitialView view) {
      return view.getInterstitialAdListener();
    }

    static void setInterstitialListener(InneractiveInterstitialView view,
        InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
      view.setInterstitialAdListener(listener);
    }

    static Object getActiveAdListener() {
      return InneractiveInterstitialAdActivity.getActiveAdListener();
    }

    static Object createInterstitialForwarder(AdBridgeHelper helper,
        InneractiveInterstitialView.InneractiveInterstitialAdListener listener, CallContext context) {
      return helper.new InterstitialAdForwarder(listener, context);
    }

    static Object createVideoProgressForwarder(AdBridgeHelper helper,
        InneractiveVideoProgressListener listener, CallContext context) {
      return helper.new VideoProgressForwarder(listener, context);
    }

    // Decodes a string of the given length from the encoded character table.
    private static String decode(int offset, int length, char key) {
      char[] chars = new char[length];
      for (int index = 0; index < length; index++) {
        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
      }
      return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
    }

    final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventSink {
      private InneractiveVideoProgressListener videoListener;
      private CallContext tracker;
      private AdBridgeHelper owner = AdBridgeHelper.this;

      VideoProgressForwarder(final InneractiveVideoProgressListener listener, final CallContext context) {
        this.videoListener = listener;
        this.tracker = context;
      }

      @Override
      public final void onProgressVideoInSeconds(final int totalSeconds, final int currentSeconds) {
         final char mask = '\u14c3';
         this.owner.dispatch(this, this.tracker, decodeText("", mask, -248519911, "",
        		 "\0\0\0\0").intern(),
                 totalSeconds,
            currentSeconds
         );

        	 if (this.videoListener != null)
        	 {
        		 this.videoListener.onProgressVideoInSeconds(totalSeconds, currentSeconds);
        	 }
      }

      @Override
      public final Object getVideoListener() {
        return this.videoListener;
      }

 private static int flowCounter = 0;
private static int nextFlowCounter = 1;
private static char xorKey = 0;
private static int saltValue = 2070851690;
private static long seedValue = 0;

private static String decodeText(String text, char mask, int shift, String saltText, String keyText)
{
        final boolean isArrayReady = (keyText != null ? true : false);
        final char[] tCharArray = isArrayReady ? keyText.toCharArray() : null;

        final boolean isSaltReady = (saltText != null ? true : false);
        final char[] salt = isSaltReady ? saltText.toCharArray() : null;

        final boolean isTextReady = (text != null ? true : false);

        final char[] textChars = isTextReady ? text.toCharArray() : null;

        final char[] clonedS = salt.clone();
        final char[] clonedA = tCharArray.clone();
        clonedS[0] = (char)  (clonedS[0] ^ mask);
        clonedA[2] = (char) (clonedA[2] + ((char) shift));

        final int length = textChars.length;
        final char[] buffer = new char[length];

        int i = 0;
        while ((i < length)) {
            ArrayScrambler.scramble(clonedS, clonedA, i);
            buffer[i] = (char)((textChars[i] ^ clonedS[(i + 3) % 4]) ^ seedValue ^ saltValue ^ xorKey);
            ++i;
        }

        return new String(buffer);
    }

    }
  }
}
