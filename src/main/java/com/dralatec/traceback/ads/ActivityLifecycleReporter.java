package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleReporter extends ActivityLifecycleCallbacks {
	private static int counter = 0;
	private static int state = 1;
	private static long key = -9068772906192891779L;
    private EventTracker outer;

	ActivityLifecycleReporter(EventTracker eventTracker) { this.outer = eventTracker; }

	@Override
	public void onActivityResumed(Activity activity) {
		int next = state + 17;
		counter = next % 128;
		if (next % 2 != 0) {
			outer.sendEvent(decode(new String(new char[4])).intern(), activityInfo(activity));
			((ActivityLifecycleReporter) null).hashCode();
		} else {
			outer.sendEvent(decode(new String(new char[4])).intern(), activityInfo(activity));
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		int next = state + 33;
		counter = next % 128;
		if (next % 2 != 0) {
			outer.sendEvent(decode(new String(new char[4])).intern(), activityInfo(activity));
			((ActivityLifecycleReporter) null).hashCode();
		} else {
			outer.sendEvent(decode(new String(new char[4])).intern(), activityInfo(activity));
		}
		int after = state + 47;
		counter = after % 128;
	}

	private static JSONObject activityInfo(Activity activity) {
		JSONObject event = new JSONObject();
		try {
			event.put(decode(new String(new char[4])).intern(), activity.getClass().getName());
		} catch (JSONException e) {
			LogUtils.LogError(decode(new String(new char[4])).intern(), decode(new String(new char[4])).intern());
			return event;
		}
		int next = counter + 59;
		state = next % 128;
		return event;
	}

	// Decodes an obfuscated string; the first four decoded chars are a seed and are dropped.
	private static String decode(String encoded) {
		int next = counter + 95;
		state = next % 128;
		if (next % 2 == 0) {
			((ActivityLifecycleReporter) null).hashCode();
		}
        char[] tempCharArray = encoded != null ? encoded.toCharArray() : null;
        char[] decodedCharArray = StringCipher.decipher(key, tempCharArray);
        int i = 4;
        while (i < decodedCharArray.length) {
        	int step = counter + 31;
        	state = step % 128;
        	if (step % 2 == 0) {
        		decodedCharArray[i] = (char) ((decodedCharArray[i] | decodedCharArray[i >>> 2]) + (i + 4 & key));
        		i += 47;
        	} else {
        		decodedCharArray[i] = (char) (decodedCharArray[i] ^ decodedCharArray[i % 4] ^ (i - 4) * key);
        		i++;
        	}
        }
        return new String(decodedCharArray, 4, decodedCharArray.length - 4);
	}
}
