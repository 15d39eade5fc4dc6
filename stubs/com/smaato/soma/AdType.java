// Stand-in for the Smaato SDK (com.smaato.soma): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma;

public enum AdType {
    NATIVE, ALL, TEXT, VAST, VIDEO, IMAGE, REWARDED, MEDIATION, RICHMEDIA;
}
