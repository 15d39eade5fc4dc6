// Stand-in for the Unity Ads SDK (com.unity3d.services.core.properties): only the members the SDK's bridge uses; no ad logic.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
