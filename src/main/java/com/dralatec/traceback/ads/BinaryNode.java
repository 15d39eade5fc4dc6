package com.dralatec.traceback.ads;

/**
 * This class represents a node that has two children.
 *
 */
public abstract class BinaryNode extends Condition {

    private static final char GRID_WIDTH = '\u0002';
    private static final char[] ALPHABET = {'[', ']', '\\', '^'};

    private Condition left;
    private Condition right;

    BinaryNode(final Condition left, final Condition right, final Location2 location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    final Condition getLeft() {
        return this.left;
    }

    final Condition getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(left.toString())
                .append(decode((byte) 70, "\u00a1", 1).intern())
                .append(right.toString())
                .append(decode((byte) 80, "\u00ad", 1).intern()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final BinaryNode that = (BinaryNode) other;

        if (left != null ? !left.equals(that.left) : that.left != null) {
            return false;
        }
        return right != null ? right.equals(that.right) : that.right == null;
    }

    @Override
    public int hashCode() {
        int result = left != null ? left.hashCode() : 0;
        result = 31 * result + (right != null ? right.hashCode() : 0);
        return result;
    }

    /** Decodes an obfuscated string literal using a character grid. */
    private static String decode(byte shift, String data, int length) {
        char[] chars = data != null ? data.toCharArray() : null;
        char[] alphabet = ALPHABET;
        char width = GRID_WIDTH;
        char[] result = new char[length];
        // an odd trailing character is only shifted
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                } else {
                    int firstColumn = CharMath.divide(first, width);
                    int firstRow = CharMath.remainder(first, width);
                    int secondColumn = CharMath.divide(second, width);
                    int secondRow = CharMath.remainder(second, width);
                    if (firstRow == secondRow) {
                        int shiftedFirst = CharMath.previousIndex(firstColumn, width);
                        int shiftedSecond = CharMath.previousIndex(secondColumn, width);
                        int firstCell = CharMath.multiplyAdd(shiftedFirst, firstRow, width);
                        int secondCell = CharMath.multiplyAdd(shiftedSecond, secondRow, width);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = CharMath.previousIndex(firstRow, width);
                        int shiftedSecond = CharMath.previousIndex(secondRow, width);
                        int firstCell = CharMath.multiplyAdd(firstColumn, shiftedFirst, width);
                        int secondCell = CharMath.multiplyAdd(secondColumn, shiftedSecond, width);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    } else {
                        int firstCell = CharMath.multiplyAdd(firstColumn, secondRow, width);
                        int secondCell = CharMath.multiplyAdd(secondColumn, firstRow, width);
                        result[index] = alphabet[firstCell];
                        result[index + 1] = alphabet[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }
}
