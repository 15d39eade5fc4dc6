package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Represents the result of a `Condition` evaluation.
 * This class wraps the value evaluated by a `Condition`, along with a few state flags.
 */
public final class Response {
	private static int shiftKey = 0xb7;

    private Object value;
    private boolean present;
    private boolean enabled;
    private boolean frozen;

    public Response(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Null and zero numbers (0, 0L, 0.0) and empty strings are false, booleans are taken as they are,
     * and any other value is true.
     *
     * @return Whether the value can be considered `true`.
     */
    public final boolean asBoolean() {
        boolean result;
        if (value == null) {
            result = false;
        } else if (value instanceof Boolean) {
            result = (Boolean) value;
        } else if (value instanceof Integer) {
            result = (0 != ((Integer) value).intValue());
        } else if (value instanceof Long) {
            result = ((Long) value).longValue() != 0L;
        } else if (value instanceof Double) {
            result = ((Double) value).doubleValue() != 0.0;
        } else if (value instanceof String) {
            // Null is handled earlier, so only the empty string reaches this as false.
            result = !TextUtils.isEmpty((String) value);
        } else {
            // Anything not listed above is true even when zero or empty, such as a Float 0.0f, a
            // Short 0 or an empty list.
            result = true;
        }
        return result;
    }

    /**
     * @return The value as a number object if it is an integer, long or double, or null.
     */
    public final Number asNumber() {
        Number result = null;
        // Only Integer, Long and Double are recognised; a Float, Short or Byte value gives null
        // here.
        if (value instanceof Integer) {
            result = (Integer) value;
        } else if (value instanceof Long) {
            result = (Long) value;
        } else if (value instanceof Double) {
            result = (Double) value;
        }
        return result;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    /**
     * @param enabled Set the enabled flag to a response.
     * @return The provided `Response` object.
     */
    public final Response setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final boolean getFrozen() {
        return frozen;
    }

    public final Response freeze() {
        frozen = true;
        return this;
    }

    public final boolean getPresent() {
        return present;
    }

    public final Response markPresent() {
        present = true;
        return this;
    }

    @Override
    public final String toString() {
        if (value instanceof String) {
            // String values get the same decoded text on both sides; any other value, null
            // included, goes through StringBuilder.append, so null prints as "null".
            return unscramble("\0", 1, 1, 217, false).intern() + value + unscramble("\0", 1, 1, 217, false).intern();
        }
        return new StringBuilder().append(value).toString();
    }

	/**
	 * Decodes an obfuscated string literal: shifts each char, rotates the result and optionally reverses it.
	 */
	private static String unscramble(String value, final int seed1, final int seed2, final int seed3, final boolean seed4) {
		// A null value with seed1 above zero throws here, and value needs at least seed1 chars.
		final char[] aChars = value != null ? value.toCharArray() : null;
		final char[] transformed = new char[seed1];
		int i = 0;

		for (; i < seed1; i++) {
			// Char arithmetic wraps modulo 65536, so adding seed3 and subtracting shiftKey never
			// fails.
			transformed[i] = (char)(aChars[i] + seed3);
			transformed[i] -= shiftKey;
		}

		// Rotates left by seed2, which must not exceed seed1; for example "abcd" with seed2 = 1
		// becomes "bcda".
		if (seed2 > 0) {
			final char[] tempArray = new char[seed1];
			System.arraycopy(transformed, 0, tempArray, 0, seed1);
			System.arraycopy(tempArray, 0, transformed, seed1 - seed2, seed2);
			System.arraycopy(tempArray, seed2, transformed, 0, seed1 - seed2);
		}

		// The reversal runs after the rotation, so the order of these two steps matters.
		if (seed4) {
			final char[] temp = new char[seed1];
			for (int j = 0; j < seed1; j++) {
				temp[j] = transformed[seed1 - j - 1];
			}
			value = new String(temp);
		} else
			value = new String(transformed);

		return value;
	}
}
