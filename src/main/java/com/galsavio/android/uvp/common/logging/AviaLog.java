package com.galsavio.android.uvp.common.logging;

import android.util.Log;

/**
 * The log of the UVP trackers, written to logcat under the tag "AVIA".
 */
public final class AviaLog {

	private static final String TAG = "AVIA";

	private AviaLog() {
	}

	public static void d(String message) {
		Log.d(TAG, String.valueOf(message));
	}

	public static void d(Throwable throwable) {
		Log.d(TAG, String.valueOf(throwable), throwable);
	}

	public static void v(String message) {
		Log.v(TAG, String.valueOf(message));
	}

	public static void e(Throwable throwable) {
		Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
	}
}
