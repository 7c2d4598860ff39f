// Stand-in for comScore's AdvertisementMetadata (not served): the labels of an ad and its content.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdvertisementMetadata extends AssetMetadata {
    private final ContentMetadata relatedContentMetadata;

    AdvertisementMetadata(Map<String, String> labels, ContentMetadata relatedContentMetadata) {
        super(labels);
        this.relatedContentMetadata = relatedContentMetadata;
    }

    public ContentMetadata getRelatedContentMetadata() {
        return relatedContentMetadata;
    }

    public static class Builder {
        private final Map<String, String> labels = new LinkedHashMap<>();
        private ContentMetadata related;

        public Builder mediaType(int type) { labels.put("ns_st_ad", String.valueOf(type)); return this; }
        public Builder uniqueId(String id) { if (id != null) labels.put("ns_st_ami", id); return this; }
        public Builder relatedContentMetadata(ContentMetadata metadata) { related = metadata; return this; }
        public Builder length(long millis) { labels.put("ns_st_cl", String.valueOf(millis)); return this; }
        public Builder classifyAsAudioStream(boolean audio) { labels.put("ns_st_aud", audio ? "1" : "0"); return this; }

        public AdvertisementMetadata build() {
            return new AdvertisementMetadata(labels, related);
        }
    }
}
