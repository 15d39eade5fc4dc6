/*
 * Serves as a comparison node over a left and right condition. Its compareValues never returns a
 * result: it throws a RuntimeException whose message includes both operands. The static branch
 * counters are shared by every instance.
 */
package com.dralatec.traceback.ads;

public abstract class ComparisonExpression extends CompareOperation {
  private static int branchCounter = 0;
  private static int branchSeed = 1;
  private static long key = -2842869665153914956L;

  public ComparisonExpression(Condition left, Condition right, Location2 location) {
    super(left, right, location);
  }

  @Override
  final boolean compareValues(Object left, Object right) {
    throw new RuntimeException(new StringBuilder()
        .append(decode("").intern()).append(left)
        .append(decode("").intern()).append(right).toString());
  }

  // The first character seeds an XOR over the remaining characters.
  private static String decode(String input) {
    int next = branchCounter + 3;
    branchSeed = next % 128;
    char[] chars;
    if (input != null) {
      chars = input.toCharArray();
      int after = branchCounter + 61;
      branchSeed = after % 128;
    } else {
      chars = null;
    }
    // Output is one char shorter than input. Each char at i is XORed with i times the first char
    // and with key, then cut to 16 bits.
    char seed = chars[0];
    char[] output = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      output[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
    }
    return new String(output);
  }
}
