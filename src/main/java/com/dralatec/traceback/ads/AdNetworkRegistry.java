package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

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
            new ValuesProvider(),
            new MillennialProvider(),
            new MintegralAdapter(),
            new AdapterContext.AppLovinAdapter(),
            new AdapterContext.UpsightAppLovinAdapter(),
            new MoPubAdapter(),
            new GoogleAdsAdapter(),
            new FacebookAdSettingsAdapter(),
            new UnityAdsNetwork.LegacyNetwork(),
            new UnityAdsNetwork.ServicesNetwork(),
            new IronSourceProvider(),
            new AdColonyAdapter(),
            new InMobiAdapter2(),
            new FlurryNetwork(),
            new FyberNetwork(),
            new InneractiveAdapters.FyberInneractiveAdapter(),
            new InneractiveAdapters.LegacyInneractiveAdapter(),
            new PlacementProviders.PlacementProvider(),
            new PlacementProviders.OfferProvider(),
            new AmazonAdsAdapter2(),
            new SlotControllerProvider(),
            new PresageProvider(),
            new VungleNetworks.ApiClientInfo(),
            new VungleNetworks.ApiClientInfoAlt(),
            new VungleNetworks.VunglePubInfo(),
            new TapjoyNetwork(),
            new HeyzapNetwork(),
            new ChartboostAdapter(),
            new TikTokAdapter(),
            new AerServAdapter(),
            new FuseNetwork(),
            new MediaBrixProvider(),
            new MobFoxReportProvider(),
            new OpenXAdapter(),
            new RfmAdapter(),
            new YouAppiAdapter(),
            new CloudTechAdapter(),
            new AppTrackerAdapter()
    ));

    private AdNetworkRegistry() {
    }

    static synchronized List<AdNetwork> getAdNetworks(String name) {
        List<AdNetwork> result = new ArrayList<>();
        for (AdNetwork adNetwork : adNetworks) {
            if (name != null && name.equals(nameOf(adNetwork)) && isSdkPresent(adNetwork)) {
                result.add(adNetwork);
            }
        }
        return result;
    }

    // A spec that fails to give its name is skipped, so that it does not hide the others.
    private static String nameOf(AdNetwork adNetwork) {
        try {
            return adNetwork.getName();
        } catch (RuntimeException e) {
            LogUtils.LogError(AdNetworkRegistry.class.getSimpleName(), adNetwork.getClass().getName(), e);
            return null;
        }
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
