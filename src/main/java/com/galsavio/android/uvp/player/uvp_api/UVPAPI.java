package com.galsavio.android.uvp.player.uvp_api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.galsavio.android.uvp.player.core.PlaybackManager;
import com.galsavio.android.uvp.player.core.TrackerManager;
import com.galsavio.android.uvp.player.core.VideoPlayer;
import com.galsavio.android.uvp.player.core.util.ObjectStore;
import com.galsavio.android.uvp.player.core.util.Util;
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;
import com.galsavio.android.uvp.player.dao.Callback;
import com.galsavio.android.uvp.player.dao.ChapterData;
import com.galsavio.android.uvp.player.dao.ConfigurationValue;
import com.galsavio.android.uvp.player.dao.CustomData;
import com.galsavio.android.uvp.player.dao.ExternalComponentType;
import com.galsavio.android.uvp.player.dao.PlaybackPosition;
import com.galsavio.android.uvp.player.dao.TrackFormat;
import com.galsavio.android.uvp.player.dao.UVPError;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.dao.VideoAd;
import com.galsavio.android.uvp.player.exception.PlaybackException;
import com.galsavio.android.uvp.player.resource_provider.dao.AbstractResourceProvider;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.logger.LogManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the UVP player: starts, stops and configures the players that PlaybackManager holds.
 * Settings made for a resource (a stream URL or player id) are kept under that resource.
 * Decoding and drawing the stream are the device's: a playing player advances its position by the
 * clock of the main thread and reports it (progress events every second), as the decoder would, and
 * ends the item (10/2) at the end of a stream whose playlist is complete (#EXT-X-ENDLIST).
 * The trackers that the loaded tracking profile names (TrackerManager) get the player's events:
 * the item's load (7), the start of its content (2/1), its length once known (34) and a tick (26)
 * each second of play, beside the events above.
 */
public final class UVPAPI {

	private static final UVPAPI INSTANCE = new UVPAPI();

	private final Map<String, Map<String, Object>> resourceSettings = new ConcurrentHashMap<>();
	private final Map<String, Object> settings = new ConcurrentHashMap<>();
	private volatile boolean debugMode;
	private volatile boolean tealiumFlag;
	private volatile String tealiumRegEx;

	private static final String VERSION = "3.0";
	private static final long PROGRESS_INTERVAL_MS = 1000L;
	/** Resource metadata: the stream URL, its start position (seconds) and whether it is live. */
	private static final int KEY_CONTENT_URL = 103;
	private static final int KEY_START_POSITION_SEC = 607;
	private static final int KEY_LIVE = 400;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, Runnable> tickers = new ConcurrentHashMap<>();
	private final Map<String, Map<String, CustomData<?>>> eventData = new ConcurrentHashMap<>();
	private final Map<String, Map<String, Object>> trackerParameters = new ConcurrentHashMap<>();
	private final Map<ExternalComponentType, Object> externalComponents = new ConcurrentHashMap<>();
	private final Map<ExternalComponentType, Boolean> runningComponents = new ConcurrentHashMap<>();
	private final Map<String, List<VideoAd>> ads = new ConcurrentHashMap<>();
	private final Map<String, String> pauseAds = new ConcurrentHashMap<>();
	private final Map<String, ChapterData> currentChapters = new ConcurrentHashMap<>();
	/** The ad that each player plays, while it plays one. */
	private final Map<String, VideoAd> playingAds = new ConcurrentHashMap<>();
	/** The players whose item's content has started (2/1 sent) since its load. */
	private final Set<String> contentStarted = ConcurrentHashMap.newKeySet();
	/** The length (ms) of each player's stream, once its playlist is read; a live or unread stream has none. */
	private final Map<VideoPlayer, Long> streamDurations = Collections.synchronizedMap(new java.util.WeakHashMap<>());
	/** The audio and caption renditions that each player's master playlist names (#EXT-X-MEDIA). */
	private final Map<VideoPlayer, List<TrackFormat>> audioTracks = Collections.synchronizedMap(new java.util.WeakHashMap<>());
	private final Map<VideoPlayer, List<TrackFormat>> captionTracks = Collections.synchronizedMap(new java.util.WeakHashMap<>());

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
				TrackerManager.getInstance().setProfile(new JSONObject(json));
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

	/** Subscribes the handler to the player's events of the given types; without types, to all of them. */
	public void subscribeToEvents(String playerId, EventHandlerInterface handler, int... types) {
		PlaybackManager.getInstance().subscribe(playerId, handler, types);
	}

	public void unSubscribeFromEvents(String playerId, EventHandlerInterface handler) {
		PlaybackManager.getInstance().unsubscribe(playerId, handler);
	}

	public void disablePlayerEvents(String playerId) {
		PlaybackManager.getInstance().setEventsEnabled(playerId, false);
	}

	public void enablePlayerEvents(String playerId) {
		PlaybackManager.getInstance().setEventsEnabled(playerId, true);
	}

	/** Starts playback (player event 41/3; a user's play also sends 12/3). No player: nothing. */
	public void play(String playerId, boolean notify) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null || player.isPlaying()) {
			return;
		}
		player.setPlaying(true);
		send(playerId, 41, 3);
		if (notify) {
			send(playerId, 12, 3);
		}
		if (!isInAdPod(playerId) && contentStarted.add(playerId)) {
			send(playerId, 2, 1);
		}
		startTicking(playerId);
	}

	/** Pauses playback (player event 41/4; a user's pause also sends 12/4). No player: nothing. */
	public void pause(String playerId, boolean notify) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null || !player.isPlaying()) {
			return;
		}
		player.setPlaying(false);
		stopTicking(playerId);
		send(playerId, 41, 4);
		if (notify) {
			send(playerId, 12, 4);
		}
	}

	/** Moves the playhead (stream position, milliseconds); a notified seek sends 12/5, then the new position. */
	public void seekTo(String playerId, long position, boolean notify) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null) {
			return;
		}
		if (notify) {
			send(playerId, 12, 5);
		}
		player.setPosition(Math.max(0L, position));
		updateAd(playerId);
		sendProgress(playerId, player);
	}

	public void addResourcesToPlaylist(String playerId, BaseResourceConfiguration configuration) {
		PlaybackManager.getInstance().setPlayListResource(playerId, configuration);
	}

	public void clearResourcesFromPlaylist(String playerId) {
		PlaybackManager.getInstance().setPlayListResource(playerId, null);
	}

	/**
	 * Plays the playlist's resource: the player is set up for its stream (18/1), the source is loaded
	 * (44) and its first frame shown (6/27), then it plays when the data says autoplay. A resource without
	 * a stream URL fails with a critical error (9, code 6040).
	 */
	public void playResources(String playerId) {
		final PlaybackManager manager = PlaybackManager.getInstance();
		final com.galsavio.android.uvp.player.dao.ResourceConfiguration resource = manager.getPlayListResource(playerId);
		if (!(resource instanceof BaseResourceConfiguration)) {
			return;
		}
		final BaseResourceConfiguration configuration = (BaseResourceConfiguration) resource;
		final long loadStart = SystemClock.uptimeMillis();
		final VideoPlayer.VideoData videoData = new VideoPlayer.VideoData();
		final Object url = configuration.getMetadata(KEY_CONTENT_URL);
		videoData.setContentUri(url != null ? url.toString() : null);
		videoData.setLiveFlag(Boolean.TRUE.equals(configuration.getMetadata(KEY_LIVE)));
		stopTicking(playerId);
		ads.remove(playerId);
		playingAds.remove(playerId);
		contentStarted.remove(playerId);
		manager.register(playerId, configuration.getContext(), videoData);
		if (configuration.getVideoSurface() != null) {
			manager.setSurface(playerId, configuration.getVideoSurface());
		}
		send(playerId, 18, 1);
		if (videoData.getContentUri() == null || videoData.getContentUri().isEmpty()) {
			final PlaybackException exception = new PlaybackException("No stream URL");
			manager.setException(playerId, "Playback Error", "Empty URL", exception, 6040);
			final UVPEvent event = newEvent(playerId, 9, 0);
			event.setError(new UVPError(UVPError.CRITICAL, 6040, exception));
			manager.notifyEvent(event);
			return;
		}
		final Object start = configuration.getMetadata(KEY_START_POSITION_SEC);
		final VideoPlayer player = manager.getPlayer(playerId);
		player.setPosition(start instanceof Number ? ((Number) start).longValue() * 1000L : 0L);
		if (!videoData.getLiveFlag() && URLUtil.isNetworkUrl(videoData.getContentUri())) {
			readStreamDuration(playerId, player, configuration.getContext(), videoData.getContentUri());
		}
		send(playerId, 44, 0);
		// Ready: the trackers start and hear of the item, whose resource the event carries.
		TrackerManager.getInstance().load(playerId, SystemClock.uptimeMillis() - loadStart);
		final UVPEvent loaded = newEvent(playerId, 7, 0);
		loaded.setData((CustomData<com.galsavio.android.uvp.player.dao.ResourceConfiguration>) () -> resource);
		manager.notifyEvent(loaded);
		send(playerId, 6, 27);
		if (videoData.isAutoPlay()) {
			play(playerId, false);
		}
	}

	/** Plays a resource that a resource provider resolved. */
	public void playVideoData(String playerId, AbstractResourceProvider.VideoData videoData) throws UVPAPIException {
		if (videoData == null || videoData.getResource() == null) {
			throw new UVPAPIException("No resource to play");
		}
		addResourcesToPlaylist(playerId, videoData.getResource());
		playResources(playerId);
	}

	/** Ends the playing item (10/1): the player stops and keeps nothing of it. */
	public void unload(String playerId) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null) {
			return;
		}
		player.setPlaying(false);
		stopTicking(playerId);
		send(playerId, 10, 1);
	}

	/** Releases the player (18/2); its subscribers stay for the next resource. */
	public void destroy(String playerId) {
		if (PlaybackManager.getInstance().getPlayer(playerId) == null) {
			return;
		}
		stopTicking(playerId);
		send(playerId, 18, 2);
		TrackerManager.getInstance().stop(playerId);
		PlaybackManager.getInstance().destroyPlayer(playerId);
		ads.remove(playerId);
		playingAds.remove(playerId);
		currentChapters.remove(playerId);
	}

	public Object getInternalPlayer(String playerId) {
		return PlaybackManager.getInstance().getPlayer(playerId);
	}

	public static String getVersion() {
		return VERSION;
	}

	public boolean isBackgrounded(String playerId) {
		return PlaybackManager.getInstance().isBackgrounded(playerId);
	}

	public boolean isLive(String playerId) {
		final VideoPlayer.VideoData videoData = PlaybackManager.getInstance().getVideoData(playerId);
		return videoData != null && videoData.getLiveFlag();
	}

	public void startChapter(String playerId, ChapterData chapterData) {
		currentChapters.put(playerId, chapterData);
	}

	public void endChapter(String playerId, ChapterData chapterData) {
		final ChapterData current = currentChapters.get(playerId);
		if (current != null && current.getSequence() == chapterData.getSequence()) {
			currentChapters.remove(playerId);
		}
	}

	/** The ads of the playing stream, in stream order (none until its playlist is read). */
	public List<VideoAd> getAds(String playerId) {
		final List<VideoAd> list = ads.get(playerId);
		return list != null ? Collections.unmodifiableList(list) : Collections.emptyList();
	}

	/** The ad whose span holds the playhead, null outside ads. */
	public VideoAd getCurrentAd(String playerId) {
		final long position = PlaybackManager.getInstance().getPosition(playerId);
		for (VideoAd ad : getAds(playerId)) {
			if (ad.getStartTime() <= position && position < ad.getStartTime() + ad.getDuration()) {
				return ad;
			}
		}
		return null;
	}

	public boolean isInAdPod(String playerId) {
		return getCurrentAd(playerId) != null;
	}

	/** Whether the playing stream has its ads stitched in (server-side): its playlist named ad breaks. */
	public boolean isSSAI(String playerId) {
		return !getAds(playerId).isEmpty();
	}

	public boolean isPlaying(String playerId) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		return player != null && player.isPlaying();
	}

	/** The playhead in the stream (milliseconds), 0 for no player. */
	public long getPosition(String playerId) {
		return PlaybackManager.getInstance().getPosition(playerId);
	}

	/** Opens the playing ad's click-through (1/21); outside ads nothing happens. */
	public void sendClickthroughAction(String playerId) {
		if (getCurrentAd(playerId) != null) {
			send(playerId, 1, 21);
		}
	}

	/** Fetches a pause ad's document off the calling thread and keeps it under its id. */
	public void fetchAd(String playerId, String adId, String adUrl) {
		final Context context = PlaybackManager.getInstance().getContext(playerId);
		new Thread(() -> {
			try {
				pauseAds.put(adId, Util.loadContentFromUrl("AVIA.pauseAd", context, adUrl));
			} catch (Exception e) {
				LogManager.getInstance().error(UVPAPI.class.getName(), Util.concatenate("Pause ad: ", e.getMessage()));
			}
		}, "AVIA.pauseAd").start();
	}

	public void setAdContainer(String playerId, ViewGroup container) {
		putResourceSetting(playerId, "adContainer", container != null ? container : "");
	}

	public void setAdHoliday(String playerId, boolean enable) {
		putResourceSetting(playerId, "adHoliday", enable);
	}

	public boolean isAdHoliday(String playerId) {
		final Map<String, Object> map = resourceSettings.get(playerId);
		return map != null && Boolean.TRUE.equals(map.get("adHoliday"));
	}

	/** The custom data that the player's events carry from now on (the "content" entry is the event's data). */
	public void setCustomDataToEvent(String playerId, Map<String, CustomData<?>> map) {
		eventData.computeIfAbsent(playerId, id -> new ConcurrentHashMap<>());
		for (Map.Entry<String, CustomData<?>> entry : map.entrySet()) {
			if (entry.getValue() == null) {
				eventData.get(playerId).remove(entry.getKey());
			} else {
				eventData.get(playerId).put(entry.getKey(), entry.getValue());
			}
		}
	}

	public void setClosedCaptionView(String playerId, int viewId, boolean styled, boolean visible) {
		putResourceSetting(playerId, "closedCaptionView", viewId);
	}

	public String getClosedCaptionSelected(String playerId) {
		final Map<String, Object> map = resourceSettings.get(playerId);
		return map != null ? (String) map.get("closedCaptionLanguage") : null;
	}

	public void setClosedCaptionSelected(String playerId, String language) {
		final Map<String, Object> map = resourceSettings.computeIfAbsent(playerId, r -> new ConcurrentHashMap<>());
		if (language == null) {
			map.remove("closedCaptionLanguage");
		} else {
			map.put("closedCaptionLanguage", language);
		}
	}

	/** The stream's audio renditions, as its master playlist names them; none before it is read. */
	public int getAudioTrackCount(String playerId) {
		return tracks(audioTracks, playerId).size();
	}

	public int getClosedCaptionTrackCount(String playerId) {
		return tracks(captionTracks, playerId).size();
	}

	public TrackFormat getAudioTrackFormat(String playerId, int trackIndex) throws UVPAPIException {
		return track(audioTracks, playerId, trackIndex, "No audio track ");
	}

	public TrackFormat getClosedCaptionTrackFormat(String playerId, int trackIndex) throws UVPAPIException {
		return track(captionTracks, playerId, trackIndex, "No caption track ");
	}

	private List<TrackFormat> tracks(Map<VideoPlayer, List<TrackFormat>> tracks, String playerId) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		final List<TrackFormat> list = player != null ? tracks.get(player) : null;
		return list != null ? list : Collections.emptyList();
	}

	private TrackFormat track(Map<VideoPlayer, List<TrackFormat>> tracks, String playerId, int index, String error) throws UVPAPIException {
		final List<TrackFormat> list = tracks(tracks, playerId);
		if (index < 0 || index >= list.size()) {
			throw new UVPAPIException(error + index);
		}
		return list.get(index);
	}

	public void setAudioTrack(String playerId, int index) {
		putResourceSetting(playerId, "audioTrack", index);
	}

	public void setBufferingTimeout(String playerId, long timeoutInSeconds) {
		putResourceSetting(playerId, "bufferingTimeout", timeoutInSeconds);
	}

	/** Thumbnails are cut from the stream by the decoder: without one none are made. */
	public void getThumbnail(String playerId, long... positions) {
		LogManager.getInstance().debug(UVPAPI.class.getName(), "No thumbnails without a decoder");
	}

	/** Keeps the parameters and builds the player's trackers from the tracking profile (TrackerManager). */
	public void initializeTrackers(String playerId, Context context, Map<String, Object> parameters) {
		trackerParameters.put(playerId, new HashMap<>(parameters));
		TrackerManager.getInstance().initializeTrackers(playerId, context);
	}

	/** Replaces the parameters that the trackers send for the player's content. */
	public void updateTrackerParameters(String playerId, Map<String, Object> parameters) {
		trackerParameters.put(playerId, new HashMap<>(parameters));
	}

	public Map<String, Object> getTrackerParameters(String playerId) {
		final Map<String, Object> map = trackerParameters.get(playerId);
		return map != null ? Collections.unmodifiableMap(map) : Collections.emptyMap();
	}

	public void initializeExternalComponent(Context context, ExternalComponentType type,
											Map<String, CustomData<?>> parameters, Object configuration) {
		externalComponents.put(type, configuration != null ? configuration : type);
	}

	/** Starts an initialized component; one never initialized stays off. */
	public void startExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
		if (externalComponents.containsKey(type)) {
			runningComponents.put(type, true);
		}
	}

	public void stopExternalComponent(ExternalComponentType type, CustomData<?> parameters) {
		runningComponents.remove(type);
	}

	private UVPEvent newEvent(String playerId, int type, int subType) {
		final UVPEvent event = new UVPEvent(playerId, type, subType);
		event.setSnapshot(PlaybackManager.getInstance().getVideoData(playerId));
		final Map<String, CustomData<?>> data = eventData.get(playerId);
		if (data != null) {
			event.setData(data.get("content"));
		}
		return event;
	}

	private void send(String playerId, int type, int subType) {
		PlaybackManager.getInstance().notifyEvent(newEvent(playerId, type, subType));
	}

	/**
	 * Progress event with the player's position: in an ad, the ad's progress (4/30) with the position
	 * in the ad; else the content's (4/31).
	 */
	private void sendProgress(String playerId, VideoPlayer player) {
		final UVPEvent event = newEvent(playerId, 4, playingAds.containsKey(playerId) ? 30 : 31);
		event.setPlaybackPosition(Util.getInternalMethodKeyTag(), positionOf(playerId, player));
		PlaybackManager.getInstance().notifyEvent(event);
	}

	/** The player's positions (milliseconds): in the stream, and in the playing ad, if any; without lengths. */
	private PlaybackPosition positionOf(String playerId, VideoPlayer player) {
		final PlaybackPosition position = new PlaybackPosition();
		final VideoAd ad = playingAds.get(playerId);
		if (ad != null) {
			position.setAdPosition(player.getPosition() - ad.getStartTime());
		}
		position.setContentPosition(player.getPosition());
		position.setAbsolutePosition(player.getPosition());
		position.setLive(player.getVideoData().getLiveFlag());
		return position;
	}

	private void startTicking(String playerId) {
		stopTicking(playerId);
		final Runnable tick = new Runnable() {
			@Override
			public void run() {
				final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
				if (player == null || !player.isPlaying() || tickers.get(playerId) != this) {
					return;
				}
				final Long duration = streamDurations.get(player);
				player.setPosition(duration == null ? player.getPosition() + PROGRESS_INTERVAL_MS
						: Math.min(duration, player.getPosition() + PROGRESS_INTERVAL_MS));
				updateAd(playerId);
				sendProgress(playerId, player);
				send(playerId, 26, 0);
				if (duration != null && player.getPosition() >= duration) {
					endItem(playerId, player);
					return;
				}
				mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
			}
		};
		tickers.put(playerId, tick);
		mainHandler.postDelayed(tick, PROGRESS_INTERVAL_MS);
	}

	/** The item has played to its end: the player stops and event 10/2 (content ended) follows. */
	private void endItem(String playerId, VideoPlayer player) {
		player.setPlaying(false);
		tickers.remove(playerId);
		send(playerId, 10, 2);
	}

	/**
	 * Reads the stream's HLS playlist off the main thread: a complete one (#EXT-X-ENDLIST) gives the
	 * stream's length, the sum of its segments (#EXTINF). An unreadable or open playlist gives none.
	 * A master playlist names the stream's audio and caption renditions (#EXT-X-MEDIA), which become
	 * the player's tracks (a media playlist names none; either way then event 30/1, tracks changed),
	 * and its variants (#EXT-X-STREAM-INF), the first of which gives the length. The media playlist's
	 * stitched ads become the player's ads (then event 1/15, cue points ready).
	 */
	private void readStreamDuration(String playerId, VideoPlayer player, Context context, String url) {
		new Thread(() -> {
			try {
				String playlist = Util.loadContentFromUrl("AVIA.streamPlaylist", context, url);
				readTracks(player, playlist);
				mainHandler.post(() -> {
					if (PlaybackManager.getInstance().getPlayer(playerId) == player) {
						send(playerId, 30, 1);
					}
				});
				if (playlist.contains("#EXT-X-STREAM-INF")) {
					final String[] lines = playlist.split("\n");
					String variant = null;
					for (int i = 0; i < lines.length - 1 && variant == null; i++) {
						if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
							variant = lines[i + 1].trim();
						}
					}
					if (variant == null) {
						return;
					}
					playlist = Util.loadContentFromUrl("AVIA.streamPlaylist", context, new java.net.URL(new java.net.URL(url), variant).toString());
				}
				final List<VideoAd> streamAds = readAds(playlist);
				if (!streamAds.isEmpty()) {
					mainHandler.post(() -> {
						if (PlaybackManager.getInstance().getPlayer(playerId) == player) {
							ads.put(playerId, streamAds);
							send(playerId, 1, 15);
							updateAd(playerId);
						}
					});
				}
				if (!playlist.contains("#EXT-X-ENDLIST")) {
					return;
				}
				double seconds = 0;
				for (String line : playlist.split("\n")) {
					if (line.startsWith("#EXTINF:")) {
						seconds += Double.parseDouble(line.substring(8, line.contains(",") ? line.indexOf(',') : line.length()).trim());
					}
				}
				final long duration = Math.round(seconds * 1000);
				streamDurations.put(player, duration);
				// The length is known (34); a length learnt after the playhead has passed it ends the playing item now.
				mainHandler.post(() -> {
					if (PlaybackManager.getInstance().getPlayer(playerId) != player) {
						return;
					}
					send(playerId, 34, 0);
					if (player.isPlaying() && tickers.containsKey(playerId) && player.getPosition() >= duration) {
						player.setPosition(duration);
						sendProgress(playerId, player);
						endItem(playerId, player);
					}
				});
			} catch (Exception e) {
				LogManager.getInstance().error(UVPAPI.class.getName(), Util.concatenate("Stream playlist: ", e.getMessage()));
			}
		}, "AVIA.streamPlaylist").start();
	}

	/**
	 * The audio (TYPE=AUDIO) and caption (TYPE=SUBTITLES) renditions of a master playlist, in its
	 * order: each track's id is its NAME, its language LANGUAGE; DEFAULT=YES marks the default one and
	 * the describes-video characteristic an audio description.
	 */
	private void readTracks(VideoPlayer player, String playlist) {
		final List<TrackFormat> audio = new ArrayList<>();
		final List<TrackFormat> captions = new ArrayList<>();
		for (String line : playlist.split("\n")) {
			if (!line.startsWith("#EXT-X-MEDIA:")) {
				continue;
			}
			final Map<String, String> attributes = new HashMap<>();
			final java.util.regex.Matcher matcher = java.util.regex.Pattern
					.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)").matcher(line.substring(13).trim());
			while (matcher.find()) {
				attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
			}
			final String name = attributes.containsKey("NAME") ? attributes.get("NAME") : "";
			final String language = attributes.containsKey("LANGUAGE") ? attributes.get("LANGUAGE") : "";
			final TrackFormat track = new TrackFormat(name, language, name, "YES".equals(attributes.get("DEFAULT")),
					String.valueOf(attributes.get("CHARACTERISTICS")).contains("public.accessibility.describes-video"));
			if ("AUDIO".equals(attributes.get("TYPE"))) {
				audio.add(track);
			} else if ("SUBTITLES".equals(attributes.get("TYPE"))) {
				captions.add(track);
			}
		}
		audioTracks.put(player, audio);
		captionTracks.put(player, captions);
	}

	/**
	 * Follows the playhead in and out of the stream's ads: leaving an ad ends it (1/2), and its pod
	 * (28/2) unless the next ad is of the same pod; entering one begins its pod (28/1) when it is the
	 * first of the pod that plays, then the ad (1/1).
	 */
	private void updateAd(String playerId) {
		final VideoAd now = getCurrentAd(playerId);
		final VideoAd was = playingAds.get(playerId);
		if (was == now) {
			return;
		}
		final boolean samePod = was != null && now != null && firstOfPod(playerId, was) == firstOfPod(playerId, now);
		if (now != null) {
			playingAds.put(playerId, now);
		} else {
			playingAds.remove(playerId);
		}
		if (was != null) {
			send(playerId, 1, 2);
			if (!samePod) {
				send(playerId, 28, 2);
			}
			if (now == null) {
				contentStarted.add(playerId);
				send(playerId, 2, 1);
			}
		}
		if (now != null) {
			if (!samePod) {
				send(playerId, 28, 1);
			}
			send(playerId, 1, 1);
		}
	}

	private VideoAd firstOfPod(String playerId, VideoAd ad) {
		final List<VideoAd> list = getAds(playerId);
		return list.get(list.indexOf(ad) - ad.getPodPos());
	}

	/**
	 * The ads stitched into a media playlist: a break opens at #EXT-X-CUE-OUT and closes at
	 * #EXT-X-CUE-IN, and a discontinuity inside it starts the next ad. A break at the stream's start is
	 * a pre-roll, one at its end a post-roll, any other a mid-roll.
	 */
	private static List<VideoAd> readAds(String playlist) {
		final List<long[]> spans = new ArrayList<>();
		final List<Integer> podOf = new ArrayList<>();
		double seconds = 0;
		int pods = 0;
		long[] ad = null;
		boolean inPod = false;
		for (String line : playlist.split("\n")) {
			if (line.startsWith("#EXT-X-CUE-OUT") && !line.startsWith("#EXT-X-CUE-OUT-CONT")) {
				inPod = true;
				pods++;
				ad = new long[] {Math.round(seconds * 1000), -1};
			} else if (inPod && (line.startsWith("#EXT-X-DISCONTINUITY") || line.startsWith("#EXT-X-CUE-IN"))) {
				if (ad != null && ad[1] > ad[0]) {
					spans.add(ad);
					podOf.add(pods);
				}
				inPod = !line.startsWith("#EXT-X-CUE-IN");
				ad = inPod ? new long[] {Math.round(seconds * 1000), -1} : null;
			} else if (line.startsWith("#EXTINF:")) {
				seconds += Double.parseDouble(line.substring(8, line.contains(",") ? line.indexOf(',') : line.length()).trim());
				if (ad != null) {
					ad[1] = Math.round(seconds * 1000);
				}
			}
		}
		final long end = Math.round(seconds * 1000);
		final List<VideoAd> list = new ArrayList<>();
		for (int i = 0; i < spans.size(); i++) {
			int first = i;
			while (first > 0 && podOf.get(first - 1).equals(podOf.get(i))) first--;
			int last = i;
			while (last < spans.size() - 1 && podOf.get(last + 1).equals(podOf.get(i))) last++;
			final long podStart = spans.get(first)[0];
			final long podEnd = spans.get(last)[1];
			final int type = podStart == 0 ? 101 : podEnd == end ? 103 : 102;
			list.add(new VideoAd("ad-" + (i + 1), "creative-" + (i + 1), spans.get(i)[0], spans.get(i)[1] - spans.get(i)[0],
					podEnd - podStart, last - first + 1, i - first, null, type, podOf.get(i) - 1));
		}
		return list;
	}

	private void stopTicking(String playerId) {
		final Runnable tick = tickers.remove(playerId);
		if (tick != null) {
			mainHandler.removeCallbacks(tick);
		}
	}

	/** The player's positions (milliseconds): in the stream, and in the playing ad; null for no player. */
	public PlaybackPosition getPlaybackPosition(String playerId) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player == null) {
			return null;
		}
		final PlaybackPosition position = positionOf(playerId, player);
		final long duration = streamDurations.getOrDefault(player, 0L);
		position.setContentDuration(duration);
		position.setAbsoluteDuration(duration);
		return position;
	}

	public long getContentPosition(String playerId) {
		return getPosition(playerId);
	}

	/** The stream's length (milliseconds), 0 until its playlist is read or for a live stream. */
	public long getContentDuration(String playerId) throws UVPAPIException {
		final Long duration = streamDurations.get(player(playerId));
		return duration != null ? duration : 0L;
	}

	public boolean isInAd(String playerId) {
		return isInAdPod(playerId);
	}

	/** ID3 events (3) come from the stream's timed metadata, which only a decoder reads: kept as set. */
	public void setID3Events(String playerId, boolean enable) {
		putResourceSetting(playerId, "id3Events", enable);
	}

	public void setID3PrivOwners(String playerId, String owners) {
		putResourceSetting(playerId, "id3PrivOwners", owners != null ? owners : "");
	}

	public void setPlayerCallback(String playerId, Callback callback) {
		TrackerManager.getInstance().setPlayerCallback(playerId, callback);
	}

	public boolean isTrackerDebugEnabled(String module) {
		return debugMode || TrackerManager.getInstance().isDebugEnabled(module);
	}

	/** The module's tracking configuration value for the player (see TrackerManager); fallback when it has none. */
	public ConfigurationValue getTrackingConfigurationValue(String playerId, String module, String key, Object fallback) {
		return new ConfigurationValue(TrackerManager.getInstance().getValue(playerId, module, key, fallback));
	}

	/** As above; with escape a text value comes as it stands inside a JSON string (quotes, backslashes escaped). */
	public ConfigurationValue getTrackingConfigurationValue(String playerId, String module, String key, Object fallback, boolean escape) {
		Object value = TrackerManager.getInstance().getValue(playerId, module, key, fallback);
		if (escape && value instanceof String) {
			final String quoted = JSONObject.quote((String) value);
			value = quoted.substring(1, quoted.length() - 1);
		}
		return new ConfigurationValue(value);
	}

	/** The keys ("node.field") of the module's configuration node. */
	public List<String> getTrackingConfigurationKeys(String playerId, String module, String node) {
		return TrackerManager.getInstance().getKeys(module, node);
	}

	/** Resolves the module's configuration for the player against the tracker's parameter maps. */
	public void processTrackingConfiguration(String playerId, String module, Map<String, Object> contextMap,
											 Map<String, Object> configMap, Map<String, Object> dataMap) {
		TrackerManager.getInstance().process(playerId, module, contextMap, configMap, dataMap);
	}

	public Map<String, Object> getExternalObjectMap(String playerId) {
		return TrackerManager.getInstance().getExternalObjectMap(playerId);
	}

	public void stop(String playerId, boolean notify) {
		final VideoPlayer player = PlaybackManager.getInstance().getPlayer(playerId);
		if (player != null) {
			player.setPlaying(false);
		}
	}

	/** Moves the player to (12/13) or from (12/12) the background; a backgrounded player is paused. */
	public void setBackground(String playerId, boolean background, boolean autoPlay, boolean userInitiated) throws UVPAPIException {
		PlaybackManager.getInstance().setBackgrounded(playerId, background);
		send(playerId, 12, background ? 13 : 12);
		if (background) {
			pause(playerId, false);
		} else if (autoPlay) {
			play(playerId, false);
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

	public void setHttpVersion(String resource, String... versions) {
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
