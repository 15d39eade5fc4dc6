/*
 * Runs on the main thread, posted by SingularAttribution.loadAttributes, to hand the attribution
 * map to the callback. It then sets the owner's attributionDone flag, which makes
 * AttributionRetryTask return without retrying.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

/**
 * The AttributionDataTask delivers the attribution information through the callback.
 */
final class AttributionDataTask extends SafeRunnable {
  private static int xorKey = (int) (0L);
  private static long longKey = (long) (0L);
  private static char charKey = '\ub4a3';

  private SingularAttribution owner;
  private AttributionCallback callback;
  private Map<String, String> attributes;

  AttributionDataTask(final SingularAttribution owner,
      final AttributionCallback callback,
      final Map<String, String> attributes) {
    this.owner = owner;
    this.callback = callback;
    this.attributes = attributes;
  }

  @Override
  public final void safeRun() throws Exception {
    // The first callback argument is built by decodeString, and the third is always null here.
    callback.onAttribution(decodeString("", '\u1d1e', 0, new String(new char[4]), "\0\0\0\0").intern(),
        attributes, null);
    // Set only after onAttribution returns, so a throw from the callback leaves the flag unset.
    owner.attributionDone = true;
  }

  /**
   * Clones key and preKey so the callers' strings stay unchanged, and needs at least four and
   * three chars in them. Each output char is one scrambled key char XORed with the message char
   * and the static keys.
   */
  private static String decodeString(String message, char xor1, int add1, String key,
      String preKey) {
    char[] preKeyChars = preKey != null ? preKey.toCharArray() : null;
    char[] keyChars = key != null ? key.toCharArray() : null;

    char[] messageChars = message != null ? message.toCharArray() : null;

    char[] keyState = keyChars.clone();
    char[] preKeyState = preKeyChars.clone();
    keyState[0] ^= xor1;
    preKeyState[2] += (char) add1;
    int length = messageChars.length;
    char[] chars = new char[length];
    for (int i=0; i<length; i++) {
      // Advances the key state for this position
      ArrayScrambler.scramble(keyState, preKeyState, i);
      chars[i] = (char) (keyState[(i + 3) % 4] ^ messageChars[i] ^ longKey ^ xorKey ^ charKey);
    }

    return new String(chars);
  }
}
