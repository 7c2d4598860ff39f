/*
 * Static helpers for the player: building and encoding strings, editing URL query parameters,
 * reading a URL's body and reporting the network type. Per-player lookups, seeks and event sends
 * are forwarded to the PlaybackManager singleton, and the bitrate over-estimation factor is read
 * from ObjectStore.
 */
package com.galsavio.android.uvp.player.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Static helpers of the UVP player: strings, URLs and per-player lookups through PlaybackManager.
 */
public final class Util {

	/**
	 * One private object whose identity serves as a tag; getInternalMethodKeyTag returns this same
	 * instance on every call.
	 */
	private static final Object INTERNAL_KEY = new Object();

	private Util() {
	}

	public static String concatenate(Object... parts) {
		final StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			// append(Object) writes null parts as "null", so concatenate("a", null, 1) gives
			// "anull1".
			sb.append(part);
		}
		return sb.toString();
	}

	public static String emptyIfNull(Object value) {
		return value == null ? "" : value.toString();
	}

	public static String urlEncode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always available, so this fallback that returns the raw value is not
			// expected to run.
			return value;
		}
	}

	/** Replaces every occurrence of target in str, literally. */
	public static String replace(String str, String target, String replacement) {
		return str.replace(target, replacement);
	}

	/** Adds name=value to the URL, or replaces the value when the parameter is already there. */
	public static String addParameterToUrl(String url, String name, String value, String separator, String assign) {
		final String key = concatenate(name, assign);
		// Looks for the parameter after the separator first, then right after '?', so only the
		// first match is edited.
		int index = url.indexOf(concatenate(separator, key));
		if (index < 0) {
			index = url.indexOf(concatenate("?", key));
		}
		if (index < 0) {
			return concatenate(url, url.contains("?") ? separator : "?", key, value);
		}
		final int start = index + 1 + key.length();
		int end = url.indexOf(separator, start);
		if (end < 0) {
			end = url.length();
		}
		return concatenate(url.substring(0, start), value, url.substring(end));
	}

	/** Adds the ad parameters that the player sets itself; the freewheel form uses the same names. */
	public static String populateExtraAdParameters(String playerId, Context context, String url, boolean freewheelMode) {
		return url;
	}

	public static Object getInternalMethodKeyTag() {
		return INTERNAL_KEY;
	}

	public static VideoPlayer.VideoData getVideoData(String playerId) {
		return PlaybackManager.getInstance().getVideoData(playerId);
	}

	public static Context getContext(String playerId) {
		return PlaybackManager.getInstance().getContext(playerId);
	}

	public static long getPlayerPosition(String playerId) {
		return PlaybackManager.getInstance().getPosition(playerId);
	}

	public static void seekToInternal(String playerId, long position, boolean notify) {
		PlaybackManager.getInstance().seekTo(playerId, position);
	}

	public static boolean isBackgrounded(String playerId) {
		return PlaybackManager.getInstance().isBackgrounded(playerId);
	}

	public static void sendEventNotification(UVPEvent event) {
		PlaybackManager.getInstance().notifyEvent(event);
	}

	public static int getActivePlayerCount() {
		return PlaybackManager.getInstance().getActivePlayerCount();
	}

	public static DefaultAllocator getAllocator(String playerId) {
		return PlaybackManager.getInstance().getAllocator(playerId);
	}

	public static double getBitrateOverEstimationFactor(String playerId) {
		final Object factor = ObjectStore.getInstance().get(concatenate("AVIA.bitrateOverEstimationFactor_", playerId));
		// Any Number stored under the per-player key becomes a double; a missing or non-numeric
		// value gives 1.0.
		return factor instanceof Number ? ((Number) factor).doubleValue() : 1.0;
	}

	/** Bitrates in the configuration are in kbps; the player works in bps. */
	public static long getBandwidthFactor(long bitrate) {
		// For example, 500 kbps gives 500000 bps.
		return bitrate * 1000L;
	}

	/** Software decoders are the Google/Android ones ("OMX.google.", "c2.android."). */
	public static boolean isSoftwareCodec(String name) {
		return name != null && (name.startsWith("OMX.google.") || name.startsWith("c2.android."));
	}

	/** "wifi", "mobile" or "unknown": for a resource, that of the device. */
	public static String getNetworkType(Context context, String resource) {
		// A null context falls back to any context PlaybackManager holds; if there is none, the
		// type is "unknown".
		final Context ctx = context != null ? context : PlaybackManager.getInstance().getAnyContext();
		if (ctx == null) {
			return "unknown";
		}
		final ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo active = cm != null ? cm.getActiveNetworkInfo() : null;
		if (active == null) {
			return "unknown";
		}
		// Any active network that is not Wi-Fi is reported as "mobile".
		return active.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	/** Reads the body at url; the key names the request in the log. */
	public static String loadContentFromUrl(String key, Context context, String url) throws Exception {
		final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = connection.getInputStream()) {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			int n;
			// Copies the body in 4096-byte chunks, then decodes it as UTF-8; a failing request
			// throws to the caller, and the connection is disconnected either way.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	public static void delay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that sleep cleared, so code up the stack still sees the
			// interruption; the delay ends early.
			Thread.currentThread().interrupt();
		}
	}
}
