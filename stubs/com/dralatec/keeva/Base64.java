// Stand-in for com.dralatec.keeva.Base64 of the maker's key-value store library (not to be had);
// plain Base64 over the JDK's encoder.
package com.dralatec.keeva;

public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
