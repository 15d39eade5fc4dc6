// Stand-in for the Tenjin SDK's deep link callback (com.tenjin.android.Callback).
package com.tenjin.android;

import java.util.Map;

public interface Callback {

    void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data);
}
