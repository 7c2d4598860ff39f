package com.galsavio.android.uvp.player.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbered metadata and named custom metadata, as the UVP data objects hold them.
 */
public abstract class MetadataHolder {

	private final Map<Integer, Object> metadata = new HashMap<>();
	private final Map<String, Object> customMetadata = new HashMap<>();

	public Object getMetadata(int key) {
		return metadata.get(key);
	}

	public void setMetadata(int key, Object value) {
		metadata.put(key, value);
	}

	public void setMetadata(Object internalKey, int key, Object value) {
		metadata.put(key, value);
	}

	public Map<String, Object> getCustomMetadata() {
		return customMetadata;
	}
}
