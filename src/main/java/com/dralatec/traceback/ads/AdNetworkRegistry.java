package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ad network specs the connector manager can load. A spec counts for a connector name when
 * its name matches and its SDK class is present in the app.
 */
final class AdNetworkRegistry {

    // One entry per ad network spec that is part of the build.
    private static final List<AdNetwork> adNetworks = new ArrayList<>(Arrays.<AdNetwork>asList(
    ));

    private AdNetworkRegistry() {
    }

    static synchronized List<AdNetwork> getAdNetworks(String name) {
        List<AdNetwork> result = new ArrayList<>();
        for (AdNetwork adNetwork : adNetworks) {
            if (name != null && name.equals(adNetwork.getName()) && isSdkPresent(adNetwork)) {
                result.add(adNetwork);
            }
        }
        return result;
    }

    static boolean hasAdNetworks(String name) {
        return !getAdNetworks(name).isEmpty();
    }

    // The spec names its SDK class directly, so an app without the SDK fails to resolve it.
    private static boolean isSdkPresent(AdNetwork adNetwork) {
        try {
            return adNetwork.getSdkClass() != null;
        } catch (LinkageError e) {
            return false;
        }
    }
}
