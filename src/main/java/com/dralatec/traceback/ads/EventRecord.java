/*
 * Wraps a JsonEnvelope so that a tracked event can be read, ordered and compared through its JSON
 * payload. Ordering uses two numeric payload fields, while equality and hashing use the envelope's
 * unique id instead. Every payload key is rebuilt on each call by decodeKey, and the guard
 * counters are static, so all instances share them.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord implements Comparable {

  /**
   * Orders by the long field first and falls back to the int field only on a tie; result starts at
   * -1 and stays there whenever this record is smaller. Example: primaries 5 and 5 with
   * secondaries 3 and 7 fail the >= test, so the result is -1.
   */
  @Override
  public final int compareTo(Object object) {
    int result = -1;
    int i = guardIndex + 115;
    guardCounter = i % 128;
    if (i % 2 != 0) ;

    EventRecord other = (EventRecord) object;
    // optLong yields 0 for a missing or non-numeric field, so records without it sort as 0.
    long primary = getJson().optLong(decodeKey("", 1, 195, 2, true).intern());
    long otherPrimary = other.getJson().optLong(decodeKey("", 1, 195, 2, true).intern());
    if (primary < otherPrimary) {
      i = guardCounter + 37;
      guardIndex = i % 128;
      if (i % 2 == 0) ;
      i = guardIndex + 47;
      guardCounter = i % 128;
      if (i % 2 != 0) ;
    } else {
      switch (primary == otherPrimary ? 80 : 44) {
        case 80:
          long secondary = getJson().optInt(decodeKey("", 2, 185, 2, false).intern());
          long otherSecondary = other.getJson().optInt(decodeKey("", 2, 185, 2, false).intern());
          if (secondary >= otherSecondary) {
            if (secondary == otherSecondary) {
              i = guardIndex + 101;
              guardCounter = i % 128;
              result = 0;
            } else {
              result = 1;
            }
          }
          break;
        default:
          result = 1;
          break;
      }
    }

    return result;
  }

  /**
   * Shifts each input char by j and the static shift, then optionally rotates the result left by i
   * and reverses it when flag is set; k sets the output length.
   */
  private static String decodeKey(String s, int i, int j, int k, boolean flag) {
    char[] input = null;
    if (s != null) {
      int counter = guardIndex + 75;
      guardCounter = counter % 128;
      if (counter % 2 != 0){

      }
      input = s.toCharArray();
    }
    char[] output = new char[k];
    int pos = 0;
    while (pos < k) {
      int counter = guardCounter + 41;
      guardIndex = counter % 128;
      if (counter % 2 != 0) {
        output[pos] = (char) ((input[pos] + j) - shift);
        pos++;
      } else {
        output[pos] = (char) ((j - input[pos]) - shift);
        pos += 81;
      }
    }
    // rotate the decoded chars left by i
    if (i > 0) {
      // With k = 4 and i = 1, "abcd" becomes "bcda"; i greater than k would make k - i negative
      // and arraycopy would throw.
      char[] copy = new char[k];
      System.arraycopy(output, 0, copy, 0, k);
      System.arraycopy(copy, 0, output, k - i, i);
      System.arraycopy(copy, i, output, 0, k - i);
    }
    if (flag) {
      // Reverses the rotated chars, so "bcda" becomes "adcb".
      char[] reversed = new char[k];
      for (int idx = 0; idx < k; idx++) {
        reversed[idx] = output[k - idx - 1];
      }
      output = reversed;
    }
    return new String(output);

  }

  /**
   * Supplies both the payload that every field accessor reads and the unique id that equality
   * uses.
   */
  private JsonEnvelope record;

  public EventRecord(JsonEnvelope envelope) {
    record = envelope;
  }

  /**
   * Returns the envelope's payload as is, so setType writes into the object this method hands out.
   */
  public final synchronized JSONObject getJson() {
    int i = guardIndex + 61;
    guardCounter = i % 128;
    JSONObject payload = record.getPayload();
    if (i % 2 != 0) {
      ((EventRecord) null).superHashCode();
    }
    return payload;
  }

  private static int shift = 80;
  private static int guardCounter = 0;
  private static int guardIndex = 1;

  /**
   * Shortens string values in the payload through JsonHelper.truncateStrings with the given limit;
   * a null payload is left alone.
   */
  public final synchronized void persist(int maxLength) {
    int i1 = guardCounter + 51;
    guardIndex = i1 % 128;
    if (i1 % 2 == 0) {
      JSONObject jsonobject = record.getPayload();
      int trap = ((Object[]) null).length;
    }
    if (record.getPayload() == null) {
      return;
    }
    JsonHelper.truncateStrings(record.getPayload(), maxLength);
    i1 = guardCounter + 121;
    guardIndex = i1 % 128;
    if (i1 % 2 == 0) ;
  }

  public final JsonEnvelope getRecord() {
    int i = guardIndex + 25;
    guardCounter = i % 128;
    JsonEnvelope envelope = record;
    if (i % 2 != 0) {
      ((EventRecord) null).superHashCode();
    }
    return envelope;
  }

  public final String getLabel() {
    int i = guardIndex + 123;
    guardCounter = i % 128;
    if (i % 2 != 0) ;
    // optString without a default yields an empty string when the label is absent.
    String label = getJson().optString(decodeKey("", 2, 188, 4, false).intern());
    int j = guardIndex + 81;
    guardCounter = j % 128;
    if (j % 2 != 0) {
      int trap = 87 / 0;
    }
    return label;
  }

  public final String getType() {
    int i = guardCounter + 79;
    guardIndex = i % 128;
    if (i % 2 == 0) ;
    // The explicit null default makes a missing type come back as null, unlike getLabel's empty
    // string.
    String type = getJson().optString(decodeKey("", 1, 187, 3, false).intern(), null);
    i = guardIndex + 17;
    guardCounter = i % 128;
    if (i % 2 != 0) ;
    return type;
  }

  /**
   * org.json's put removes the key when type is null; a JSONException is swallowed and the method
   * returns.
   */
  public final void setType(String type) {
    int i = guardCounter + 45;
    guardIndex = i % 128;
    if (i % 2 == 0) ;
    try
    {
      getJson().put(decodeKey("", 1, 187, 3, false).intern(), type);
    }
    catch(JSONException e)
    {
      return;
    }
    i = guardCounter + 121;
    guardIndex = i % 128;
    if (i % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
  }

  @Override
  public final String toString() {
    int i = guardCounter + 117;
    guardIndex = i % 128;
    if(i % 2 == 0) {

    }
    String toStringObj = getJson().toString();
    int j = guardCounter + 53;
    guardIndex = j % 128;
    if(j % 2 == 0) {

    }

    return toStringObj;
  }

  /**
   * Two records are equal when their envelopes' unique ids are equal, whatever their payloads
   * hold.
   */
  @Override
  public final boolean equals(Object obj) {
    int i = guardIndex + 9;
    guardCounter = i % 128;
    if (i % 2 != 0) ;

    if (this == obj) {
      i = guardIndex + 69;
      guardCounter = i % 128;
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      EventRecord other = (EventRecord) obj;

      boolean same = record.getUniqueId().equals(other.record.getUniqueId());
      i = guardIndex + 13;
      guardCounter = i % 128;
      if (i % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
      return same;
    }
    i = guardCounter + 99;
    guardIndex = i % 128;
    if (i % 2 == 0) {

    }

    return false;
  }

  /**
   * Returns 0 when the payload is null, otherwise the unique id's hash, which matches equals for
   * records that have payloads.
   */
  @Override
  public final int hashCode() {
    int hash = 0;

    if (getJson() == null) {
      int j = guardCounter + 77;
      guardIndex = j % 128;
      if (j % 2 == 0) {
        int trap = 97 / 0;
      }
    } else {
      int j = guardIndex + 107;
      guardCounter = j % 128;
      if (j % 2 != 0) {

      }
      hash = record.getUniqueId().hashCode();
    }

    return hash;

  }

  private int superHashCode() {
    return super.hashCode();
  }
}
