package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppListReporter implements PackageInfoReader.AppListCallback {
	private static int counter = 0;
	private static int state = 1;
	private static int offset = 206;
	private static char[] charTable = {};
	private static boolean useByteSource = true;
	private static boolean useCharSource = true;
	private EventTracker eventTracker;
	private EventTracker.ResultCallback callback;

	AppListReporter(EventTracker eventTracker, EventTracker.ResultCallback callback) {
		this.eventTracker = eventTracker;
		this.callback = callback;
	}

	@Override
	public void onApplicationsLoaded(List<ApplicationInfo> apps) {
		JSONObject event = new JSONObject();

		try {
			event.put(decode(127, null, null, "").intern(), apps.size());
			int next = state + 45;
			counter = next % 128;
		} catch (JSONException e) {
			LogUtils.LogError(decode(127, null, null, "").intern(), decode(127, null, null, "").intern(), e);
		}
		callback.onResult(event);
	}

	// Decodes an obfuscated string from one of three sources, read back to front.
	private static String decode(int key, int[] keyTable, String charSource, String byteSource) {
		byte[] byteSourceBytes;
		try {
			byteSourceBytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
		char[] charSourceChars = charSource != null ? charSource.toCharArray() : null;
		char[] charTable = AppListReporter.charTable;
		int charOffset = offset;
		String tempString;
		if (useCharSource) {
			int length = byteSourceBytes.length;
			char[] tempCharArray = new char[length];
			int next = counter + 3;
			state = next % 128;
			for (int i = 0; i < length; i++) {
				tempCharArray[i] = (char) (charTable[byteSourceBytes[length - 1 - i] + key] - charOffset);
			}
			tempString = new String(tempCharArray);
		} else {
			if (useByteSource) {
				int next = counter + 85;
				state = next % 128;
				int length = charSourceChars.length;
				char[] tempCharArray = new char[length];
				for (int i = 0; i < length; i++) {
					int step = counter + 21;
					state = step % 128;
					tempCharArray[i] = (char) (charTable[charSourceChars[length - 1 - i] - key] - charOffset);
				}
				return new String(tempCharArray);
			}
			int length = keyTable.length;
			char[] tempCharArray = new char[length];
			for (int i = 0; i < length; i++) {
				tempCharArray[i] = (char) (charTable[keyTable[length - 1 - i] - key] - charOffset);
			}
			tempString = new String(tempCharArray);
			int next = counter + 77;
			state = next % 128;
			if (next % 2 == 0) {
				int trap = 22 / 0;
			}
		}
		return tempString;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
