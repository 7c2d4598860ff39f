package com.galsavio.android.uvp.player.util;

import com.galsavio.android.uvp.player.logger.LogManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
			} catch (Exception e) {
				LogManager.getInstance().error(TAG, "Ping " + urlStr + " (" + playerId + "): " + e.getMessage());
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
		};
		if (asyncFlag) {
			new Thread(ping, "AVIA.ping").start();
		} else {
			ping.run();
		}
	}
}
