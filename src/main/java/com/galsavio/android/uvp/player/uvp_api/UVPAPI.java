package com.galsavio.android.uvp.player.uvp_api;

import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;

import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.core.util.ObjectStore;
import com.galsavio.android.uvp.player.core.util.Util;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.logger.LogManager;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the UVP player: starts, stops and configures the players that PlaybackManager holds.
 * Settings made for a resource (a stream URL or player id) are kept under that resource.
 */
public final class UVPAPI {

	private static final UVPAPI INSTANCE = new UVPAPI();

	private final Map<String, Map<String, Object>> resourceSettings = new ConcurrentHashMap<>();
	private final Map<String, Object> settings = new ConcurrentHashMap<>();
	private volatile boolean debugMode;
	private volatile JSONObject trackingConfiguration;
	private volatile boolean tealiumFlag;
	private volatile String tealiumRegEx;

	public static UVPAPI getInstance() {
		return INSTANCE;
	}

	public boolean isDebugMode() {
		return debugMode;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}

	/**
	 * Loads the trackers' configuration: the JSON itself, or a URL that serves it (fetched off the
	 * calling thread). A configuration that cannot be read leaves the previous one in place.
	 */
	public void loadTrackingConfiguration(String configuration, Context context, boolean tealiumFlag, String tealiumRegEx) {
		this.tealiumFlag = tealiumFlag;
		this.tealiumRegEx = tealiumRegEx;
		if (configuration == null) {
			return;
		}
		final Runnable load = () -> {
			try {
				final String json = URLUtil.isNetworkUrl(configuration)
						? Util.loadContentFromUrl("AVIA.trackingConfiguration", context, configuration)
						: configuration;
				trackingConfiguration = new JSONObject(json);
			} catch (Exception e) {
				LogManager.getInstance().error(UVPAPI.class.getName(), Util.concatenate("Tracking configuration: ", e.getMessage()));
			}
		};
		if (URLUtil.isNetworkUrl(configuration)) {
			new Thread(load, "AVIA.trackingConfiguration").start();
		} else {
			load.run();
		}
	}

	private VideoPlayer player(String playerId) throws UVPAPIException {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null) {
			throw new UVPAPIException("Unknown player: " + playerId);
		}
		return player;
	}

	private void putResourceSetting(String resource, String key, Object value) {
		resourceSettings.computeIfAbsent(resource, r -> new ConcurrentHashMap<>()).put(key, value);
	}

	public void initialize(String playerId, VideoPlayer.VideoData videoData) throws UVPAPIException {
		if (videoData == null || videoData.getContentUri() == null) {
			throw new UVPAPIException("No content to play");
		}
		player(playerId).setPosition(0L);
	}

	public void setVideoSurface(String playerId, View surface) {
		PlaybackManager.getInstance().setSurface(playerId, surface);
	}

	public void subscribeToEvents(String playerId, EventHandlerInterface handler, int... types) {
		PlaybackManager.getInstance().subscribe(playerId, handler, types);
	}

	public void play(String playerId, boolean notify) throws UVPAPIException {
		player(playerId).setPlaying(true);
	}

	public void pause(String playerId, boolean notify) throws UVPAPIException {
		player(playerId).setPlaying(false);
	}

	public void stop(String playerId, boolean notify) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player != null) {
			player.setPlaying(false);
		}
	}

	/** Moves the player to or from the background; a backgrounded player is paused. */
	public void setBackground(String playerId, boolean background, boolean keepPosition, boolean release) throws UVPAPIException {
		final VideoPlayer player = player(playerId);
		PlaybackManager.getInstance().setBackgrounded(playerId, background);
		if (background) {
			player.setPlaying(false);
		}
	}

	public void setMaximumRedirects(String playerId, int redirects) {
		putResourceSetting(playerId, "maxRedirects", redirects);
	}

	public void setMaximumBitrate(String resource, long bitrate) {
		putResourceSetting(resource, "maxBitrate", bitrate);
	}

	public void setMaximumClientSideAdBitrate(String resource, long bitrate) {
		putResourceSetting(resource, "maxClientSideAdBitrate", bitrate);
	}

	public void setMaximumFrameRate(String resource, int frameRate) {
		putResourceSetting(resource, "maxFrameRate", frameRate);
	}

	public void setMaximumResolution(String resource, long resolution) {
		putResourceSetting(resource, "maxResolution", resolution);
	}

	public void setHttpVersion(String resource, String[] versions) {
		putResourceSetting(resource, "httpVersion", versions);
	}

	public void setMinimumVideoBuffer(String resource, int millis) {
		putResourceSetting(resource, "minBuffer", millis);
	}

	public void setMaximumVideoBuffer(String resource, int millis) {
		putResourceSetting(resource, "maxBuffer", millis);
	}

	/** Makes the players of the resource prefer software decoders (read by UVPMediaCodecSelector). */
	public void enableSoftwareCodec(String resource, boolean enable) {
		ObjectStore.getInstance().put("AVIA.useSoftwareDecoder_" + resource, enable);
	}

	public void setSeekSync(boolean seekSync) {
		settings.put("seekSync", seekSync);
	}

	public void setReleasePlayerOnBackground(boolean release) {
		settings.put("releasePlayerOnBackground", release);
	}

	public void setHdrFilter(boolean filter) {
		settings.put("hdrFilter", filter);
	}

	public void setAdaptive360(boolean adaptive) {
		settings.put("adaptive360", adaptive);
	}
}
