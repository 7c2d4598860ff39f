/*
 * Checked exception for playback failures, built from a message and an optional cause.
 */
package com.galsavio.android.uvp.player.exception;

/**
 * A UVP player failure (Playback).
 */
public class PlaybackException extends Exception {

	public PlaybackException(String message) {
		super(message);
	}

	public PlaybackException(String message, Throwable cause) {
		super(message, cause);
	}
}
