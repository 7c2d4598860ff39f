// Stand-in for comScore's streaming metadata base (not served): the labels of one asset.
package com.comscore.streaming;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AssetMetadata {
    private final Map<String, String> labels;

    AssetMetadata(Map<String, String> labels) {
        this.labels = Collections.unmodifiableMap(new LinkedHashMap<>(labels));
    }

    public Map<String, String> getLabels() {
        return labels;
    }
}
