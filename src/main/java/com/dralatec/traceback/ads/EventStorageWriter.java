/*
 * Forwards each JSON result to the owning tracker's sendEvent under a name that decodeString
 * produces. The step counters are static and are shared across instances.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EventStorageWriter implements EventTracker.ResultCallback {


  EventStorageWriter(EventTracker eventTracker) {
    owner = eventTracker;
  }

  @Override
  public final void onResult(JSONObject jsonObject) {
    int i = stepA + 53;
    stepB = i % 128;
    if (i % 2 == 0) {

    }

    owner.sendEvent(decodeString("").intern(), jsonObject);

    i = stepA + 105;
    stepB = i % 128;
    if (i % 2 == 0) ;
  }


  /**
   * Decodes the input two chars at a time through PairCipher with the four static keys, then reads
   * the text length from the first decoded char.
   */
  private static String decodeString(String s) {
    int i = stepA + 81;
    stepB = i % 128;
    if (i % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
    char[] input;
    if (s != null) {
      input = s.toCharArray();
    } else {
      input = null;
    }
    char[] output = new char[input.length];
    char[] block = new char[2];
    i = stepB + 71;
    stepA = i % 128;
    if (i % 2 != 0) ;

    // Input length must be even, or input[pos + 1] overruns on the last pair.
    for (int pos = 0; pos < input.length; pos += 2) {
      block[0] = input[pos];
      block[1] = input[pos + 1];
      PairCipher.decrypt(block, keyD, keyB, keyC, keyA);
      output[pos] = block[0];
      output[pos + 1] = block[1];
    }
    // the first decoded char holds the length of the text
    int count = output[0];
    // If output[0] is 5, chars 1 to 5 are returned; a count above output.length - 1 makes the
    // String constructor throw.
    return new String(output, 1, count);
  }

  private static int stepA = 0;
  private static int stepB = 1;
  private static char keyA = 0x6aa1;
  private static char keyB = 0x9de2;
  private static char keyC = 0x6ff0;
  private static char keyD = 0x8ada;
  private EventTracker owner;
}
