package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** The answer to one HTTP request made by {@link HttpClient}. */
public final class HttpResponse {

    /** Status line of the answer. */
    public static final class Status {
        private final int code;
        private final String reason;

        Status(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }

        public final int getCode() {
            return code;
        }

        public final String getReason() {
            return reason;
        }
    }

    private final Status status;
    private final String body;
    private final long duration;

    HttpResponse(int code, String reason, String body, long duration) {
        this.status = new Status(code, reason);
        this.body = body;
        this.duration = duration;
    }

    public final Status getStatus() {
        return status;
    }

    public final String getBody() {
        return body;
    }

    public final JSONObject getJson() throws JSONException {
        return new JSONObject(body == null || body.isEmpty() ? "{}" : body);
    }

    /** Milliseconds from sending the request to having read the answer. */
    public final long getDuration() {
        return duration;
    }
}
