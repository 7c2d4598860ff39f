/*
 * Keeps one process-wide, string-keyed map of shared settings, reached through the static
 * instance; ConcurrentHashMap lets threads read and write it without locking.
 */
package com.galsavio.android.uvp.player.core.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key/value store of the UVP player ("AVIA.*" settings shared between players).
 */
public final class ObjectStore {

	private static final ObjectStore INSTANCE = new ObjectStore();

	private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

	public static ObjectStore getInstance() {
		return INSTANCE;
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void put(String key, Object value) {
		// ConcurrentHashMap rejects null values, so storing null removes the key instead.
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}
}
