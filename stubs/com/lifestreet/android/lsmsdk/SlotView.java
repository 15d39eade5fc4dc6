// Stand-in for the LifeStreet SDK (com.lifestreet.android.lsmsdk): only the members the SDK's bridge uses; no ad logic.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
