package com.galsavio.android.uvp.player.util;

import com.galsavio.android.uvp.player.core.TrackerManager;
import com.galsavio.android.uvp.player.logger.LogManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers of the UVP player for its callers.
 */
public final class UVPUtil {

	private static final String TAG = UVPUtil.class.getName();

	private UVPUtil() {
	}

	/**
	 * Calls a tracking URL (GET, or POST with postBody), on its own thread when asyncFlag is set; the
	 * answer is read and dropped.
	 */
	public static void firePing(String playerId, boolean asyncFlag, boolean postFlag, String postBody, String urlStr,
								Map<String, String> requestProperties) {
		final Runnable ping = () -> {
			try {
				request(postFlag, postBody, urlStr, requestProperties);
			} catch (Exception e) {
				LogManager.getInstance().error(TAG, "Ping " + urlStr + " (" + playerId + "): " + e.getMessage());
			}
		};
		if (asyncFlag) {
			new Thread(ping, "AVIA.ping").start();
		} else {
			ping.run();
		}
	}

	/**
	 * Calls a tracking URL as firePing does. Called in place (asyncFlag false), it returns the answer:
	 * "CODE" (the status, as text) and "LOCATION" (the Location header, when there is one), which the
	 * calling tracker's answer callback (type 3) also gets; on its own thread, or when the call fails,
	 * null.
	 */
	public static Map<String, Object> sendPing(boolean asyncFlag, boolean postFlag, String postBody, String urlStr,
											   Map<String, String> requestProperties) {
		if (asyncFlag) {
			firePing(null, true, postFlag, postBody, urlStr, requestProperties);
			return null;
		}
		try {
			final Map<String, Object> info = request(postFlag, postBody, urlStr, requestProperties);
			TrackerManager.getInstance().onTrackingResponse(info);
			return info;
		} catch (Exception e) {
			LogManager.getInstance().error(TAG, "Ping " + urlStr + ": " + e.getMessage());
			return null;
		}
	}

	private static Map<String, Object> request(boolean postFlag, String postBody, String urlStr,
											   Map<String, String> requestProperties) throws Exception {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(urlStr).openConnection();
			connection.setRequestMethod(postFlag ? "POST" : "GET");
			if (requestProperties != null) {
				for (Map.Entry<String, String> property : requestProperties.entrySet()) {
					connection.setRequestProperty(property.getKey(), property.getValue());
				}
			}
			if (postFlag && postBody != null) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(postBody.getBytes(StandardCharsets.UTF_8));
				}
			}
			final int code = connection.getResponseCode();
			try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				if (in != null) {
					while (in.read() != -1) { /* drain */ }
				}
			}
			final Map<String, Object> info = new HashMap<>();
			info.put("CODE", String.valueOf(code));
			if (connection.getHeaderField("Location") != null) {
				info.put("LOCATION", connection.getHeaderField("Location"));
			}
			return info;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** Milliseconds that the player took from the load of its item to being ready to play it (0 before). */
	public static long getInitTime(String playerId) {
		return TrackerManager.getInstance().getInitTime(playerId);
	}

	/** Whether text holds part, both read without their control characters (line breaks, tabs). */
	public static boolean containsWithoutSpecialCharacters(String text, String part) {
		return trimSpecialCharacters(text).contains(trimSpecialCharacters(part));
	}

	/** Whether both texts are equal, read without their control characters (line breaks, tabs). */
	public static boolean equalsWithoutSpecialCharacters(String text, String other) {
		return text == null ? other == null : other != null && trimSpecialCharacters(text).equals(trimSpecialCharacters(other));
	}

	/** The text without its control characters (line breaks, tabs). */
	public static String trimSpecialCharacters(String text) {
		return text == null ? null : text.replaceAll("\\p{Cntrl}", "");
	}

	/** A JSON object's text in its compact form; text that is no JSON object is returned as it is. */
	public static String formatJSON(String json) {
		try {
			return new JSONObject(json).toString();
		} catch (JSONException e) {
			LogManager.getInstance().error(TAG, "Not JSON: " + e.getMessage());
			return json;
		}
	}
}
