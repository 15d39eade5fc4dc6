/*
 * Connectors fill an implementation through the single and list adders, set one creative type, and
 * then read everything gathered back as one JSON object through toJSONObject.
 */
package com.dralatec.traceback;

import org.json.JSONObject;

import java.util.List;

/**
 * What a connector gathers about an ad's creative: its URLs and creative type.
 */
public interface ICreativeInfo {
    void addSourceUrl(String sourceUrl);

    void addSourceUrlList(List<String> sourceUrls);

    void addDestUrl(String destUrl);

    void addDestUrlList(List<String> destUrls);

    void addFinalUrl(String finalUrl);

    void addFinalUrlList(List<String> finalUrls);

    void addImageUrl(String imageUrl);

    void addImageUrlList(List<String> imageUrls);

    void addEndCardImageUrl(String endCardImageUrl);

    void addEndCardImageUrlList(List<String> endCardImageUrls);

    void addIconUrl(String iconUrl);

    void addIconUrlList(List<String> iconUrls);

    void addVideoUrl(String videoUrl);

    void addVideoUrlList(List<String> videoUrls);

    /**
     * Unlike the URL kinds, the creative type is set rather than added.
     */
    void setCreativeType(Advertising.CreativeType creativeType);

    JSONObject toJSONObject();
}
