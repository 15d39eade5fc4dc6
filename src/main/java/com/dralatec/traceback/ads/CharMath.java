/*
 * Static int helpers. previousIndex steps back one place cyclically: for example, index 0 with
 * length 5 gives (0+5-1)%5 = 4.
 */
package com.dralatec.traceback.ads;

// Small integer arithmetic helpers
public final class CharMath {

    public static int divide(int a, int b) {
        return a / b;
    }

    public static int remainder(int a, int b) {
        return a % b;
    }

    public static int multiplyAdd(int a, int b, int c) {
        return (a * c) + b;
    }

    public static int previousIndex(int index, int length) {
        return ((index + length) - 1) % length;
    }
}
