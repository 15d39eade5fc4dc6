/*
 * Represents a named value in an expression tree. The name is normalized once at construction,
 * evaluate looks it up in the supplied config, and equality, hashing and toString all go through
 * that stored name. A lookup failure is logged with the session's log tag and the node's location
 * and becomes an empty response instead of propagating. The static branch counters are shared by
 * every instance.
 */
package com.dralatec.traceback.ads;

public final class NameExpression extends Condition {
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  private static char[] charTable = {};
  private String name;

  public NameExpression(String rawName, Location2 location) {
    super(location);
    // Normalizing here means later lookups, equals and hashCode all see the same form of the name.
    this.name = ErrorKeys.normalize(rawName);
  }

  public final String getName() {
    int next = branchSeed + 111;
    branchCounter = next % 128;
    String result = this.name;
    int after = branchSeed + 55;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      // deliberately dereferences null
      ((NameExpression) null).superHashCode();
    }
    return result;
  }

  @Override
  public final Response evaluate(AppConfig config, Session session) {
    Response response;
    // Any Exception from the lookup is caught, so callers get Response(null) instead of an error.
    // Throwables that are not Exceptions still propagate.
    try {
      response = new Response(config.lookup(this.name));
    } catch (Exception e) {
      LogHelper.logError(session.getLogTag(),
          new StringBuilder()
              .append(decode(true, new int[4], "").intern())
              .append(this).append(getLocation()).toString(), e);
      return new Response(null);
    }
    int next = branchSeed + 79;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      int never = 81 / 0;
    }
    return response;
  }

  @Override
  public final boolean equals(Object other) {
    int next = branchSeed + 45;
    branchCounter = next % 128;
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    int after = branchCounter + 65;
    branchSeed = after % 128;
    if (after % 2 == 0) {
      Class<?> ownClass = this.getClass();
      Class<?> otherClass = other.getClass();
      int never = 28 / 0;
      if (ownClass != otherClass) {
        return false;
      }
      return this.name.equals(((NameExpression) other).name);
    }
    // An exact class match is required rather than instanceof. Names are then compared with
    // String.equals.
    if (this.getClass() != other.getClass()) {
      return false;
    }
    return this.name.equals(((NameExpression) other).name);
  }

  @Override
  public final int hashCode() {
    // A null name hashes to 0 and any other name to its String hash, so names equal under equals
    // give equal hashes.
    int next = branchSeed + 71;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      String current = this.name;
      int never = 62 / 0;
      if (current == null) {
        return 0;
      }
    } else if (this.name == null) {
      return 0;
    }
    int hash = this.name.hashCode();
    int after = branchCounter + 125;
    branchSeed = after % 128;
    if (after % 2 == 0) {
      int never = ((Object[]) null).length;
    }
    return hash;
  }

  @Override
  public final String toString() {
    int next = branchCounter + 57;
    branchSeed = next % 128;
    String result = this.name;
    if (next % 2 == 0) {
      int never = ((Object[]) null).length;
    }
    int after = branchSeed + 103;
    branchCounter = after % 128;
    return result;
  }

  // Decodes a slice of the character table using the flag bytes, rotation, reversal and offset adjustment.
  private static String decode(boolean reverse, int[] params, String flags) {
    try {
      int index = 0;
      // ISO-8859-1 maps each char 0..255 to one byte, so flag bytes line up with chars one for
      // one.
      byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
      int offset = params[0];
      int length = params[1];
      int adjustment = params[2];
      int rotation = params[3];
      char[] table = charTable;
      char[] source = new char[length];
      System.arraycopy(table, offset, source, 0, length);
      char[] decoded;
      if (flagBytes != null) {
        decoded = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          // Each char becomes twice its source plus the flag bit minus the previous decoded char.
          // With flags 0 and 1 and sources 3 and 5, the outputs are 6 and then 5.
          if (flagBytes[i] == 1) {
            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
          } else {
            decoded[i] = (char) ((source[i] << 1) - previous);
          }
          previous = decoded[i];
        }
      } else {
        decoded = source;
      }
      // Rotates left by rotation places before any reversal.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (int i = 0; i < length; i++) {
          int next = branchCounter + 31;
          branchSeed = next % 128;
          reversed[i] = decoded[length - i - 1];
        }
        int after = branchSeed + 11;
        branchCounter = after % 128;
        decoded = reversed;
      }
      // branchSeed does not change inside the loop, so step has the same parity on every pass.
      // Either params[3] is subtracted from every fourth char starting at 0, or params[2] is
      // subtracted from every char.
      if (adjustment > 0) {
        int next = branchSeed + 103;
        branchCounter = next % 128;
        while (index < length) {
          int step = branchSeed + 9;
          branchCounter = step % 128;
          if (step % 2 != 0) {
            decoded[index] -= params[3];
            index += 4;
            continue;
          }
          decoded[index] -= params[2];
          index++;
        }
      }
      String result = new String(decoded);
      int last = branchSeed + 89;
      branchCounter = last % 128;
      if (last % 2 != 0) {
        int never = ((Object[]) null).length;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable unchecked. The cast to T is erased, so checked exceptions such as an
   * unsupported encoding pass through undeclared.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
