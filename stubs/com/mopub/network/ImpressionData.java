// Stand-in for the MoPub SDK (com.mopub.network): only the members the SDK's bridge uses; no ad logic.
package com.mopub.network;

public class ImpressionData {
    public Object jsonRepresentation;

    public Object getJsonRepresentation() {
        return jsonRepresentation;
    }
}
