/*
 * Asks for Singular attribution from the main thread by posting a SingularAttributionStartTask.
 * attemptAttribution reads a boolean field of Singular through reflection, and only when it is
 * true registers a SingularDataHandler. The handler's map goes through loadAttributes to an
 * AttributionDataTask. The package fields are state shared with these tasks: singularChecked and
 * attributionDone gate AttributionRetryTask, and retryCount caps its retries.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

/**
 * SingularAttribution is an {@link AttributionInitializer} implementation helper for Singular
 * attribution.
 */
public final class SingularAttribution implements AttributionInitializer {
  private static int xorKey = (int) (0L);
  private static long longKey = (long) (-1198040209943697534L);
  private static char charKey = (char) (0);

  /**
   * Set by AttributionDataTask once the callback has the data, after which AttributionRetryTask
   * stops.
   */
  boolean attributionDone = false;
  boolean singularChecked = false;
  /**
   * Incremented by AttributionRetryTask before each attempt, and it reposts only while this is
   * below 20.
   */
  int retryCount = 0;
  FieldFinder reflector = new FieldFinder();

  @Override
  public final void initialize(final Context context, final AttributionCallback callback) {
    // Posting to the main looper runs the start task on the main thread whichever thread calls
    // initialize.
    new Handler(Looper.getMainLooper()).post(new SingularAttributionStartTask(this, callback));
  }

  static void attemptAttribution(final SingularAttribution owner,
      final AttributionCallback callback) {
    try {
      Field f = owner.reflector.getTypeSearcher().findFieldByType(Singular.class, boolean.class, 0,
          true, 0, 0, false, 0);
      f.setAccessible(true);
      // The field's name string is passed as the target object, which Field.get ignores for a
      // static field.
      boolean value = (Boolean) f.get(f.getName());
      // Set before the value test, so a false value still counts as checked.
      owner.singularChecked = true;
      if (!value) {
        return;
      }

      // Reached only when the field is true, and Singular then calls the handler with its
      // attribution JSON.
      Singular.getAttributionData(new SingularDataHandler(owner, callback));
    } catch (Throwable throwable) {
      // Any failure, such as a missing field or a failed cast, is logged here and not rethrown.
      Reporter2.logJson(decodeString("",
          '\0', 0, new String(new char[4]), new String(new char[4])).intern(), decodeString("",
          '\u0e36', 703170059, new String(new char[4]), new String(new char[4])).intern(), decodeString("",
          '\0', 0, new String(new char[4]), new String(new char[4])).intern(), throwable, null);
    }
  }

  static void loadAttributes(final SingularAttribution owner,
      final Map<String, String> attributes,
      final AttributionCallback callback) {
    ThreadHelper.runOnMainThread(new AttributionDataTask(owner, callback, attributes));
  }

  /**
   * Same algorithm as AttributionDataTask.decodeString, with this class's static keys.
   */
  static String decodeString(String message, char xor1, int add1, String key,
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
