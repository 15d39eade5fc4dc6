package com.dralatec.traceback.ads;

public final class AndExpression extends PairNode {
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  private static char gridKey = '\u0001';
  private static char[] alphabet = {'&'};

  public AndExpression(Condition left, Condition right, Location2 location) {
    super(left, right, location);
  }

  @Override
  public final Response evaluate(AppConfig config, Session session) {
    boolean result = true;
    if (getFirst().resolve(config, session).asBoolean()) {
      if (getSecond().resolve(config, session).asBoolean()) {
        int next = branchCounter + 103;
        branchSeed = next % 128;
        int after = branchSeed + 37;
        branchCounter = after % 128;
      } else {
        result = false;
      }
    } else {
      result = false;
    }
    return new Response(Boolean.valueOf(result));
  }

  @Override
  public final String symbol() {
    int next = branchSeed + 27;
    branchCounter = next % 128;
    String symbol = decode((byte) 91, "\u0081\u0081", 2).intern();
    int after = branchSeed + 75;
    branchCounter = after % 128;
    if (after % 2 != 0) {
      // deliberately dereferences null
      ((AndExpression) null).superHashCode();
    }
    return symbol;
  }

  // Decodes character pairs through a grid substitution over the alphabet table.
  private static String decode(byte shift, String input, int length) {
    char[] source = input != null ? input.toCharArray() : null;
    char[] table = alphabet;
    char key = gridKey;
    char[] output = new char[length];
    if (length % 2 != 0) {
      int next = branchCounter + 79;
      branchSeed = next % 128;
      if (next % 2 != 0) {
        length--;
        output[length] = (char) (source[length] - shift);
      } else {
        length++;
        output[length] = (char) (source[length] >> shift);
      }
    }
    if (length > 1) {
      int next = branchSeed + 7;
      branchCounter = next % 128;
      for (int index = 0; index < length; index += 2) {
        char first = source[index];
        char second = source[index + 1];
        if (first == second) {
          output[index] = (char) (first - shift);
          output[index + 1] = (char) (second - shift);
          continue;
        }
        int firstRow = CharMath.divide(first, key);
        int firstColumn = CharMath.remainder(first, key);
        int secondRow = CharMath.divide(second, key);
        int secondColumn = CharMath.remainder(second, key);
        if (firstColumn == secondColumn) {
          int shiftedFirst = CharMath.previousIndex(firstRow, key);
          int shiftedSecond = CharMath.previousIndex(secondRow, key);
          int firstIndex = CharMath.multiplyAdd(shiftedFirst, firstColumn, key);
          int secondIndex = CharMath.multiplyAdd(shiftedSecond, secondColumn, key);
          output[index] = table[firstIndex];
          output[index + 1] = table[secondIndex];
        } else if (firstRow == secondRow) {
          int shiftedFirst = CharMath.previousIndex(firstColumn, key);
          int shiftedSecond = CharMath.previousIndex(secondColumn, key);
          int firstIndex = CharMath.multiplyAdd(firstRow, shiftedFirst, key);
          int secondIndex = CharMath.multiplyAdd(secondRow, shiftedSecond, key);
          output[index] = table[firstIndex];
          output[index + 1] = table[secondIndex];
        } else {
          int firstIndex = CharMath.multiplyAdd(firstRow, secondColumn, key);
          int secondIndex = CharMath.multiplyAdd(secondRow, firstColumn, key);
          output[index] = table[firstIndex];
          output[index + 1] = table[secondIndex];
        }
      }
    }
    String result = new String(output);
    int last = branchCounter + 35;
    branchSeed = last % 128;
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
