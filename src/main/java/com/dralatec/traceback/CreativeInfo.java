/*
 * Gathers what is known about one ad creative, seven URL lists and an optional creative type, and
 * turns it into a JSONObject for event data. Callers fill it through the add and set methods,
 * either directly or by name through callMethod, which routes a string name to those same methods;
 * toJSONObject then reads every list. Each list keeps insertion order, skips null or empty strings
 * and duplicates, and only grows, so adding the same URL twice has no effect. The log tag and the
 * method names come from decode, which reads a static table filled when the class loads.
 */
package com.dralatec.traceback;

import android.text.TextUtils;

import com.dralatec.traceback.ads.AppConfig;
import com.dralatec.traceback.ads.CallContext;
import com.dralatec.traceback.ads.Invocable2;
import com.dralatec.traceback.ads.JsonKeys;
import com.dralatec.traceback.ads.ReflectionArgs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreativeInfo extends ReflectionArgs implements ICreativeInfo, Invocable2 {

    /**
     * Table and multiplier that decode reads; initEncodedStrings sets both and must run before any
     * decode call.
     */
    private static long encodingKey;
    private static char[] encodedChars;
    /**
     * Log tag for toJSONObject errors, decoded once when the class loads.
     */
    private static String TAG;

    /**
     * Null until setCreativeType gets a non-null value; while it is null, toJSONObject leaves the
     * creative type key out.
     */
    private Advertising.CreativeType creativeType;
    /**
     * No method here reassigns these lists, so toJSONObject can call size() on each of them
     * without a null check.
     */
    private List<String> sourceUrls = new ArrayList<>();
    private List<String> destUrls = new ArrayList<>();
    private List<String> finalUrls = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    private List<String> endCardImageUrls = new ArrayList<>();
    private List<String> iconUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();

    static {
        // The table must be filled first, because decoding the tag on the next line reads it.
        initEncodedStrings();
        TAG = decode(253, 27, '\0').intern();
    }

    @Override
    public void addSourceUrl(String sourceUrl) {
        if (this.sourceUrls == null) {
            return;
        }

        // Skips null and empty strings, and contains is a linear scan. Example: with the list
        // ["x"], adding "x" or "" leaves it as ["x"], while adding "y" gives ["x", "y"].
        if (!TextUtils.isEmpty(sourceUrl) && !this.sourceUrls.contains(sourceUrl)) {
            this.sourceUrls.add(sourceUrl);
        }
    }

    @Override
    public void addSourceUrlList(List<String> sourceUrls) {
        // Every list adder goes through mergeUniqueUrls, so it filters exactly as the single-URL
        // adders do.
        mergeUniqueUrls(sourceUrls, this.sourceUrls);
    }

    @Override
    public void addDestUrl(String destUrl) {
        if (this.destUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(destUrl) && !this.destUrls.contains(destUrl)) {
            this.destUrls.add(destUrl);
        }
    }

    @Override
    public void addDestUrlList(List<String> destUrls) {
        mergeUniqueUrls(destUrls, this.destUrls);
    }

    @Override
    public void addFinalUrl(String finalUrl) {
        if (this.finalUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(finalUrl) && !this.finalUrls.contains(finalUrl)) {
            this.finalUrls.add(finalUrl);
        }
    }

    @Override
    public void addFinalUrlList(List<String> finalUrls) {
        mergeUniqueUrls(finalUrls, this.finalUrls);
    }

    @Override
    public void addImageUrl(String imageUrl) {
        if (this.imageUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(imageUrl) && !this.imageUrls.contains(imageUrl)) {
            this.imageUrls.add(imageUrl);
        }
    }

    @Override
    public void addImageUrlList(List<String> imageUrls) {
        mergeUniqueUrls(imageUrls, this.imageUrls);
    }

    @Override
    public void addEndCardImageUrl(String endCardImageUrl) {
        if (this.endCardImageUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(endCardImageUrl) && !this.endCardImageUrls.contains(endCardImageUrl)) {
            this.endCardImageUrls.add(endCardImageUrl);
        }
    }

    @Override
    public void addEndCardImageUrlList(List<String> endCardImageUrls) {
        mergeUniqueUrls(endCardImageUrls, this.endCardImageUrls);
    }

    @Override
    public void addIconUrl(String iconUrl) {
        if (this.iconUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(iconUrl) && !this.iconUrls.contains(iconUrl)) {
            this.iconUrls.add(iconUrl);
        }
    }

    @Override
    public void addIconUrlList(List<String> iconUrls) {
        mergeUniqueUrls(iconUrls, this.iconUrls);
    }

    @Override
    public void addVideoUrl(String videoUrl) {
        if (this.videoUrls == null) {
            return;
        }

        if (!TextUtils.isEmpty(videoUrl) && !this.videoUrls.contains(videoUrl)) {
            this.videoUrls.add(videoUrl);
        }
    }

    @Override
    public void addVideoUrlList(List<String> videoUrls) {
        mergeUniqueUrls(videoUrls, this.videoUrls);
    }

    @Override
    public void setCreativeType(Advertising.CreativeType creativeType) {
        // A null argument is ignored, so once a creative type is set it cannot be cleared through
        // this method.
        if (creativeType == null) {
            return;
        }

        this.creativeType = creativeType;
    }

    /**
     * Appends each source URL that is non-empty and not yet in target, in source order; a null
     * list on either side does nothing. Example: target ["a"] and source ["a", "", "b", "b"] give
     * ["a", "b"], and the second "b" is skipped because the first was already added.
     */
    private static void mergeUniqueUrls(List<String> source, List<String> target) {
        if (source == null || target == null) {
            return;
        }

        for (String url : source) {
            if (!TextUtils.isEmpty(url) && !target.contains(url)) {
                target.add(url);
            }
        }
    }

    @Override
    public JSONObject toJSONObject() {
        // Keys are added only for data that is present, so a creative with nothing set yields an
        // empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.creativeType != null) {
                jsonObject.put(JsonKeys.CREATIVE_TYPE, this.creativeType.getValue());
            }

            if (this.sourceUrls.size() > 0) {
                jsonObject.put(JsonKeys.SOURCE_URLS, new JSONArray(this.sourceUrls));
            }

            // Destination and final URLs use two keys. The first URL always goes under the single
            // key, and the full list is added only when there are two or more. Example: ["u1",
            // "u2"] gives DEST_URL "u1" and DEST_URLS ["u1", "u2"], while ["u1"] gives only
            // DEST_URL.
            if (this.destUrls.size() > 0) {
                jsonObject.put(JsonKeys.DEST_URL, this.destUrls.get(0));
                if (this.destUrls.size() > 1) {
                    jsonObject.put(JsonKeys.DEST_URLS, new JSONArray(this.destUrls));
                }
            }

            if (this.finalUrls.size() > 0) {
                jsonObject.put(JsonKeys.FINAL_URL, this.finalUrls.get(0));
                if (this.finalUrls.size() > 1) {
                    jsonObject.put(JsonKeys.FINAL_URLS, new JSONArray(this.finalUrls));
                }
            }

            if (this.imageUrls.size() > 0) {
                jsonObject.put(JsonKeys.IMAGE_URLS, new JSONArray(this.imageUrls));
            }

            if (this.endCardImageUrls.size() > 0) {
                jsonObject.put(JsonKeys.END_CARD_IMAGE_URLS, new JSONArray(this.endCardImageUrls));
            }

            if (this.iconUrls.size() > 0) {
                jsonObject.put(JsonKeys.ICON_URLS, new JSONArray(this.iconUrls));
            }

            if (this.videoUrls.size() > 0) {
                jsonObject.put(JsonKeys.VIDEO_URLS, new JSONArray(this.videoUrls));
            }
        } catch (JSONException e) {
            // On a JSONException the error is logged and the keys put before it stay, so the
            // caller still gets a partial object rather than null.
            LogUtils.LogError(TAG, decode(0, 32, '\uf89a').intern(), e);
        }
        return jsonObject;
    }

    @Override
    public Object callMethod(String method, List<Object> args, CallContext context, AppConfig config) {
        // The name must be non-null, since hashCode is called on it. Switching on the hash picks a
        // case cheaply, and the equals check inside each case guards against another name with the
        // same hash.
        switch (method.hashCode()) {
            case 20418827: {
                if (method.equals(decode(226, 15, '\0').intern())) {
                    // Each adder or setter case reads only the first element of args, cast to the
                    // type its method takes, and returns null.
                    setCreativeType(this.<Advertising.CreativeType>castArgument(args, 0, Advertising.CreativeType.class));
                    return null;
                }
                break;
            }
            case 177098421: {
                if (method.equals(decode(200, 11, '\0').intern())) {
                    addVideoUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1758597363: {
                if (method.equals(decode(211, 15, '\u57a3').intern())) {
                    addVideoUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case -829387892: {
                if (method.equals(decode(60, 10, '\0').intern())) {
                    addDestUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -1790951405: {
                if (method.equals(decode(121, 15, '\0').intern())) {
                    addImageUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case -1833890347: {
                if (method.equals(decode(110, 11, '\u528b').intern())) {
                    addImageUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case 1947965186: {
                if (method.equals(decode(241, 12, '\u7fc0').intern())) {
                    // The only case that returns a result; a name that matches no case falls
                    // through to return null.
                    return toJSONObject();
                }
                break;
            }
            case -270474344: {
                if (method.equals(decode(95, 15, '\0').intern())) {
                    addFinalUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case 2104387294: {
                if (method.equals(decode(136, 18, '\0').intern())) {
                    addEndCardImageUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -189277037: {
                if (method.equals(decode(186, 14, '\uaa95').intern())) {
                    addIconUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case -1836320845: {
                if (method.equals(decode(32, 12, '\u1029').intern())) {
                    addSourceUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -747967915: {
                if (method.equals(decode(176, 10, '\0').intern())) {
                    addIconUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -1071125348: {
                if (method.equals(decode(154, 22, '\u33d2').intern())) {
                    addEndCardImageUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case -1655555110: {
                if (method.equals(decode(84, 11, '\0').intern())) {
                    addFinalUrl(this.<String>castArgument(args, 0, String.class));
                    return null;
                }
                break;
            }
            case -138999055: {
                if (method.equals(decode(44, 16, '\0').intern())) {
                    addSourceUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
            case -1255404982: {
                if (method.equals(decode(70, 14, '\0').intern())) {
                    addDestUrlList(this.<List>castArgument(args, 0, List.class));
                    return null;
                }
                break;
            }
        }
        return null;
    }

    // Decodes a string stored in the encoded character table.
    private static String decode(int offset, int length, char key) {
        // Each output char is the table char at offset + index, XORed with index * encodingKey and
        // then with key, and cut to its low 16 bits by the char cast; at index 0 the middle term
        // is zero. Offset plus length must stay within encodedChars.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Fills encodedChars and encodingKey; the static initializer calls it before TAG is decoded.
     */
    static void initEncodedStrings() {
        encodedChars = new char[]{};
        encodingKey = 2805033008737035388L;
    }
}
