/*
 * Receives a JSON result as a tracker callback and hands it straight back to the owning tracker's
 * sendEvent, under an event name that decodeChars builds from the static keyChars table. The
 * rotate counters are static, so every instance and every call shares and advances them.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EventLogger implements EventTracker.ResultCallback {

  EventLogger(EventTracker eventTracker) {
    owner = eventTracker;
  }

  @Override
  public final void onResult(JSONObject jsonObject) {
    int i2 = rotateIndexB + 105;
    rotateIndexA = i2 % 128;
    if (i2 % 2 == 0) {

    }
    owner.sendEvent(decodeChars(0, '\ub5ad', 11).intern(), jsonObject);

    int i1 = rotateIndexB + 113;
    rotateIndexA = i1 % 128;
    switch (i1 % 2 != 0 ? 64 : 84) {
      case 84:
        break;
      case 64:
        ((EventLogger) null).superHashCode();
        break;
    }
  }


  /**
   * Builds a string of i1 chars taken from keyChars starting at offset i, so keyChars must hold at
   * least i + i1 entries.
   */
  private static String decodeChars(int i, char c, int i1) {
    int i3 = rotateIndexA + 85;
    rotateIndexB = i3 % 128;
    if (i3 % 2 == 0) {
    }
    char ac[] = new char[i1];
    i3 = rotateIndexB + 51;
    rotateIndexA = i3 % 128;
    for (int i2 = 0; i2 < i1; i2++) {
      int i4 = rotateIndexB + 99;
      rotateIndexA = i4 % 128;
      if (i4 % 2 != 0) {
      }
      // Each char is keyChars[i + i2] XOR (keyMultiplier * i2) XOR c, cut to its low 16 bits; the
      // position-dependent product means equal table chars decode differently at different
      // positions.
      ac[i2] = (char)(keyChars[i + i2] ^ keyMultiplier * (long)i2 ^ c);
    }

    return new String(ac);
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private static long keyMultiplier = -4862877001756780899L;
  /**
   * The tracker that receives every forwarded result.
   */
  private EventTracker owner;
  private static char keyChars[] = new char[0];
  private static int rotateIndexA = 0;
  private static int rotateIndexB = 1;
}
