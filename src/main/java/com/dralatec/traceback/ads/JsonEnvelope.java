/*
 * Wraps a JSON payload together with a persisted flag and a string identifier, and builds a new
 * JSONObject holding the payload and the identifier under keys produced by decode. The
 * one-argument constructor marks the envelope as not persisted and gives it a fresh random UUID.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvelope {
    private JSONObject payload;
    private boolean persisted;
    private String uniqueId;

    JsonEnvelope(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    JsonEnvelope(JSONObject payload, boolean persisted, String uniqueId) {
        this.payload = payload;
        this.persisted = persisted;
        this.uniqueId = uniqueId;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(decode(new String(new char[4])).intern(), payload);
        obj.put(decode(new String(new char[4])).intern(), uniqueId);
        return obj;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    public final String getUniqueId() {
        return uniqueId;
    }

    // Decodes an obfuscated key string; the first four chars only seed the XOR.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = StringCipher.decipher(291730013437247412L, chars);
        // Starting at index 4 with factor i - 4, the first output character is mixed only with its
        // seed character, since the long product is zero there.
        for (int i = 4; i < decoded.length; i++) {
            // The XOR with the long product yields a long, so the cast keeps only its low 16 bits
            // as the new character.
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ 291730013437247412L * (i - 4));
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}
