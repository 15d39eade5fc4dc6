package com.dralatec.traceback.ads;

/** Receives the outcome of a request made through {@link RemoteFetcher}. */
public interface ResponseHandler {
    /** The server answered; the status may still be an error status. */
    void onResponse(HttpResponse response);

    /** The request could not be made or gave no answer; response may be null. */
    void onFailure(HttpResponse response, String message);
}
