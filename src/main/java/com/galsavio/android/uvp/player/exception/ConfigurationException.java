/*
 * Checked exception for configuration failures; both constructors pass the message, and optionally
 * a cause, to Exception.
 */
package com.galsavio.android.uvp.player.exception;

/**
 * A UVP player failure (Configuration).
 */
public class ConfigurationException extends Exception {

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
