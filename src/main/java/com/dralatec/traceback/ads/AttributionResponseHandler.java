package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

final class AttributionResponseHandler implements PersistentStore.StringCallback {
	private static char gridWidth = '\u0004';
	private static char[] alphabet = {};

	private AttributionManager manager;
	private String lastValue, eventName, eventExtra;
	private Map eventParams;

	AttributionResponseHandler(AttributionManager manager, String lastValue, String eventName, Map eventParams, String eventExtra) {
		this.manager = manager;
		this.lastValue = lastValue;
		this.eventName = eventName;
		this.eventParams = eventParams;
		this.eventExtra = eventExtra;
	}

	@Override public final void onValue(String value) {
		// Skip reporting when the stored hash matches the current attribution data.
		if (!TextUtils.isEmpty(value) && value.equals(lastValue)) {
			return;
		}
		manager.store.putValueAsync(decodeString((byte) 17, new String(new char[14]), 14).intern() + eventName, lastValue);
		manager.eventTracker.sendEvent(decodeString((byte) 64, new String(new char[9]), 9).intern(), AttributionManager.buildEventPayload(eventName, eventParams, eventExtra));
	}

	// Decodes a string pairwise with a grid substitution over the alphabet.
	private static String decodeString(byte shift, String text, int length) {
		char[] chars = text != null ? text.toCharArray() : null;
		char[] letters = alphabet;
		char width = gridWidth;
		char[] result = new char[length];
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
					int firstRow = CharMath.divide(first, width);
					int firstColumn = CharMath.remainder(first, width);
					int secondRow = CharMath.divide(second, width);
					int secondColumn = CharMath.remainder(second, width);
					if (firstColumn == secondColumn) {
						int nextFirstRow = CharMath.previousIndex(firstRow, width);
						int nextSecondRow = CharMath.previousIndex(secondRow, width);
						result[index] = letters[CharMath.multiplyAdd(nextFirstRow, firstColumn, width)];
						result[index + 1] = letters[CharMath.multiplyAdd(nextSecondRow, secondColumn, width)];
					} else if (firstRow != secondRow) {
						result[index] = letters[CharMath.multiplyAdd(firstRow, secondColumn, width)];
						result[index + 1] = letters[CharMath.multiplyAdd(secondRow, firstColumn, width)];
					} else {
						int nextFirstColumn = CharMath.previousIndex(firstColumn, width);
						int nextSecondColumn = CharMath.previousIndex(secondColumn, width);
						result[index] = letters[CharMath.multiplyAdd(firstRow, nextFirstColumn, width)];
						result[index + 1] = letters[CharMath.multiplyAdd(secondRow, nextSecondColumn, width)];
					}
				}
			}
		}
		return new String(result);
	}
}
