/*
 * Reports a failed or empty response to a ResponseHandler on the main thread, appending the HTTP
 * status code, or -1 when there is no response, to a decoded message.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusReportRunnable extends SafeRunnable {
    private FetchTask fetchTask;
    private HttpResponse response;
    private ResponseHandler callback;

    private static char[] keyTable = new char[69];
    private static long decodeKey = -1806919580999633488L;

    StatusReportRunnable(FetchTask o, HttpResponse response, ResponseHandler callback) {
        super();
        this.fetchTask = o;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws Exception {
        int code;
        if (this.response != null) {
            code = this.response.getStatus().getCode();
        } else {
            code = -1;
        }
        this.callback.onFailure(this.response, decode(0, 69, '\0').intern() + code);
    }

    // Decodes a string constant by XOR-ing the key table with a position-dependent key.
    private static String decode(int offset, int length, char seed) {
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is the table entry XOR index*decodeKey XOR seed, cut to 16 bits; at index
            // 0 the key term vanishes, and offset+length must not exceed 69.
            output[index] = (char) (int) (keyTable[offset + index] ^ index * decodeKey ^ seed);
        }
        return new String(output);
    }
}
