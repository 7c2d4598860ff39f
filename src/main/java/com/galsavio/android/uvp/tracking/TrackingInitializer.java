package com.galsavio.android.uvp.tracking;

import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills the trackers' parameter maps (config, context, data: the names that the tracking profile's
 * expressions read) and reads their flags from the profile.
 */
final class TrackingInitializer {

	private TrackingInitializer() {
	}

	/**
	 * Puts the player's tracker parameters named "config.x", "context.x" and "data.x" into the map of
	 * that name under "x"; null values and other names are left out.
	 */
	static void initParamMaps(String playerId, Map<String, Object> params, Map<String, Object> configMap,
							  Map<String, Object> contextMap, Map<String, Object> dataMap) {
		if (params == null) {
			return;
		}
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			final String key = entry.getKey();
			if (entry.getValue() == null || key == null) {
				continue;
			}
			if (key.startsWith("config.")) {
				configMap.put(key.substring(7), entry.getValue());
			} else if (key.startsWith("context.")) {
				contextMap.put(key.substring(8), entry.getValue());
			} else if (key.startsWith("data.")) {
				dataMap.put(key.substring(5), entry.getValue());
			}
		}
	}

	/** A flag of the module's configuration: true or "true"; anything else, or none, is false. */
	static boolean getFieldFlag(String playerId, String module, String key) {
		final Object value = UVPAPI.getInstance().getTrackingConfigurationValue(playerId, module, key, Boolean.FALSE).getValue();
		return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(String.valueOf(value));
	}

	/**
	 * The parameters with the item's names that the trackers read: "mediaId" (context.mediaId),
	 * "mediaTitle" (context.vidEpTitle), "mediaChannel" (context.brandName) and "mediaFullEpisode"
	 * (context.isEpisode), each when given.
	 */
	static Map<String, Object> remapParameterNames(Map<String, Object> params) {
		final Map<String, Object> map = params != null ? new HashMap<>(params) : new HashMap<>();
		final String[][] names = {{"context.mediaId", "mediaId"}, {"context.vidEpTitle", "mediaTitle"},
				{"context.brandName", "mediaChannel"}, {"context.isEpisode", "mediaFullEpisode"}};
		for (String[] name : names) {
			if (map.get(name[0]) != null) {
				map.put(name[1], map.get(name[0]));
			}
		}
		return map;
	}

	/**
	 * Puts the playing ad into the data map: "adId", "adCreativeId", "adLength" (seconds),
	 * "adPodLength" (seconds), "adPodSize", "adPodType" and "adContentUrl" (the stream, when given).
	 */
	static void setAdMetadata(String playerId, String adPodType, String contentUri, Map<String, Object> contextMap,
							  Map<String, Object> configMap, Map<String, Object> dataMap, VideoAd ad) {
		dataMap.put("adId", ad.getAdId());
		dataMap.put("adCreativeId", ad.getCreativeId());
		dataMap.put("adLength", ad.getDuration() / 1000L);
		dataMap.put("adPodLength", ad.getMaxDuration() / 1000L);
		dataMap.put("adPodSize", ad.getTotalAds());
		if (adPodType != null) {
			dataMap.put("adPodType", adPodType);
		}
		if (contentUri != null) {
			dataMap.put("adContentUrl", contentUri);
		}
	}
}
