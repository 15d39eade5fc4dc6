/*
 * Represents a list of conditions: the items are copied into an array, and evaluation resolves
 * each one in order and collects the raw values into a new list wrapped in a Response. Equality
 * and hashing compare the item arrays element by element, in order.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpr extends Condition {
	private static long seedKey = -356204451761516786L;

	private Condition[] items;

	public ListExpr(List<Condition> items, Location2 location) {
		super(location);
		this.items = new Condition[items.size()];
		// Because the items are copied into a new array, later changes to the caller's list do not
		// affect this expression.
		items.toArray(this.items);
	}

	/**
	 * Evaluates every item in order.
	 *
	 * @return A response wrapping the list of the items' values.
	 */
	@Override
	public final Response evaluate(AppConfig appConfig, Session session) {
		final List<Object> values = new ArrayList<>();
		for (Condition item : items) {
			// Only each item's value is kept, so flags on the items' Responses are dropped; an
			// empty list evaluates to an empty list.
			values.add(item.resolve(appConfig, session).getValue());
		}
		return new Response(values);
	}

	@Override
	public final String toString() {
		return unscramble("\ubc88\ubcd3\ue666\u878c\uaa49").intern() + joinValues(items) + unscramble("\u3870\u382d\u03f9\u2c36\u2708").intern();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		ListExpr otherExpr = (ListExpr) other;
		return Arrays.equals(items, otherExpr.items);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(items);
	}

	/**
	 * Decodes an obfuscated string literal; the first four chars of the deciphered buffer are the key.
	 */
	private static String unscramble(String val) {
		char[] charArray = val != null ? val.toCharArray() : null;

		char[] tmpBuf = StringCipher.decipher(seedKey, charArray);

		// Chars from index 4 onward are XORed with the four-char prefix and with (i - 4) * seedKey
		// truncated to a char, and then the prefix is dropped.
		for (int i = 4; i < tmpBuf.length; i++) {
			tmpBuf[i] = (char) (int) (tmpBuf[i] ^ tmpBuf[i % 4] ^ (long) (i - 4) * seedKey);
		}
		return new String(tmpBuf, 4, tmpBuf.length - 4);
	}
}
