// Stand-in for the Kochava SDK's attribution listener (com.kochava.base.AttributionListener).
package com.kochava.base;

public interface AttributionListener {

    void onAttributionReceived(String attribution);
}
