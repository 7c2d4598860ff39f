// Stand-in for comScore's ContentMetadata (not served): the labels of a piece of content.
package com.comscore.streaming;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class ContentMetadata extends AssetMetadata {
    ContentMetadata(Map<String, String> labels) {
        super(labels);
    }

    public static class Builder {
        private final Map<String, String> labels = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            if (value != null) labels.put(key, String.valueOf(value));
            return this;
        }

        public Builder uniqueId(String id) { return put("ns_st_ci", id); }
        public Builder length(long millis) { return put("ns_st_cl", millis); }
        public Builder dictionaryClassificationC3(String value) { return put("c3", value); }
        public Builder dictionaryClassificationC4(String value) { return put("c4", value); }
        public Builder dictionaryClassificationC6(String value) { return put("c6", value); }
        public Builder stationTitle(String value) { return put("ns_st_st", value); }
        public Builder publisherName(String value) { return put("ns_st_pu", value); }
        public Builder programTitle(String value) { return put("ns_st_pr", value); }
        public Builder genreName(String value) { return put("ns_st_ge", value); }
        public Builder mediaType(int type) { return put("ns_st_ty", type); }
        public Builder classifyAsCompleteEpisode(boolean complete) { return put("ns_st_ce", complete ? 1 : 0); }
        public Builder carryTvAdvertisementLoad(boolean carry) { return put("ns_st_ia", carry ? 1 : 0); }
        public Builder episodeTitle(String value) { return put("ns_st_ep", value); }
        public Builder episodeSeasonNumber(String value) { return put("ns_st_sn", value); }
        public Builder episodeNumber(String value) { return put("ns_st_en", value); }

        public Builder dateOfDigitalAiring(int year, int month, int day) {
            return put("ns_st_ddt", String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        }

        public Builder dateOfTvAiring(int year, int month, int day) {
            return put("ns_st_tdt", String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        }

        public ContentMetadata build() {
            return new ContentMetadata(labels);
        }
    }
}
