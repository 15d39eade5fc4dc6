/*
 * Receives Singular's attribution JSON, turns it into a string map and forwards it through
 * SingularAttribution.loadAttributes. Failures are reported to Reporter2.logError with strings
 * that decodeString builds from the static tables.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

/**
 * The SingularDataHandler implements the singular attribution data callback.
 */
final class SingularDataHandler implements AttributionDataHandler {
  /**
   * Read only when byteTable is null.
   */
  private static short[] shortTable = null;
  private static byte[] byteTable = new byte[] { };

  private static int charBase = 1613441712;
  private static int lengthOffset = 119;
  private static int indexBase = 2825005;

  private SingularAttribution owner;
  private AttributionCallback callback;

  SingularDataHandler(final SingularAttribution owner,
      final AttributionCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void handle(final JSONObject attribution) {
    try {
      // Errors from toStringMap or loadAttributes are caught below, so none propagate back to
      // Singular.
      SingularAttribution.loadAttributes(owner, JsonHelper.toStringMap(attribution), callback);
    } catch (Throwable e) {
      Reporter2.logError(decodeString(-2825005,
          (short) -38, (byte) 0, -120, -1613441629).intern(),
          decodeString(-2824981, (short) 108, (byte) 0, -120,
              -1613441643).intern(), e, false);
    }
  }

  /**
   * The first char is charBase + preKey, and each later char adds (table entry + xor) ^ add1 to
   * the previous one, reading the table backwards.
   */
  private static String decodeString(int i, short xor, byte add1, int limit, int preKey) {
    StringBuilder sb = new StringBuilder();
    // Both calls pass limit -120, and -120 + 119 gives -1, so the length is read from the table.
    int length = limit + lengthOffset;
    int l = length == -1 ? 1 : 0;
    // A length of -1 means the real length is stored in the table
    if (l == 1) {
      if (byteTable != null) {
        byte storedLength = (byte) (byteTable[i + indexBase] + lengthOffset);
        length = storedLength;
      } else {
        short storedLength = (short) (shortTable[i + indexBase] + lengthOffset);
        length = storedLength;
      }
    }
    // A length of zero or less yields an empty string.
    if (length > 0) {
      // With l = 1 this is indexBase + i + length - 1, and the loop reads down to indexBase + i +
      // 1, just past the stored length entry.
      int ix = indexBase + (i + length - 2) + l;

      char lastChar = (char) (charBase + preKey);
      sb.append(lastChar);
      for (int mPos=1; mPos<length; mPos++) {
        if (byteTable != null) {
          final byte mSol = (byte) (byteTable[ix--] + xor);
          // The char sum wraps modulo 65536.
          lastChar += mSol ^ add1;
        } else {
          final short mSol = (short) (shortTable[ix--] + xor);
          lastChar += mSol ^ add1;
        }

        sb.append(lastChar);
      }
    }

    return sb.toString();
  }
}
