/*
 * A single shared logger that writes debug and error lines to Android logcat under the caller's
 * tag; String.valueOf logs a null message as "null".
 */
package com.galsavio.android.uvp.player.logger;

import android.util.Log;

/**
 * The UVP player's log, written to logcat.
 */
public final class LogManager {

	private static final LogManager INSTANCE = new LogManager();

	public static LogManager getInstance() {
		return INSTANCE;
	}

	public void debug(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public void error(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}
}
