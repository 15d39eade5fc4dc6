// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk.vast): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        void onClick();
        void onFail();
        void onFinish();
        void onSetContentView(View view);
        void onSetRequestedOrientation(int requestedOrientation);
        void onStartActivity();
    }
}
