/*
 * Reads a string from the app's shared preferences, computes it lazily and caches it in static
 * fields. getStoredValue first looks up a class by name and stores one of two keys depending on
 * whether that lookup succeeds. It reads the preference only when the stored key matches the
 * expected one. Every name and key is built at runtime by decodeString from charTable, which the
 * static initializer assigns.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class PreferenceValueReader {
  private static String cachedValue = null;

  private static String cachedKey = null;

  public static String getStoredValue(Context context) {
    // A null result is not cached, so a failed match or a missing entry repeats the preference
    // read on every call, while the class lookup runs only once.
    if (cachedValue == null) {
      // Resolved once: the result depends on whether a class is present at runtime
      if (cachedKey == null) {
        try {
          Class.forName(decodeString(true, new int[4], null).intern());
          cachedKey = decodeString(false, new int[4], "").intern();
        } catch (Throwable x) {
          cachedKey = decodeString(true, new int[4], "").intern();
        }
      }
      if (cachedKey.equals(decodeString(
        false,
        new int[4],
        "").intern()
      )) {
        // Mode 0 is Context.MODE_PRIVATE, and getString returns null when the entry is absent.
        cachedValue = context.getSharedPreferences(decodeString(true, new int[4], "").intern(), 0)
          .getString(decodeString(true, new int[4], "").intern(), null);
      }
    }

    return cachedValue;
  }

  static void initCharTable() {
    charTable = new char[] {};
  }

  private static char[] charTable;

  /**
   * params holds the offset, length, rotation and seed. The method copies charTable[offset,
   * offset+length), optionally recombines that slice with the bytes of s, rotates it by seed,
   * reverses it when flag is set, and then subtracts the rotation amount from each char.
   */
  private static String decodeString(boolean flag, int[] params, String s) {
    try {
      byte[] bData = s != null ? s.getBytes("ISO-8859-1") : null;
      int offset = params[0];
      int length = params[1];
      int rotateBy = params[2];
      int seed    = params[3];
      char[] fullData = charTable;
      char[] buffer =   new char[length];
      System.arraycopy(fullData, offset, buffer, 0, length);
      if (bData != null) {
        char[] bd =  new char[length];
        char cipherChar = (char) 0;
        for (int i = 0; i < length; i++) {
          // A byte of 1 selects the odd branch, and each output char depends on the previous
          // output char.
          switch (bData[i] == 1 ? 0 : 1) {
            case 1:
              bd[i] = (char) (buffer[i] * 2 - cipherChar);
              break;
            default:
              bd[i] = (char) (buffer[i] * 2 + 1 - cipherChar);
          }
          cipherChar = bd[i];
        }
        buffer = bd;
      }
      if (seed  > 0) {
        char[] tmp =  new char[length];
        // For example, with length 5 and seed 2, abcde becomes cdeab.
        System.arraycopy(buffer, 0, tmp,   0,               length);
        System.arraycopy(tmp,    0, buffer, length - seed, seed);
        System.arraycopy(tmp, seed, buffer, 0,      length - seed);
      }
      if (flag) {
        char[] tmp = new char[length];
        for (int i = 0; i < length; i++) {
          tmp[i] = buffer[length - i - 1];
        }
        buffer = tmp;
      }
      if (rotateBy > 0) {
        for (int i = 0; i < length; i++) {
          buffer[i] -= params[2];
        }
      }
      return new String(buffer);
    } catch (Throwable e) {
        throw rethrow(e);
    }
  }

  /**
   * The unchecked generic cast lets checked exceptions pass through unchanged without being
   * declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }


  static {
    initCharTable();
  }


}
