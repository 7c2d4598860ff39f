/*
 * Reports one player's playback, ad, chapter, state, buffering and error events to a remote
 * media-analytics session API, building each JSON body by string concatenation and sending it
 * through UVPUtil.sendPing. send dispatches on event type: a type 7 event resets counters and
 * calls createSession, which builds a sessionStart body from tracking configuration, sends it and
 * takes the session id from the last path segment of the returned LOCATION value. Later events go
 * to the event URI that getUri builds with that id, and the event branches skip posting while
 * sessionId is null. The id is also cached in the player's external object map so a later
 * createSession reuses it; processDone and a live ID3 segment change remove it. Body values come
 * from configuration resolved by processTrackingConfiguration against contextMap, configMap and
 * dataMap, so those maps must be filled before each body is built.
 */
package com.galsavio.android.uvp.tracking;

import android.content.Context;

import com.galsavio.android.uvp.common.logging.AviaLog;
import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.dao.Callback;
import com.galsavio.android.uvp.player.dao.ChapterData;
import com.galsavio.android.uvp.player.dao.CustomData;
import com.galsavio.android.uvp.player.dao.ID3Metadata;
import com.galsavio.android.uvp.player.dao.PlaybackPosition;
import com.galsavio.android.uvp.player.dao.ResourceConfiguration;
import com.galsavio.android.uvp.player.dao.UVPError;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.track.dao.TrackerInterface;
import com.galsavio.android.uvp.player.util.UVPUtil;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the tracker contract: initialize stores the player and registers a response callback,
 * start enables it, send receives each subscribed event, and stop disables it and finishes the
 * item; the state fields hold one player's session at a time.
 */
public class AdobeTracking implements TrackerInterface {

	/**
	 * Keys every tracking-configuration lookup and debug check made by this tracker.
	 */
	private static final String MODULE_NAME = "Adobe";
	private static final String CHANNEL = "NA";
	/**
	 * Fraction of duration the playhead must pass for closeSession to send sessionComplete instead
	 * of sessionEnd; with a duration of 600 the threshold is 570.
	 */
	private static final float DURATION_COMPLETE_PERCENTAGE = .95f;
	private static final String END_POINT_PROTOCOL_TAG = "serverInfo.endPointProtocol";
	private static final String END_POINT_HOST_TAG = "serverInfo.endPointHost";
	private static final String END_POINT_SESSION_PATH_TAG = "serverInfo.sessionUrlPath";
	private static final String END_POINT_EVENT_PATH_TAG = "serverInfo.eventUrlPath";
	/**
	 * Placeholders replaced by mapUriStr; $SID is filled from sessionId, so event URIs only carry
	 * an id once a session exists.
	 */
	private static final String EVENT_URI_TEMPLATE = "$PROTOCOL://$HOST/$SESSION_PATH/$SID/$EVENT_PATH";
	private static final String SESSION_START_URI_TEMPLATE = "$PROTOCOL://$HOST/$SESSION_PATH";
	private static final String SESSION_HEADER_TAG = "LOCATION";
	/**
	 * Static, so one value is shared by all instances; each type 7 event overwrites it from
	 * trackerCommands.pingInterval.
	 */
	private static int CONTENT_PING_INTERVAL = 10;
	/**
	 * Countdown decremented by sendPing; a ping is sent only when it reaches zero.
	 */
	private int progressCount = 0;

	/**
	 * Content duration in seconds, set on type 34 events from a millisecond value, and 0 when the
	 * lookup fails.
	 */
	private long duration = 0;
	/**
	 * Last content playhead in seconds, updated on type 4 events only outside ad pods, and used as
	 * the playhead of most events.
	 */
	private long position = 0;
	/**
	 * One-based ad break counter; adBreakPosition is reported as podIndex minus one.
	 */
	private int podIndex;
	/**
	 * True from the first ad of a break until the type 28 subtype 2 event, so adBreakStart is sent
	 * once per break.
	 */
	private boolean adPodStarted = false;
	private boolean playbackStarted = false;

	/**
	 * Counts live segment changes seen through ID3 and is copied into dataMap as
	 * liveStreamSegmentCount.
	 */
	private long liveSegmentCount = 0;

	private boolean mainThreadFlag = false;

	/**
	 * Set from isLive in createSession; live sessions never report sessionComplete and count ad
	 * breaks locally.
	 */
	private boolean liveFlag = false;
	private boolean enabled = true;
	/**
	 * Id returned by the session start response; null means no open session, and it is substituted
	 * for $SID in event URIs.
	 */
	private String sessionId = null;
	/**
	 * The three maps are cleared by createSession and processDone and passed to
	 * processTrackingConfiguration, so configured values reflect what is put into them.
	 */
	private final Map<String, Object> dataMap = new HashMap<String, Object>();
	private final Map<String, Object> configMap = new HashMap<String, Object>();
	private final Map<String, Object> contextMap = new HashMap<String, Object>();
	/**
	 * Sent with every request; the constructor adds the JSON content type.
	 */
	private final Map<String, String> headers = new HashMap<String, String>();
	private String playerId;
	/**
	 * Guards processDone so a done event and stop do not finish the item twice; reset on each type
	 * 7 event.
	 */
	private boolean doneReceived;
	/**
	 * The session start body and URL are kept so retrySessionInit can resend the same request.
	 */
	private String initRequestBody;
	private String initRequestUrl;

	public AdobeTracking() {
		headers.put("Content-Type", "application/json");
	}

	@Override
	public void initialize(String playerId, Context context) {
		this.playerId = playerId;
		// Cleared here and set again each time createSession sends a sessionStart.
		initRequestBody = null;
		initRequestUrl = null;

		// On a response CODE starting with "4", such as "404", the session is dropped and the
		// stored session start request is resent to obtain a new id.
		UVPAPI.getInstance().setPlayerCallback(playerId, new Callback(3, getClass().getName()) {
			@Override
			public void run(Map<String, Object> info) {
				if (info.get("CODE") != null) {
					String code = (String) info.get("CODE");
					if (code != null && code.trim().startsWith("4")) {
						AviaLog.e(new Exception("Invalid Response Code"));
						sessionId = null;
						retrySessionInit();
					}
				}
			}
		});
	}

	/**
	 * Replaces each placeholder key in uriStr with its value; a key whose value is null stays in
	 * place, so a null sessionId leaves the literal "$SID" in the event URI.
	 */
	private String mapUriStr(String uriStr, Map<String, String> nodes) {
		for (String entry : nodes.keySet()) {
			String str = nodes.get(entry);
			if (str != null) {
				uriStr = uriStr.replace(entry, str);
			}
		}
		return uriStr;
	}

	/**
	 * Returns the content duration from the API, or 0 when the call throws UVPAPIException.
	 */
	private long getDuration(String playerId) {
		try {
			return UVPAPI.getInstance().getContentDuration(playerId);
		} catch (UVPAPIException e) {
			// ignore
		}
		return 0;
	}

	/**
	 * Throttles pings: each call decrements progressCount and only the call that brings it to zero
	 * sends. With an interval of 10, start sets the counter to 10, so the tenth call pings; the
	 * counter is then reset to 20, so later pings come every 20 calls.
	 */
	private void sendPing(String playerId, boolean inAdPod) {
		if (sessionId == null) return;

		// Pre-decrement: a counter already at zero or below keeps falling and sends nothing until
		// start or a type 7 event resets it.
		if (--progressCount == 0) {
			long position = this.position;
			// Inside an ad pod the playhead is the player's ad position converted from
			// milliseconds to seconds, so 12500 becomes 12; otherwise the last content position is
			// used.
			if (inAdPod) {
				PlaybackPosition pp = UVPAPI.getInstance().getPlaybackPosition(playerId);
				if (pp != null) {
					position = pp.getAdPosition() / 1000L;
				}
			}
			sendEvent("ping", position);
			progressCount = CONTENT_PING_INTERVAL * 2;
		}
	}

	/**
	 * Resends the stored session start request and, when the response has a LOCATION value
	 * containing a slash, takes the text after the last slash as the new session id. Unlike
	 * createSession, it does not write the id to the external object map.
	 */
	private void retrySessionInit() {
		Map<String, Object> info = UVPUtil.sendPing(false, true, initRequestBody, initRequestUrl, headers);
		if (info != null && info.get("LOCATION") != null) {
			String locationHeader = (String) info.get("LOCATION");
			if (locationHeader != null && locationHeader.contains("/")) {
				sessionId = locationHeader.substring(locationHeader.lastIndexOf("/") + 1);
				if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME)) {
					AviaLog.d(MODULE_NAME + " Session ID: " + sessionId);
				}
			}
		}
	}

	/**
	 * Builds the endpoint URI from four configured serverInfo values plus sessionId; false gives
	 * the session start URI, true the event URI holding protocol, host, session path, session id
	 * and event path in that order.
	 */
	private String getUri(boolean appendEventPath) {
		Map<String, String> nodes = new HashMap<String, String>();
		nodes.put("$PROTOCOL", (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, END_POINT_PROTOCOL_TAG, null).getValue());
		nodes.put("$HOST", (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, END_POINT_HOST_TAG, null).getValue());
		nodes.put("$SESSION_PATH", (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, END_POINT_SESSION_PATH_TAG, null).getValue());
		nodes.put("$EVENT_PATH", (String) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, END_POINT_EVENT_PATH_TAG, null).getValue());
		nodes.put("$SID", sessionId);

		return mapUriStr(!appendEventPath ? SESSION_START_URI_TEMPLATE : EVENT_URI_TEMPLATE, nodes);
	}

	/**
	 * Starts a tracking session: resets the three maps, refills them from params and the
	 * arguments, lets the configuration resolve against them, then either reuses a session id
	 * cached for this player or sends a sessionStart request and caches the returned id. Any
	 * exception clears sessionId, so later events are not sent.
	 */
	private void createSession(String playerId, String mediaId, String videoTitle, String channel, long position, boolean isEpisode, Map<String, Object> params) {
		try {
			liveFlag = UVPAPI.getInstance().isLive(playerId);
			// Clearing before initParamMaps drops values left from the previous session, such as
			// ad or chapter keys.
			contextMap.clear();
			configMap.clear();
			dataMap.clear();

			// add user-defined params to configMap and contextMap
			TrackingInitializer.initParamMaps(playerId, params, configMap, contextMap, dataMap);

			dataMap.put("isDebug", Boolean.valueOf(UVPAPI.getInstance().isDebugMode()));
			dataMap.put("mediaId", mediaId);
			dataMap.put("videoTitle", videoTitle);
			dataMap.put("channel", channel);
			dataMap.put("isEpisode", Boolean.valueOf(isEpisode));
			// A timeToStart supplied through params is kept; the player's init time is used only
			// when it is absent.
			if (dataMap.get("timeToStart") == null) {
				dataMap.put("timeToStart", Long.valueOf(UVPUtil.getInitTime(playerId)));
			}

			// Must run after dataMap is filled, since the configuration values read below are
			// resolved from these maps.
			UVPAPI.getInstance().processTrackingConfiguration(playerId, MODULE_NAME, contextMap, configMap, dataMap);

			// A cached id means a session is already open for this player, so no sessionStart is
			// sent and the stored request fields keep their earlier values.
			sessionId = (String) UVPAPI.getInstance().getExternalObjectMap(playerId).get("AdobeSessionId");
			if (sessionId == null) {
				// The fixed params come first and the loop below adds other mediaInfo keys only if
				// their names are not already in this text. media.length and analytics.enableSSL
				// are written without quotes, so they must resolve to JSON numbers or booleans.
				String body = "{\n" +
						"  \"playerTime\": {\n" +
						"    \"playhead\": " + position + ",\n" +
						"    \"ts\": " + System.currentTimeMillis() + "\n" +
						"  },\n" +
						"  \"eventType\": \"sessionStart\",\n" +
						"  \"params\": {\n" +
						"    \"media.playerName\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.playerName", null, true) + "\",\n" +
						"    \"analytics.trackingServer\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "accountInfo.analytics.trackingServer", null) + "\",\n" +
						"    \"analytics.reportSuite\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "accountInfo.analytics.reportSuite", null, true) + "\",\n" +
						"    \"visitor.marketingCloudUserId\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "accountInfo.visitor.marketingCloudUserId", null, true) + "\",\n" +
						"    \"media.contentType\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.contentType", null, true) + "\",\n" +
						"    \"media.length\": "
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.length", null) + ",\n" +
						"    \"media.showType\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.showType", null, true) + "\",\n" +
						"    \"media.id\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.id", null, true) + "\",\n" +
						"    \"visitor.marketingCloudOrgId\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "accountInfo.visitor.marketingCloudOrgId", null, true) + "\",\n" +
						"    \"media.name\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.name", null, true) + "\",\n" +
						"    \"media.channel\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.channel", null, true) + "\",\n" +
						"    \"media.sdkVersion\": \""
						+ UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "mediaInfo.media.sdkVersion", "", true) + "\",\n" +
						"    \"analytics.enableSSL\": " + UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "accountInfo.analytics.enableSSL", null) + "\n";
				boolean sendUndefined = TrackingInitializer.getFieldFlag(playerId, MODULE_NAME, "trackerCommands.sendUndefined");
				// The part after the first dot is the JSON name, so "mediaInfo.media.id" maps to
				// "media.id", which is already in the body and is skipped; a key with no dot is
				// skipped too.
				List<String> fields = UVPAPI.getInstance().getTrackingConfigurationKeys(playerId, MODULE_NAME, "mediaInfo");
				StringBuilder sb = new StringBuilder();
				for (String fld : fields) {
					int delimIdx = fld.indexOf(".");
					if (delimIdx > -1) {
						String fldName = fld.substring(delimIdx + 1);
						if (!UVPUtil.containsWithoutSpecialCharacters(body, "\"" + fldName + "\"")) {
							try {
								Object val = UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, fld, null, true).getValue();
								// A value of "null" is dropped, and "undefined" is dropped unless
								// trackerCommands.sendUndefined is set. Strings are quoted and
								// other values written as they print; each entry starts with a
								// comma because the fixed params always come before it.
								if (!(val.equals("null") || (val.equals("undefined") && !sendUndefined))) {
									if (val instanceof String) {
										sb.append("    ,\"").append(fldName).append("\": \"").append(val).append("\"\n");
									} else {
										sb.append("    ,\"").append(fldName).append("\": ").append(val).append("\n");
									}
								}
							} catch (Exception e) {
								// A failing field is logged and skipped so the rest of the body is
								// still built.
								AviaLog.e(e);
							}
						}
					}
				}
				// Closes the params object and leaves the outer object open for the optional nodes
				// and the final brace.
				body += sb + "  }";

				// both nodes are checked against the body without the other node
				StringBuilder customMetadata = appendNode(playerId, "customMetadata", body, true);
				StringBuilder qoeData = appendNode(playerId, "qoeData", body, false);
				body += customMetadata;
				body += qoeData;
				body += "}";

				body = UVPUtil.formatJSON(body);
				String uri = getUri(false);
				// Stored before sending so retrySessionInit can repeat this exact request.
				initRequestUrl = uri;
				initRequestBody = body;

				Map<String, Object> info = UVPUtil.sendPing(false, true, body, uri, headers);
				if (info != null) {
					if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME)) {
						AviaLog.d(uri + ", Code: " + info.get("CODE") + "->" + body);
					}

					// The session id is the last path segment of LOCATION, so a value ending in
					// "/abc" yields "abc"; without a slash no id is set and sessionId stays null.
					if (info.get("LOCATION") != null) {
						String locationHeader = (String)info.get("LOCATION");
						if (locationHeader != null && locationHeader.contains("/")) {
							sessionId = locationHeader.substring(locationHeader.lastIndexOf("/") + 1);
							// Caching the id lets a later createSession for the same player reuse
							// the session instead of starting a new one.
							UVPAPI.getInstance().getExternalObjectMap(playerId).put("AdobeSessionId", sessionId);
							if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME)) {
								AviaLog.d(MODULE_NAME + " Session ID: " + sessionId);
							}
						}
					}
				}
			}

			// Reset so the next type 2 subtype 1 event sends play for this session.
			playbackStarted = false;
		} catch (Exception e) {
			// Any failure while building or sending leaves the tracker without a session.
			sessionId = null;
			AviaLog.e(e);
		}
	}

	/**
	 * Builds an optional top-level node from the configuration keys under nodeName and returns an
	 * empty builder when there are none, so nothing is appended. The text starts with a comma to
	 * follow the params object, and fields whose names already appear in body are skipped. With
	 * quoteAll every value is quoted; otherwise only Strings are.
	 */
	private StringBuilder appendNode(String playerId, String nodeName, String body, boolean quoteAll) {
		List<String> fields = UVPAPI.getInstance().getTrackingConfigurationKeys(playerId, MODULE_NAME, nodeName);
		StringBuilder sb = new StringBuilder();
		if (fields.size() > 0) {
			boolean sendUndefined = TrackingInitializer.getFieldFlag(playerId, MODULE_NAME, "trackerCommands.sendUndefined");
			sb.append(",\n  \"").append(nodeName).append("\":{\n");
			StringBuilder sb2 = new StringBuilder();
			for (String fld : fields) {
				int delimIdx = fld.indexOf(".");
				if (delimIdx > -1) {
					String fldName = fld.substring(delimIdx + 1);
					if (!UVPUtil.containsWithoutSpecialCharacters(body, "\"" + fldName + "\"")) {
						try {
							Object val = UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, fld, null, true).getValue();
							if (!(val.equals("null") || (val.equals("undefined") && !sendUndefined))) {
								// The first kept entry gets only indentation and each later one a
								// leading comma, so no stray comma appears even when some fields
								// are dropped.
								if (sb2.length() > 0) {
									sb2.append("    ,");
								} else {
									sb2.append("    ");
								}
								if (quoteAll) {
									sb2.append("\"").append(fldName).append("\": \"").append(val).append("\"\n");
								} else if (val instanceof String) {
									sb2.append("\"").append(fldName).append("\": \"").append(val).append("\"\n");
								} else {
									sb2.append("\"").append(fldName).append("\": ").append(val).append("\n");
								}
							}
						} catch (Exception e) {
							AviaLog.e(e);
						}
					}
				}
			}

			sb.append(sb2).append("  }\n");
		}
		return sb;
	}

	/**
	 * Sends the final event and clears sessionId; does nothing when no session is open.
	 */
	private void closeSession() {
		if (sessionId != null) {
			try {
				String eventType = "sessionEnd";
				if (!liveFlag) {
					// For non-live content, passing 95% of duration counts as complete: duration
					// 600 with position 571 gives sessionComplete, with position 570 gives
					// sessionEnd. A duration of 0 makes any positive position complete.
					if (duration > -1 && position > (duration * DURATION_COMPLETE_PERCENTAGE)) {
						eventType = "sessionComplete";
					}
				}
				String body = "{\n" +
						"  \"playerTime\": {\n" +
						"    \"playhead\": " + position + ",\n" +
						"    \"ts\": " + System.currentTimeMillis() + "\n" +
						"  },\n" +
						"  \"eventType\": \""
						+ eventType
						+ "\"\n" +
						"}";

				body = UVPUtil.trimSpecialCharacters(body);
				body = UVPUtil.formatJSON(body);
				Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
				if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
					AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
				}
			} catch (Exception e) {
				AviaLog.e(e);
			}
			// Cleared outside the try, so a failed send still ends the session locally.
			sessionId = null;
		}
	}

	/**
	 * Sends a minimal body with only playhead, timestamp and event type to the event URI; a null
	 * type sends nothing. It does not check sessionId, so callers do.
	 */
	private void sendEvent(String type, long pos) {
		if (type != null) {
			String body = "{\n" +
					"  \"playerTime\": {\n" +
					"    \"playhead\": " + pos + ",\n" +
					"    \"ts\": " + System.currentTimeMillis() + "\n" +
					"  },\n" +
					"  \"eventType\": \""
					+ type +
					"\"\n" +
					"}";

			body = UVPUtil.trimSpecialCharacters(body);
			body = UVPUtil.formatJSON(body);
			Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
			if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
				AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
			}
		}
	}

	/**
	 * Handles one player event and always returns true; while disabled it ignores the event.
	 * Parameter names are remapped first so the lookups below use the remapped keys, and types
	 * with no branch reach the default, which does nothing.
	 */
	@Override
	public boolean send(UVPEvent event, Map<String, Object> params) {
		if (!enabled) {
			return true;
		}

		Map<String, Object> eventParams = TrackingInitializer.remapParameterNames(params);
		// Type 26 events, which drive sendPing, are left out of this log.
		if (event.getType() != 26) {
			AviaLog.d("Tracking for Event (" + MODULE_NAME + "): " + event);
		}
		VideoPlayer.VideoData vd = event.getSnapshot();
		switch (event.getType()) {
			// Type 1 events need an open session: subtype 1 sends adBreakStart when needed and
			// then adStart, subtype 2 sends adComplete, and subtypes 16 to 18 drive the ping
			// countdown.
			case 1: {
				if (sessionId != null) {
					try {
						switch (event.getSubType()) {
							case 1: {
								VideoAd ad = UVPAPI.getInstance().getCurrentAd(event.getPlayerId());
								if (ad != null) {
									String adPodType = "";
									// Live streams count breaks locally, adding one at the first
									// ad of each break, and report the content playhead; otherwise
									// the index is the ad's pod plus one and the playhead its
									// start time in seconds, so pod 0 gives podIndex 1 and
									// adBreakPosition 0.
									if (liveFlag) {
										if (!adPodStarted) podIndex++;
										dataMap.put("playhead", position);
									} else {
										podIndex = ad.getPod() + 1;
										dataMap.put("playhead", ad.getStartTime() / 1000L);
									}
									dataMap.put("isAd", true);
									// Pod types 101, 102 and 103 map to PRE, MID and POST; any
									// other value leaves adPodType empty.
									switch (ad.getAdPodType()) {
										case 101:
											adPodType = "PRE";
											break;
										case 102:
											adPodType = "MID";
											break;
										case 103:
											adPodType = "POST";
									}
									TrackingInitializer.setAdMetadata(event.getPlayerId(), adPodType, null, contextMap, configMap, dataMap, ad);
									dataMap.put("adBreakPosition", Integer.valueOf(podIndex - 1));
									dataMap.put("adPosition", ad.getPodPos());
									// Only the first ad of a break sends adBreakStart;
									// adPodStarted then stays true until the type 28 subtype 2
									// event.
									if (!adPodStarted) {
										adPodStarted = true;
										dataMap.put("adPodType", adPodType);
										UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);
										String body = "{\n" +
												"  \"playerTime\": {\n" +
												"    \"playhead\": " + position + ",\n" +
												"    \"ts\": " + System.currentTimeMillis() + "\n" +
												"  },\n" +
												"  \"eventType\": \"adBreakStart\",\n" +
												"  \"params\": {\n" +
												"    \"media.ad.podFriendlyName\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adBreakInfo.media.ad.podFriendlyName", null, true) + "\",\n" +
												"    \"media.ad.podIndex\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adBreakInfo.media.ad.podIndex", null) + ",\n" +
												"    \"media.ad.podSecond\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adBreakInfo.media.ad.podSecond", null) + "\n" +
												"  }}";

										body = UVPUtil.formatJSON(UVPUtil.trimSpecialCharacters(body));
										Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
										if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
											AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
										}
									}
									// Ad metadata is set and the configuration resolved again so
									// the adStart values reflect this ad; media.ad.name is always
									// the literal "Ad".
									TrackingInitializer.setAdMetadata(event.getPlayerId(), adPodType, null, contextMap, configMap, dataMap, ad);
									UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);
									String body = "{\n" +
											"  \"playerTime\": { \n" +
											"    \"playhead\": " + position + ",\n" +
											"    \"ts\": " + System.currentTimeMillis() + "\n" +
											"  },\n" +
											"  \"eventType\": \"adStart\",\n" +
											"  \"params\": {\n" +
											"    \"media.ad.name\": \"Ad\",\n" +
											"    \"media.ad.id\": \""
											+ UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.id", null, true) + "\",\n" +
											"    \"media.ad.length\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.length", null) + ",\n" +
											"    \"media.ad.podPosition\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.podPosition", null) + ",\n" +
											"    \"media.ad.playerName\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.playerName", null, true) + "\",\n" +
											"    \"media.ad.creativeId\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.creativeId", null, true) + "\",\n" +
											"    \"media.ad.creativeURL\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "adInfo.media.ad.creativeURL", null, true) + "\"\n" +
											"  }\n" +
											"}";

									body = UVPUtil.formatJSON(UVPUtil.trimSpecialCharacters(body));
									Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
									if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
										AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
									}
								}
								break;
							}
							case 2: {
								sendEvent("adComplete", position);
								break;
							}
							// Skipped while the app is backgrounded; sendPing uses the ad position
							// as playhead here.
							case 16:
							case 17:
							case 18: {
								if (!UVPAPI.getInstance().isBackgrounded(event.getPlayerId())) {
									sendPing(event.getPlayerId(), true);
								}
								break;
							}
						}
					} catch (Exception ex) {
						AviaLog.e(ex);
					}
				}
				break;
			}
			// Subtype 1 marks dataMap as no longer in an ad and sends play only on its first
			// occurrence after createSession.
			case 2: {
				if (event.getSubType() == 1) {
					try {
						dataMap.put("isAd", false);
						// playbackStarted becomes true even when no play is sent for lack of a
						// session.
						if (!playbackStarted && sessionId != null) {
							sendEvent("play", position);
						}
						playbackStarted = true;
					} catch (Exception e2) {
						AviaLog.e(e2);
					}
				}
				break;
			}
			// A PRIV frame whose owner matches trackerCommands.liveSegmentId3Owner and whose data
			// splits on "|" into at least three parts ends the current session and starts a new
			// one: "m1|Title|Chan" gives media id m1, title Title and channel Chan, and extra
			// parts are ignored.
			case 3: {
				ID3Metadata id3 = (ID3Metadata) event.getData().value();
				if (id3.getContent() instanceof ID3Metadata.PrivMetadata) {
					ID3Metadata.PrivMetadata priv = (ID3Metadata.PrivMetadata) id3.getContent();
					Object id3Owner = UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "trackerCommands.liveSegmentId3Owner", "").getValue();
					if (priv.getOwner().equals(id3Owner)) {
						// Decoded with the platform default charset.
						String id3Str = new String(priv.getData());
						String[] parts = id3Str.split("\\|");
						if (parts.length >= 3) {
							closeSession();
							// Removing the cached id makes createSession send a new sessionStart
							// instead of reusing the closed session.
							UVPAPI.getInstance().getExternalObjectMap(event.getPlayerId()).remove("AdobeSessionId");
							String newMediaId = parts[0];
							String newVideoTitle = parts[1];
							String newChannel = parts[2];
							liveSegmentCount++;
							dataMap.put("liveStreamSegmentCount", Long.valueOf(liveSegmentCount));
							ResourceConfiguration rc = PlaybackManager.getInstance().getPlayListResource(event.getPlayerId());
							if (rc != null) {
								// Metadata 665 is set to false on the playlist resource, so
								// processDone closes the new session when done arrives.
								rc.setMetadata(Integer.valueOf(665), false);
							}
							// The new session starts at the current content position and is never
							// marked as an episode.
							createSession(event.getPlayerId(), newMediaId, newVideoTitle, newChannel, position, false, eventParams);
						}
					}
				}
				break;
			}
			// Converts the content playhead from milliseconds to seconds, so 83400 becomes 83;
			// updates during an ad pod are ignored, so position stays at the content point where
			// the pod began.
			case 4: {
				if (!UVPAPI.getInstance().isInAdPod(event.getPlayerId())) {
					long progressPosition = event.getPlaybackPosition().getContentPosition() / 1000L;
					position = progressPosition;
				}
				break;
			}
			// Subtype 1 sends bufferStart and subtype 2 sends play, each only with an open
			// session.
			case 6: {
				switch (event.getSubType()) {
					case 1: {
						if (sessionId != null) {
							try {
								sendEvent("bufferStart", position);
							} catch (Exception e2) {
								AviaLog.e(e2);
							}
						}
						break;
					}
					case 2: {
						if (sessionId != null) {
							try {
								sendEvent("play", position);
							} catch (Exception e2) {
								AviaLog.e(e2);
							}
						}
						break;
					}
				}
				break;
			}
			// Resets ad and done state, enables ID3 events for the configured owner, reads media
			// details and a resume point, creates the session, then reads the ping interval and
			// threading flag.
			case 7: {
				// debug
				if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME)) {
					AviaLog.d("Enabling Debug for '" + MODULE_NAME + "'");
				}

				// init ID3 parsing
				position = 0;
				podIndex = 0;
				adPodStarted = false;
				doneReceived = false;
				UVPAPI.getInstance().setID3Events(event.getPlayerId(), true);
				UVPAPI.getInstance().setID3PrivOwners(event.getPlayerId(), (String) UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "trackerCommands.liveSegmentId3Owner", "").getValue());

				// Values in eventParams override the snapshot; channel falls back to CHANNEL and
				// isEpisode to false.
				String mediaId = eventParams.get("mediaId") == null ? vd.getContentExternalId() : (String) eventParams.get("mediaId");
				String videoTitle = eventParams.get("mediaTitle") == null ? vd.getTitle() : (String) eventParams.get("mediaTitle");
				String channel = eventParams.get("mediaChannel") == null ? CHANNEL : (String) eventParams.get("mediaChannel");
				boolean isEpisode = eventParams.get("mediaFullEpisode") == null ? false : (boolean) ((boolean) eventParams.get("mediaFullEpisode"));

				// resume position
				ResourceConfiguration rc = (ResourceConfiguration) event.getData().value();
				if (rc != null) {
					if (rc.getMetadata(Integer.valueOf(607)) != null) {
						int resume = ((Integer) rc.getMetadata(Integer.valueOf(607))).intValue();
						if (resume > 0) {
							position = resume;
						}
					}
				}

				// Runs before the ping interval is read, so that lookup resolves against the new
				// session's maps.
				createSession(event.getPlayerId(), mediaId, videoTitle, channel, position, isEpisode, eventParams);

				// ping interval
				int ci = ((Integer) UVPAPI.getInstance().getTrackingConfigurationValue(playerId, MODULE_NAME, "trackerCommands.pingInterval", Integer.valueOf(1)).getValue()).intValue();
				CONTENT_PING_INTERVAL = ci;
				progressCount = CONTENT_PING_INTERVAL;

				// set run in main thread flag
				mainThreadFlag = TrackingInitializer.getFieldFlag(playerId, MODULE_NAME, "trackerCommands.runInMainThread");
				break;
			}
			// Errors of class 100 send adSkip first when an ad is playing, then an error event
			// with the error message as errorID and the content playhead in seconds.
			case 9: {
				UVPError error = event.getError();
				if (error != null && error.getErrorClass() == 100) {
					if (UVPAPI.getInstance().isInAd(event.getPlayerId())) {
						if (sessionId != null) {
							try {
								sendEvent("adSkip", position);
							} catch (Exception e2) {
								AviaLog.e(e2);
							}
						}
					}
					if (sessionId != null) {
						try {
							String body = "{\n" +
									"  \"playerTime\": {\n" +
									"    \"playhead\": " + UVPAPI.getInstance().getContentPosition(event.getPlayerId()) / 1000L + ",\n" +
									"    \"ts\": " + System.currentTimeMillis() + "\n" +
									"  },\n" +
									"  \"eventType\": \"error\",\n" +
									"  \"qoeData\": {\n" +
									"     \"media.qoe.errorID\": \"" + error.getMessage() + "\"," +
									"     \"media.qoe.errorSource\": \"player\"" +
									"  }\n" +
									"}";

							body = UVPUtil.trimSpecialCharacters(body);
							body = UVPUtil.formatJSON(body);
							Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
							if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
								AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
							}
						} catch (Exception e2) {
							AviaLog.e(e2);
						}
					}
				}
				break;
			}
			// processDone runs once per item; doneReceived blocks repeats, including from stop.
			case 10: {
				if (!doneReceived) {
					processDone(event.getPlayerId());
				}
				break;
			}
			// Subtype 4 sends pauseStart and subtype 3 sends play, each only with an open session.
			case 12: {
				if (sessionId != null) {
					try {
						if (event.getSubType() == 4) {
							sendEvent("pauseStart", position);
						} else if (event.getSubType() == 3) {
							sendEvent("play", position);
						}
					} catch (Exception e3) {
						AviaLog.e(e3);
					}
				}
				break;
			}
			// Drives the ping countdown while the app is in the foreground, using the ad position
			// when in an ad pod.
			case 26: {
				if (!UVPAPI.getInstance().isBackgrounded(event.getPlayerId())) {
					boolean inAdPod = UVPAPI.getInstance().isInAdPod(event.getPlayerId());
					sendPing(playerId, inAdPod);
				}
				break;
			}
			// adPodStarted is cleared even without a session, so the next break sends adBreakStart
			// again.
			case 28: {
				if (event.getSubType() == 2) {
					adPodStarted = false;
					if (sessionId != null) {
						try {
							sendEvent("adBreakComplete", position);
						} catch (Exception e2) {
							AviaLog.e(e2);
						}
					}
				}
				break;
			}
			// Milliseconds converted to seconds, so 600000 becomes 600, for closeSession's
			// completion check.
			case 34: {
				duration = getDuration(event.getPlayerId()) / 1000L;
				break;
			}
			// Subtypes 1 and 2 send chapterStart and chapterComplete with the same body shape:
			// chapter values go into dataMap, are resolved through configuration, and the
			// chapter's own metadata is appended under chapterCustomData.
			case 50: {
				if (event.getSubType() == 1) {
					// chapter start
					if (sessionId != null) {
						try {
							ChapterData cd = (ChapterData) event.getData().value();
							dataMap.put("chapterIndex", cd.getIndex());
							dataMap.put("chapterOffset", cd.getOffset());
							dataMap.put("chapterLength", cd.getLength());
							if (cd.getFriendlyName() != null) {
								dataMap.put("chapterName", cd.getFriendlyName());
							}
							UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);

							long pos = UVPAPI.getInstance().getContentPosition(event.getPlayerId()) / 1000L;
							String body = "{\n" +
									"  \"playerTime\": {\n" +
									"    \"playhead\": " + pos + ",\n" +
									"    \"ts\": " + System.currentTimeMillis() + "\n" +
									"  },\n" +
									"  \"eventType\": \"chapterStart\",\n" +
									"  \"params\": {\n" +
									"    \"media.chapter.index\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.index", null) + "\",\n" +
									"    \"media.chapter.offset\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.offset", null) + ",\n" +
									"    \"media.chapter.length\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.length", null) + ",\n" +
									"    \"media.chapter.friendlyName\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.friendlyName", null, true) + "\",\n" +
									"    \"chapterCustomData\": {\n";

							StringBuilder sb = new StringBuilder();
							// Each non-null CustomData becomes one entry, comma-prefixed after the
							// first; Strings are quoted, other values written as they print, and a
							// failing entry is logged and skipped.
							if (cd.getMetadata() != null) {
								boolean firstOne = true;
								Iterator<String> keys = cd.getMetadata().keySet().iterator();
								while (keys.hasNext()) {
									String key = keys.next();
									try {
										CustomData dataPoint = (CustomData) cd.getMetadata().get(key);
										if (dataPoint != null) {
											if (firstOne) {
												sb.append("    ");
												firstOne = false;
											} else {
												sb.append("    ,");
											}
											if (dataPoint.value() instanceof String) {
												sb.append("\"").append(key).append("\": \"").append(dataPoint.value()).append("\"\n");
											} else {
												sb.append("\"").append(key).append("\": ").append(dataPoint.value()).append("\n");
											}
										}
									} catch (Exception e2) {
										AviaLog.e(e2);
									}
								}
							}

							body += sb;
							// Closes chapterCustomData, params and the outer object.
							body += "    }\n  }\n}";
							body = UVPUtil.formatJSON(UVPUtil.trimSpecialCharacters(body));
							Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);

							if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
								AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
							}
						} catch (Exception e2) {
							AviaLog.e(e2);
						}
					}
				} else if (event.getSubType() == 2) {
					// chapter complete
					if (sessionId != null) {
						try {
							ChapterData cd = (ChapterData) event.getData().value();
							dataMap.put("chapterIndex", cd.getIndex());
							dataMap.put("chapterOffset", cd.getOffset());
							dataMap.put("chapterLength", cd.getLength());
							if (cd.getFriendlyName() != null) {
								dataMap.put("chapterName", cd.getFriendlyName());
							}
							UVPAPI.getInstance().processTrackingConfiguration(event.getPlayerId(), MODULE_NAME, contextMap, configMap, dataMap);

							long pos = UVPAPI.getInstance().getContentPosition(event.getPlayerId()) / 1000L;
							String body = "{\n" +
									"  \"playerTime\": {\n" +
									"    \"playhead\": " + pos + ",\n" +
									"    \"ts\": " + System.currentTimeMillis() + "\n" +
									"  },\n" +
									"  \"eventType\": \"chapterComplete\",\n" +
									"  \"params\": {\n" +
									"    \"media.chapter.index\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.index", null) + "\",\n" +
									"    \"media.chapter.offset\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.offset", null) + ",\n" +
									"    \"media.chapter.length\": " + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.length", null) + ",\n" +
									"    \"media.chapter.friendlyName\": \"" + UVPAPI.getInstance().getTrackingConfigurationValue(event.getPlayerId(), MODULE_NAME, "chapterInfo.media.chapter.friendlyName", null, true) + "\",\n" +
									"    \"chapterCustomData\": {\n";

							StringBuilder sb = new StringBuilder();
							if (cd.getMetadata() != null) {
								boolean firstOne = true;
								Iterator<String> keys = cd.getMetadata().keySet().iterator();
								while (keys.hasNext()) {
									String key = keys.next();
									try {
										CustomData dataPoint = (CustomData) cd.getMetadata().get(key);
										if (dataPoint != null) {
											if (firstOne) {
												sb.append("    ");
												firstOne = false;
											} else {
												sb.append("    ,");
											}
											if (dataPoint.value() instanceof String) {
												sb.append("\"").append(key).append("\": \"").append(dataPoint.value()).append("\"\n");
											} else {
												sb.append("\"").append(key).append("\": ").append(dataPoint.value()).append("\n");
											}
										}
									} catch (Exception e2) {
										AviaLog.e(e2);
									}
								}
							}
							body += sb;
							body += "    }\n  }\n}";
							body = UVPUtil.formatJSON(UVPUtil.trimSpecialCharacters(body));
							Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
							if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
								AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
							}
						} catch (Exception e2) {
							AviaLog.e(e2);
						}
					}
				}
				break;
			}
			// The event data maps state names to flags; each entry sends its own stateStart event
			// for true or stateEnd for false.
			case 51: {
				if (sessionId != null) {
					Map<String, Boolean> states = (Map<String, Boolean>) event.getData().value();
					for (String stateName : states.keySet()) {
						boolean startFlag = states.get(stateName);
						String body = getStatePayload(event.getPlayerId(), stateName, startFlag);
						try {
							body = UVPUtil.formatJSON(UVPUtil.trimSpecialCharacters(body));
							Map<String, Object> info = UVPUtil.sendPing(false, true, body, getUri(true), headers);
							if (UVPAPI.getInstance().isTrackerDebugEnabled(MODULE_NAME) && info != null) {
								AviaLog.d(getUri(true) + ", Code: " + info.get("CODE") + "->" + body);
							}
							AviaLog.v("State: " + body);
						} catch (Exception e2) {
							AviaLog.e(e2);
						}
					}
				}
				break;
			}
			default: {
				// do nothing
				break;
			}
		}

		return true;
	}

	/**
	 * Builds the body for one state change with the state name and the current content playhead in
	 * seconds; the caller formats and sends it.
	 */
	private String getStatePayload(String playerId, String state, boolean startFlag) {
		String event = "stateEnd";
		if (startFlag) {
			event = "stateStart";
		}

		long pos = UVPAPI.getInstance().getContentPosition(playerId) / 1000L;
		String body = "{\n" +
				"  \"eventType\": \"" + event + "\",\n" +
				"  \"params\": {\n" +
				"    \"media.state.name\": \"" + state + "\"\n" +
				"  },\n" +
				"  \"playerTime\": {\n" +
				"    \"playhead\": " + pos + ",\n" +
				"    \"ts\": " + System.currentTimeMillis() + "\n" +
				"  }\n" +
				"}";

		return body;
	}

	/**
	 * Marks the item done, closes the session and removes the cached id unless metadata 665 on the
	 * playlist resource is true, and always clears the three maps. When 665 is true, the session
	 * and its cached id are kept for the next createSession.
	 */
	private void processDone(String playerId) {
		doneReceived = true;
		ResourceConfiguration rc = PlaybackManager.getInstance().getPlayListResource(playerId);
		if (rc == null || rc.getMetadata(Integer.valueOf(665)) == null
				|| !(((Boolean)rc.getMetadata(Integer.valueOf(665)))
				.booleanValue())) {
			closeSession();
			UVPAPI.getInstance().getExternalObjectMap(playerId).remove("AdobeSessionId");
		}
		contextMap.clear();
		configMap.clear();
		dataMap.clear();
	}

	@Override
	public void unload() {
		// ignore
	}

	@Override
	public List<Integer> getEventSubscriptions() {
		// The player passes only these event types to send.
		return Arrays.asList(new Integer[] { 7, 6, 10, 15, 12, 1, 28, 2, 9, 3, 50, 51, 4, 34, 55, 26 });
	}

	@Override
	public void start() {
		// Re-enables send and restarts the ping countdown from the current shared interval.
		enabled = true;
		progressCount = CONTENT_PING_INTERVAL;
	}

	@Override
	public void stop() {
		// Disables send and finishes the item if done has not yet been received.
		enabled = false;
		if (!doneReceived) {
			processDone(playerId);
		}
	}

	@Override
	public boolean runInMainThread() {
		return mainThreadFlag;
	}
}
