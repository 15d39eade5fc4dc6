/*
 * Models one item parsed from a JSON string. The constructor reads five string fields eagerly. The
 * loader, metadata, pages and tags are built from sub-objects on their first getter call and
 * cached in fields. Every JSON key comes from decodeChunk, which reads one slice of the static
 * table. getLoader turns each value of one sub-object into a Condition through Tokenizer and
 * ExpressionParser, wraps the result in an AppConfig together with the owner config, and attaches
 * a normalized item list. All methods rewrite the shared static counters cursorA and cursorB.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TraceItem {

    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * The decodeChunk slices (0,4), (4,11), (15,7) and so on up to (96,8) follow one another with
     * no gaps and end at 96 + 8 = 104, which is exactly this length.
     */
    private static char[] table = new char[104];
    private static long key = 662890291962906945L;

    private String name;
    private String type;
    private String author;
    private String description;
    private String link;
    /**
     * Parsed form of the constructor argument, which every lazy getter reads its sub-object or
     * array from.
     */
    private JSONObject json;
    /**
     * Built and cached by getLoader on its first call.
     */
    private AppConfig loader;
    /**
     * The AppConfig given to the constructor, passed on unchanged into the loader.
     */
    private AppConfig owner;
    private List<String> tags;
    private Map<String, ModuleSpec> pageMap;
    private LinkInfo metadata;

    /**
     * Gives the anonymous extractors the item's name, which they use as the label for tokenizing,
     * parsing and error logging.
     */
    private static String nameOf(TraceItem item) {
        int next = cursorB + 37;
        cursorA = next % 128;
        String result;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                result = item.name;
                try {
                    ((TraceItem) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                result = item.name;
                break;
        }
        int next2 = cursorA + 95;
        cursorB = next2 % 128;
        switch (next2 % 2 == 0 ? 82 : 15) {
            case 82:
                try {
                    ((TraceItem) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return result;
    }

    /**
     * The catch logs instead of rethrowing, so construction always completes; any field not yet
     * assigned when the failure happened stays null.
     */
    public TraceItem(String json, AppConfig config) {
        try {
            this.json = new JSONObject(json);
            // owner is assigned before the string fields are read, so it is set even when a key
            // lookup fails.
            this.owner = config;
            this.name = this.json.optString(decodeChunk(0, 4, '\u0c1c').intern());
            this.type = this.json.optString(decodeChunk(4, 11, '\ucd63').intern());
            this.author = this.json.optString(decodeChunk(15, 7, '\0').intern());
            this.description = this.json.optString(decodeChunk(22, 6, '\0').intern());
            this.link = this.json.optString(decodeChunk(28, 6, '\ue6af').intern());
        } catch (Throwable t) {
            // If parsing itself failed, name is still null when it is passed to the logger.
            LogHelper.logError(this.name, decodeChunk(34, 31, '\u3410').intern(), t);
        }
    }

    public final String getName() {
        int next = cursorB + 25;
        cursorA = next % 128;
        if (next % 2 != 0) {
        }

        String result = this.name;

        int next2 = cursorB + 25;
        cursorA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return result;
    }

    public final String getType() {
        int next = cursorA + 63;
        cursorB = next % 128;
        String result;
        switch (next % 2 == 0 ? 55 : 37) {
            case 37:
                result = this.type;
                break;
            default:
                result = this.type;
                try {
                    ((TraceItem) null).hashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        int next2 = cursorA + 97;
        cursorB = next2 % 128;
        if (next2 % 2 == 0) {
        }
        return result;
    }

    public final String getAuthor() {
        int next = cursorB + 45;
        cursorA = next % 128;
        String result;
        switch (next % 2 != 0 ? 0 : 1) {
            case 1:
                result = this.author;
                break;
            default:
                result = this.author;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return result;
    }

    public final String getDescription() {
        int next = cursorA + 95;
        cursorB = next % 128;
        String result;
        switch (next % 2 == 0 ? 1 : 0) {
            case 1:
                result = this.description;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                result = this.description;
                break;
        }
        return result;
    }

    public final String getLink() {
        int next = cursorB + 87;
        cursorA = next % 128;
        if (next % 2 != 0) {
        }
        String result = this.link;
        int next2 = cursorB + 9;
        cursorA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return result;
    }

    /**
     * The first call builds the loader; later calls return the cached instance without re-reading
     * the JSON.
     */
    public final AppConfig getLoader() {
        int next = cursorB + 113;
        cursorA = next % 128;
        if (next % 2 != 0) {
        }
        if (this.loader == null) {
            this.loader = new AppConfig(
                    JsonHelper.mapObject(
                            this.json.optJSONObject(decodeChunk(65, 6, '\0').intern()),
                            new JsonHelper.ValueExtractor<Object>() {
                                // guardA and guardB are counters used only by this extractor;
                                // keyBits holds the 18 key words for decodeString.
                                private static int guardA = 0;
                                private static int guardB = 1;
                                private static int[] keyBits = new int[18];

                                @Override
                                public final Object extract(JSONObject obj, String key) {
                                    // Stays null when tokenizing or parsing fails, so such a key
                                    // gets a null value after the failure is logged.
                                    Condition result = null;
                                    try {
                                        String itemName = TraceItem.nameOf(TraceItem.this);
                                        String rawValue = obj.optString(key);
                                        // The raw string is passed twice, together with the item
                                        // name, to Tokenizer.tokenize; the resulting tokens are
                                        // then parsed against the same raw string.
                                        List<Token> tokens = Tokenizer.tokenize(itemName, rawValue, rawValue);
                                        result = new ExpressionParser(itemName, rawValue).parseValue(tokens);
                                    } catch (Throwable t) {
                                        // The log message puts one decoded fragment before the key
                                        // and another between the key and its raw value.
                                        LogHelper.logError(
                                                TraceItem.nameOf(TraceItem.this),
                                                new StringBuilder(decodeString(new int[8], 14).intern())
                                                        .append(key)
                                                        .append(decodeString(new int[4], 8).intern())
                                                        .append(obj.optString(key))
                                                        .toString(),
                                                t);
                                        return result;
                                    }
                                    int next2 = guardB + 23;
                                    guardA = next2 % 128;
                                    switch (next2 % 2 != 0 ? 1 : 0) {
                                        case 1:
                                            try {
                                                int length = ((Object[]) null).length;
                                                break;
                                            } catch (Throwable th) {
                                                throw th;
                                            }
                                    }
                                    return result;
                                }

                                // Decodes an obfuscated string constant packed two chars per int.
                                private static String decodeString(int[] data, int len) {
                                    // Unpacks each int into two chars, high 16 bits first, then
                                    // passes every pair of ints as a four-char block to
                                    // TeaCipher.encipherBlock with false. For example, 8 ints
                                    // yield 16 chars, of which len 14 keeps the first 14. data
                                    // must have an even length, and len must not exceed twice that
                                    // length.
                                    int next = guardB + 115;
                                    guardA = next % 128;
                                    if (next % 2 != 0) {
                                    }
                                    char[] block = new char[4];
                                    char[] result = new char[data.length << 1];
                                    // The array is cloned on each call, so every decode starts
                                    // from the same key words even if encipherBlock writes into k.
                                    int[] k = keyBits.clone();
                                    for (int pos = 0; pos < data.length; pos += 2) {
                                        int next2 = guardB + 41;
                                        guardA = next2 % 128;
                                        if (next2 % 2 != 0) {
                                        }
                                        block[0] = (char) (data[pos] >> 16);
                                        block[1] = (char) data[pos];
                                        block[2] = (char) (data[pos + 1] >> 16);
                                        block[3] = (char) data[pos + 1];
                                        TeaCipher.encipherBlock(block, k, false);
                                        result[pos << 1] = block[0];
                                        result[(pos << 1) + 1] = block[1];
                                        result[(pos << 1) + 2] = block[2];
                                        result[(pos << 1) + 3] = block[3];
                                    }
                                    return new String(result, 0, len);
                                }
                            }),
                    this.owner,
                    true);
            // Item strings are normalized one by one with ErrorKeys.normalize before they are
            // attached to the new loader.
            this.loader.setItems(JsonHelper.mapArray(
                    this.json.optJSONArray(decodeChunk(71, 7, '\u90ee').intern()),
                    new JsonHelper.ArrayItemExtractor() {
                        @Override
                        public final Object extractItem(JSONArray arr, int i) {
                            return ErrorKeys.normalize(arr.optString(i));
                        }
                    }));
            int next3 = cursorA + 27;
            cursorB = next3 % 128;
            if (next3 % 2 == 0) {
            }
        }
        return this.loader;
    }

    /**
     * optJSONObject returns null for a missing key, and LinkInfo accepts null, so a missing entry
     * gives metadata whose title and url are null.
     */
    public final LinkInfo getMetadata() {
        int next = cursorB + 7;
        cursorA = next % 128;
        if (next % 2 != 0) {
        }
        if (this.metadata == null) {
            this.metadata = new LinkInfo(this.json.optJSONObject(decodeChunk(78, 9, '\u0797').intern()));
        }
        LinkInfo result = this.metadata;
        int next2 = cursorA + 43;
        cursorB = next2 % 128;
        switch (next2 % 2 == 0 ? 25 : 50) {
            case 50:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return result;
    }

    /**
     * Builds the map once: each key of the sub-object maps to a ModuleSpec made from the item
     * name, that key and its nested object.
     */
    public final Map<String, ModuleSpec> getPages() {
        int next = cursorA + 47;
        cursorB = next % 128;
        if (next % 2 == 0) {
        }
        if (this.pageMap == null) {
            this.pageMap = JsonHelper.mapObject(
                    this.json.optJSONObject(decodeChunk(87, 9, '\ud440').intern()),
                    new JsonHelper.ValueExtractor() {
                        @Override
                        public final Object extract(JSONObject obj, String key) {
                            return new ModuleSpec(TraceItem.nameOf(TraceItem.this), key, obj.optJSONObject(key));
                        }
                    });
        }
        Map<String, ModuleSpec> result = this.pageMap;
        int next2 = cursorB + 93;
        cursorA = next2 % 128;
        if (next2 % 2 != 0) {
        }
        return result;
    }

    /**
     * Built once from a JSON array, with each entry normalized through ErrorKeys.normalize.
     */
    public final List<String> getTags() {
        int next = cursorA + 1;
        cursorB = next % 128;
        if (next % 2 == 0) {
        }
        if (this.tags == null) {
            this.tags = JsonHelper.mapArray(
                    this.json.optJSONArray(decodeChunk(96, 8, '\u7e02').intern()),
                    new JsonHelper.ArrayItemExtractor() {
                        @Override
                        public final Object extractItem(JSONArray arr, int i) {
                            return ErrorKeys.normalize(arr.optString(i));
                        }
                    });
            int next2 = cursorA + 5;
            cursorB = next2 % 128;
            if (next2 % 2 == 0) {
            }
        }
        return this.tags;
    }

    // Decodes an obfuscated string constant from a slice of the shared char table.
    private static String decodeChunk(int offset, int length, char xor) {
        // Output char i is xor ^ i * key ^ table[offset + i], computed as a long and then cut to a
        // char. At i = 0 the product is zero, so only xor and the table char count.
        int next = cursorA + 15;
        cursorB = next % 128;
        int i;
        char[] chars;
        switch (next % 2 == 0 ? 8 : 37) {
            case 37:
                chars = new char[length];
                i = 0;
                break;
            default:
                chars = new char[length];
                i = 1;
                break;
        }
        for (; i < length; i++) {
            chars[i] = (char) (int) ((long) xor ^ ((long) i) * key ^ ((long) table[offset + i]));
            int next2 = cursorA + 5;
            cursorB = next2 % 128;
            if (next2 % 2 == 0) {
            }
        }
        String result = new String(chars);

        int next3 = cursorA + 31;
        cursorB = next3 % 128;
        if (next3 % 2 == 0) {
            try {
                int x = 79 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }
}
