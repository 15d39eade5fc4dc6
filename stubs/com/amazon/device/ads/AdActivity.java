// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): only the members the SDK's bridge uses; no ad logic.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity {
    public interface AdActivityAdapter {
        boolean onBackPressed();
        void onConfigurationChanged(Configuration configuration);
        void onCreate();
        void onDestroy();
        void onPause();
        void onResume();
        void onStop();
        void onWindowFocusChanged();
        void preOnCreate();
        void setActivity(Activity activity);
    }
}
