// Stand-in for the Singular attribution SDK's entry class (net.singular.sdk.Singular): its static
// "initialised" flag, which the code reads by reflection, and the static call the code makes, which
// stores the handler.
package net.singular.sdk;

public class Singular {

    private static boolean initialized;
    private static AttributionDataHandler attributionDataHandler;

    public static void getAttributionData(AttributionDataHandler handler) {
        attributionDataHandler = handler;
    }
}
