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
    private Map<String, ActivityAdHolder> activityAds = new HashMap<String, ActivityAdHolder>();
    private Map<String, WindowAdHolder> windowAds = new HashMap<String, WindowAdHolder>();
    Map<String, ScrollState> viewAds = new HashMap<String, ScrollState>();

    public final void registerActivityAd(JSONObject adarray, final IActivityAdListener listener, final ActivityLifecycleCallbacks callbacks) 
    {
        final JSONObject array = adarray;
        final AdListenerManager manager = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(array);
                ActivityAdHolder ad = manager.activityAds.get(key);
                if (ad == null) 
                {
                    ad = new ActivityAdHolder(array);
                    manager.activityAds.put(key, ad);
                } 
                else 
                {
                    ad.update(array);
                }
                
                ad.setListener(listener);
                ad.setCallbacks(callbacks);
            }
        });
    }

    public final void clearActivityAds() 
    {
        final AdListenerManager manager = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun()
            {
                List<ActivityAdHolder> values = new ArrayList<ActivityAdHolder>(manager.activityAds.values());
                manager.activityAds.clear();
                for (ActivityAdHolder value : values) 
                {
                    ActivityTracker.getInstance().removeListener(value);
                }
            }
        });
    }

    public final void registerWindowAd(JSONObject adarray, final IWindowViewAdListener listener) 
    {
        final JSONObject array = adarray;
        final AdListenerManager manager = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(array);
                WindowAdHolder holder = manager.windowAds.get(key);
                if (holder == null) 
                {
                    holder = new WindowAdHolder(array);
                    manager.windowAds.put(key, holder);
                }
                else 
                {
                    holder.update(array);
                }
                holder.setListener(listener);
            }
        });
    }

    public final void clearWindowAds()
    {
        final AdListenerManager manager = this;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun()
            {
                List<WindowAdHolder> values = new ArrayList<WindowAdHolder>(manager.windowAds.values());
                manager.windowAds.clear();
                for (WindowAdHolder value : values) 
                {
                    ViewTracker.getInstance().removeListener(value);
                }
            }
        });
    }
    
    public final void registerViewAdWithFilter(JSONObject adarray, final IViewAdListener listener, final ViewFilter filter) 
    {
        final JSONObject array = adarray;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(array);
                ScrollState state = (ScrollState)viewAds.get(key);
                if(state == null)
                {
                    state = new ScrollState(array, filter);
                    viewAds.put(key, state);
                } 
                else 
                {
                    state.update(array, filter);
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
                    value.clear();
                }
            }
        });
    }

    public final void registerViewAd(JSONObject adarray, final IViewAdListener listener) 
    {
        final JSONObject array = adarray;
        ThreadHelper.runOnMainThread(new SafeRunnable() 
        {
            @Override
            public final void safeRun() 
            {
                String key = AdListenerManager.buildKey(array);
                ScrollState state = (ScrollState)viewAds.get(key);
                if(state == null) 
                {
                    state = new ScrollState(array, null);
                    viewAds.put(key, state);
                } 
                else 
                {
                    state.update(array, null);
                }
                
                state.setListener(listener);
            }
        });
    }

    static String buildKey(JSONObject adarray) 
    {
        return new StringBuilder()
        		.append(adarray.optString(decodeName(new int[] {}, 14).intern()))
        		.append(decodeName(new int[] {}, 1).intern())
                .append(adarray.optString(decodeName(new int[] {}, 14).intern()))
                .append(adarray.optString(decodeName(new int[] {}, 13).intern()))
                .append(adarray.optString(decodeName(new int[] {}, 15).intern()))
                .toString();
    }
    
	private static int[] emptyInts = new int[] {};

	// Unpacks each pair of ints into four chars and deciphers them with the key.
	private static String decodeName(int[] codes, int length) {
		int[] key = (int[]) emptyInts.clone();
		char[] block = new char[4];
		char[] plain = new char[codes.length << 1];
		for (int x = 0; x < codes.length; x += 2) {
			block[0] = (char) (codes[x] >> 16);
			block[1] = (char) codes[x];
			block[2] = (char) (codes[x + 1] >> 16);
			block[3] = (char) codes[x + 1];
			TeaCipher.encipherBlock(block, key, false);
			plain[x << 1] = (char) block[0];
			plain[(x << 1) + 1] = (char) block[1];
			plain[(x << 1) + 2] = (char) block[2];
			plain[(x << 1) + 3] = (char) block[3];
		}
		return new String(plain, 0, length);
	}
    
}
