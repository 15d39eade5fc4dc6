/*
 * Keeps three registries of ad trackers keyed by a string built from each ad's JSON config:
 * activity holders, window holders and view scroll states. All six public methods wrap their work
 * in ThreadHelper.runOnMainThread, so the maps are read and changed on the main looper thread,
 * either at once or after a post. Registering a key that is already present updates the existing
 * entry in place and then attaches the new listener, plus callbacks or filter. Clearing copies the
 * values, empties the map, and then releases each entry through ActivityTracker, ViewTracker or
 * the scroll state's own clear.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IActivityAdListener;
import com.dralatec.traceback.IViewAdListener;
import com.dralatec.traceback.IWindowViewAdListener;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.ViewFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdListenerManager 
{
    /**
     * Activity holders by buildKey result; like the other two maps it is only touched inside the
     * main-thread runnables below.
     */
    private Map<String, ActivityAdHolder> activityAds = new HashMap<String, ActivityAdHolder>();
    private Map<String, WindowAdHolder> windowAds = new HashMap<String, WindowAdHolder>();
    /**
     * Package-visible rather than private, and shared by both registerViewAd variants, so a key
     * registered through one is found by the other.
     */
    Map<String, ScrollState> viewAds = new HashMap<String, ScrollState>();

    public final void registerActivityAd(final JSONObject config, final IActivityAdListener listener, final ActivityLifecycleCallbacks callbacks) 
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                // Configs with the same values for the key fields map to the same holder, so a
                // second registration of that ad reuses it instead of adding another.
                String key = AdListenerManager.buildKey(config);
                ActivityAdHolder ad = activityAds.get(key);
                if (ad == null) 
                {
                    ad = new ActivityAdHolder(config);
                    activityAds.put(key, ad);
                } 
                else 
                {
                    // The holder keeps its identity and only takes the new config, so anything
                    // already referring to it keeps working.
                    ad.update(config);
                }
                
                // Set after either branch, so a new holder and an updated one both end up with
                // this call's listener and callbacks.
                ad.setListener(listener);
                ad.setCallbacks(callbacks);
            }
        });
    }

    public final void clearActivityAds() 
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun()
            {
                // The copy lets the map be emptied first while the loop still reaches every holder
                // that was in it.
                List<ActivityAdHolder> values = new ArrayList<ActivityAdHolder>(activityAds.values());
                activityAds.clear();
                for (ActivityAdHolder value : values) 
                {
                    ActivityTracker.getInstance().removeListener(value);
                }
            }
        });
    }

    public final void registerWindowAd(final JSONObject config, final IWindowViewAdListener listener) 
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(config);
                WindowAdHolder holder = windowAds.get(key);
                if (holder == null) 
                {
                    holder = new WindowAdHolder(config);
                    windowAds.put(key, holder);
                }
                else 
                {
                    holder.update(config);
                }
                holder.setListener(listener);
            }
        });
    }

    public final void clearWindowAds()
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun()
            {
                List<WindowAdHolder> values = new ArrayList<WindowAdHolder>(windowAds.values());
                windowAds.clear();
                for (WindowAdHolder value : values) 
                {
                    // Window holders are released through ViewTracker, not ActivityTracker.
                    ViewTracker.getInstance().removeListener(value);
                }
            }
        });
    }
    
    public final void registerViewAdWithFilter(final JSONObject config, final IViewAdListener listener, final ViewFilter filter) 
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(config);
                ScrollState state = viewAds.get(key);
                if(state == null)
                {
                    state = new ScrollState(config, filter);
                    viewAds.put(key, state);
                } 
                else 
                {
                    // The filter passed here goes to update as well, so a later call can change
                    // the filter of an existing state.
                    state.update(config, filter);
                }
                
                state.setListener(listener);
            }
        });
    }

    public final void clearViewAds()
    {
        ThreadHelper.runOnMainThread(new SafeRunnable()
        {
            @Override
            public final void safeRun()
            {
                List<ScrollState> values = new ArrayList<ScrollState>(viewAds.values());
                viewAds.clear();
                for(ScrollState value : values)
                {
                    // Scroll states are released by their own clear rather than through a tracker.
                    value.clear();
                }
            }
        });
    }

    public final void registerViewAd(final JSONObject config, final IViewAdListener listener) 
    {
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(config);
                ScrollState state = viewAds.get(key);
                if(state == null) 
                {
                    state = new ScrollState(config, null);
                    viewAds.put(key, state);
                } 
                else 
                {
                    // Re-registering an existing key through this method hands null to update even
                    // if the state was first made with a filter.
                    state.update(config, null);
                }
                
                state.setListener(listener);
            }
        });
    }

    /**
     * Joins the optString values of several config fields, with a one-char separator after the
     * first, into one key. The field names come from decodeName, whose length argument (14, 1, 13,
     * 15) sets how many chars are kept. optString yields an empty string for a missing field, so
     * configs that differ only in absent fields get the same key.
     */
    static String buildKey(JSONObject config) 
    {
        return new StringBuilder()
        		.append(config.optString(decodeName(new int[] {}, 14).intern()))
        		.append(decodeName(new int[] {}, 1).intern())
                .append(config.optString(decodeName(new int[] {}, 14).intern()))
                .append(config.optString(decodeName(new int[] {}, 13).intern()))
                .append(config.optString(decodeName(new int[] {}, 15).intern()))
                .toString();
    }
    
	/**
	 * Source of the cipher key; decodeName clones it on each call so any change the cipher makes
	 * to its key array stays local.
	 */
	private static int[] emptyInts = new int[] {};

	// Unpacks each pair of ints into four chars and deciphers them with the key.
	private static String decodeName(int[] codes, int length) {
		int[] key = (int[]) emptyInts.clone();
		char[] block = new char[4];
		// Each int holds two chars, so n ints give 2n chars; for four ints, two blocks of four
		// fill eight chars.
		char[] plain = new char[codes.length << 1];
		for (int x = 0; x < codes.length; x += 2) {
			// High 16 bits first, then low 16 bits: 0x00010002 gives chars 1 and 2.
			block[0] = (char) (codes[x] >> 16);
			block[1] = (char) codes[x];
			block[2] = (char) (codes[x + 1] >> 16);
			block[3] = (char) codes[x + 1];
			// The block is changed in place, and its four chars are then copied out to the
			// matching slots of plain.
			TeaCipher.encipherBlock(block, key, false);
			plain[x << 1] = (char) block[0];
			plain[(x << 1) + 1] = (char) block[1];
			plain[(x << 1) + 2] = (char) block[2];
			plain[(x << 1) + 3] = (char) block[3];
		}
		// Only the first length chars are kept, which drops the padding left over from whole
		// four-char blocks.
		return new String(plain, 0, length);
	}
    
}
