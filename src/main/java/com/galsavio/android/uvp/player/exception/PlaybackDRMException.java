/*
 * Checked exception for DRM playback failures, built from a message and an optional cause.
 */
package com.galsavio.android.uvp.player.exception;

/**
 * A UVP player failure (PlaybackDRM).
 */
public class PlaybackDRMException extends Exception {

	public PlaybackDRMException(String message) {
		super(message);
	}

	public PlaybackDRMException(String message, Throwable cause) {
		super(message, cause);
	}
}
