package com.galsavio.android.uvp.player.dao;

/**
 * A value of the tracking configuration as a tracker reads it (UVPAPI.getTrackingConfigurationValue);
 * its text is the value's.
 */
public class ConfigurationValue {

	private final Object value;

	public ConfigurationValue(Object value) {
		this.value = value;
	}

	public Object getValue() { return value; }

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
