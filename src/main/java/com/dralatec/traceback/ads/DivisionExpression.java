/*
 * Divides two numbers for an arithmetic node, choosing the result type from the operands, and
 * supplies the node's symbol text through a table-driven decoder. compute gives a double if either
 * side is a Double, otherwise a long if either is a Long, otherwise an int. The static branch
 * counters are shared by every instance and kept in 0..127.
 */
package com.dralatec.traceback.ads;

public final class DivisionExpression extends AbstractNumberOp {
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  private static char[] charTable = {'@'};

  public DivisionExpression(Condition left, Condition right, Location2 location) {
    super(left, right, location);
  }

  @Override
  public final Number compute(Number dividend, Number divisor) {
    // Example: Integers 7 and 2 give 3, 7L and 2 give 3L, and 7.0 and 2 give 3.5. A zero divisor
    // throws ArithmeticException in the int and long paths but yields infinity or NaN in the
    // double path.
    Number quotient;
    if (!(dividend instanceof Double) && !(divisor instanceof Double)) {
      if (!(dividend instanceof Long) && !(divisor instanceof Long)) {
        quotient = dividend.intValue() / divisor.intValue();
        return quotient;
      }
      quotient = dividend.longValue() / divisor.longValue();
      int next = branchCounter + 67;
      branchSeed = next % 128;
    } else {
      quotient = dividend.doubleValue() / divisor.doubleValue();
      int next = branchSeed + 75;
      branchCounter = next % 128;
    }
    return quotient;
  }

  @Override
  public final String symbol() {
    int next = branchSeed + 15;
    branchCounter = next % 128;
    String symbol = decode(true, new int[] {}, "").intern();
    int after = branchCounter + 1;
    branchSeed = after % 128;
    if (after % 2 == 0) {
      int never = ((Object[]) null).length;
    }
    return symbol;
  }

  // Decodes a slice of the character table using the flag bytes, rotation, reversal and offset adjustment.
  private static String decode(boolean reverse, int[] params, String flags) {
    try {
      int index = 0;
      int next = branchCounter + 3;
      branchSeed = next % 128;
      byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
      // params holds offset, length, adjustment and rotation in that order. The slice
      // table[offset, offset+length) is copied, so the shared table is left unchanged.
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
        // Each char becomes twice its source value plus the flag bit minus the previous decoded
        // char, so every step depends on the one before. For example, source 3 with flag 1 after 0
        // gives 7.
        for (int i = 0; i < length; i++) {
          if (flagBytes[i] == 1) {
            int step = branchSeed + 39;
            branchCounter = step % 128;
            decoded[i] = (char) ((source[i] << 1) + 1 - previous);
          } else {
            decoded[i] = (char) ((source[i] << 1) - previous);
          }
          previous = decoded[i];
        }
      } else {
        decoded = source;
      }
      if (rotation > 0) {
        int step = branchCounter + 69;
        branchSeed = step % 128;
        if (step % 2 == 0) {
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 1, length);
          System.arraycopy(copy, 1, decoded, length / rotation, rotation);
          System.arraycopy(copy, rotation, decoded, 0, length << rotation);
        } else {
          // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - rotation, rotation);
          System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
      }
      char[] result;
      if (reverse) {
        result = new char[length];
        for (int i = 0; i < length; i++) {
          int step = branchSeed + 13;
          branchCounter = step % 128;
          result[i] = decoded[length - i - 1];
        }
      } else {
        result = decoded;
      }
      if (adjustment > 0) {
        int step = branchCounter + 103;
        branchSeed = step % 128;
        if (step % 2 == 0) {
          index = 1;
        }
        while (index < length) {
          result[index] -= params[2];
          index++;
        }
      }
      return new String(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable, including the checked encoding exception, without declaring it, since
   * the cast to T is erased at run time.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
