/*
 * Decides the outcome of a batch send from its HTTP status. For any 2xx status, it logs the sent
 * array, removes each sent record from storage and posts a report to the main thread. A 403 first
 * posts a FinishRunnable for every pending callback while holding the tracker's monitor. Every
 * other status, 403 included, ends with a LogRunnable on the main thread, and transport failures
 * post a ReportStringRunnable instead.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.net.HttpURLConnection;
import java.util.Iterator;

final class SendResponseHandler implements ResponseHandler {
  SendResponseHandler(EventSendListener eventSendListener) {
    outer = eventSendListener;
  }

  @Override
  public final void onResponse(HttpResponse response) {
    int statusCode = response.getStatus().getCode();
    String reason = response.getStatus().getReason();
    boolean success;
    // The range is inclusive, so 204 counts as success and 300 does not.
    if (statusCode >= 200 && statusCode <= 299) {
      success = true;
      LogUtils.LogDebug(decryptText('\u3006', "\0\0\0\0", 0, "", new String(new char[1])).intern(), decryptText('\0', "\0\0\0\0", -876098447, "", new String(new char[1])).intern(), outer.array);
    } else if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
      // Holds the tracker's monitor while its pending callbacks are read, and gives each callback
      // its own FinishRunnable on the main thread.
      synchronized (outer.tracker) {
        for (PersistentStore.DoneCallback listener : EventTracker.getPendingItems(outer.tracker)) {
          ThreadHelper.runOnMainThread(new FinishRunnable(this, listener));
        }
        success = false;
      }
    } else {
      LogUtils.LogDebug(decryptText('\u3006', "\0\0\0\0", 0, "", new String(new char[1])).intern(), (new StringBuilder()).append(decryptText('\0', "\0\0\0\0", -958340638, "", new String(new char[1])).intern()).append(statusCode).append(decryptText('\u3c13', "\0\0\0\0", 903375834, "", new String(new char[1])).intern()).append(reason).toString());
      success = false;
    }
    // Records are removed on the calling thread before ReportRunnable is posted, so the removals
    // are already done when the report runs.
    if (success) {
      Iterator iterator = outer.list.iterator();
      do {
        if (!iterator.hasNext())
          break;
        EventRecord record = (EventRecord) iterator.next();
        EventTracker.getStorage(outer.tracker).removeRecord(record.getRecord());
      } while (true);

      ThreadHelper.runOnMainThread(new ReportRunnable(this, response));
      return;
    } else {
      // Reached for 403 as well as for other non-2xx codes, passing the code and reason along.
      ThreadHelper.runOnMainThread(new LogRunnable(this, response, statusCode, reason));
      return;
    }
  }

  @Override
  public final void onFailure(HttpResponse response, String message) {
    ThreadHelper.runOnMainThread(new ReportStringRunnable(this, response, message));
  }

  private static int xorMask = 0;
  private static long longKey = 0L;
  private static char charKey = '\ue2af';
  private static int guardCounter = 0;
  private static int guardIndex = 1;

  /**
   * Clones key1 and keyStr so the callers' arrays stay untouched, then XORs seed into the first
   * char of one clone and adds shift to the third char of the other. keyStr needs at least three
   * chars and key1 at least one.
   */
  private static String decryptText(char seed, String keyStr, int shift, String cipherText, String key1) {
    int counter = guardCounter + 99;
    guardIndex = counter % 128;
    if (counter % 2 == 0) {}
    char[] keyA;
    if (key1 != null) {
      counter = guardIndex + 39;
      guardCounter = counter % 128;
      keyA = key1.toCharArray();
      if (counter % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
    } else {
      keyA = null;
    }
    char[] shiftAmount;
    if (cipherText != null) {
      shiftAmount = cipherText.toCharArray();
      counter = guardIndex + 25;
      guardCounter = counter % 128;
      if (counter % 2 != 0) {
      }
    } else {
      shiftAmount = null;
    }
    char[] text;
    if (keyStr != null) {
      text = keyStr.toCharArray();
    } else {
      text = null;
    }
    char[] keyB = (char[]) keyA.clone();
    char[] keyC = (char[]) text.clone();
    keyB[0] ^= seed;
    keyC[2] += shift;
    int len2 = shiftAmount.length;
    char[] out = new char[len2];
    counter = guardCounter + 33;
    guardIndex = counter % 128;
    if (counter % 2 == 0) {
    }
    for (int i = 0; i < len2; i++) {
      counter = guardCounter + 61;
      guardIndex = counter % 128;
      if (counter % 2 == 0) {
      }
      // Both key arrays are scrambled again for each index, so every output char sees a different
      // key state.
      ArrayScrambler.scramble(keyB, keyC, i);
      // The XOR mixes int, long and char values and the cast keeps only the low 16 bits; the
      // output is as long as cipherText.
      out[i] = (char) (shiftAmount[i] ^ keyB[(i + 3) % 4] ^ longKey ^ xorMask ^ charKey);
    }
    return new String(out);

  }

  /**
   * Gives access to the tracker, the logged array and the list of sent records.
   */
  final EventSendListener outer;
}
