package com.galsavio.android.uvp.player.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galsavio.android.uvp.common.tracking.ConfigParser;
import com.galsavio.android.uvp.common.tracking.ConfigParserException;
import com.galsavio.android.uvp.player.dao.Callback;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.track.dao.TrackerInterface;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The trackers of the UVP players, built from the tracking profile that UVPAPI loaded:
 * <pre>
 * {"trackers": [{"module": "Adobe", "className": "...", "debug": false,
 *                "configuration": {"serverInfo": {"endPointHost": "..."}, "mediaInfo": {"media.name": "{data.videoTitle}"}}}]}
 * </pre>
 * A configuration key is a node and a field ("mediaInfo.media.name"); a text value is an expression
 * of ConfigParser over the tracker's config, context and data parameters. Each player that
 * initializes its trackers gets one instance of each class that the profile names; the instance is
 * handed the player's events of the types it subscribes to, with the player's tracker parameters,
 * in order, on its own thread (or on the main thread when it asks for that).
 */
public final class TrackerManager {

	private static final String TAG = TrackerManager.class.getName();
	private static final TrackerManager INSTANCE = new TrackerManager();
	/** The callback type that gets the answers to a tracker's requests. */
	private static final int RESPONSE_CALLBACK = 3;

	private volatile JSONObject profile;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, Context> contexts = new ConcurrentHashMap<>();
	private final Map<String, List<Tracker>> trackers = new ConcurrentHashMap<>();
	private final Map<String, List<Callback>> callbacks = new ConcurrentHashMap<>();
	private final Map<String, Map<String, Object>> externalObjects = new ConcurrentHashMap<>();
	/** The resolved configuration of each player's module, under "playerId/module". */
	private final Map<String, Map<String, Object>> resolved = new ConcurrentHashMap<>();
	private final Map<String, Long> initTimes = new ConcurrentHashMap<>();
	/** The tracker that the calling thread is handing an event to. */
	private final ThreadLocal<Tracker> current = new ThreadLocal<>();

	private static final class Tracker {
		final String playerId;
		final TrackerInterface tracker;
		final ExecutorService executor;
		EventHandlerInterface handler;
		boolean answering;

		Tracker(String playerId, TrackerInterface tracker) {
			this.playerId = playerId;
			this.tracker = tracker;
			// One thread at a time, in order; it ends when the tracker has been idle half a minute.
			this.executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
				final Thread thread = new Thread(runnable, "AVIA.tracker." + tracker.getClass().getSimpleName());
				thread.setDaemon(true);
				return thread;
			});
		}
	}

	public static TrackerManager getInstance() {
		return INSTANCE;
	}

	public void setProfile(JSONObject profile) {
		this.profile = profile;
	}

	/** Builds the player's trackers anew (once a profile is loaded; else at the player's next load). */
	public void initializeTrackers(String playerId, Context context) {
		contexts.put(playerId, context.getApplicationContext() != null ? context.getApplicationContext() : context);
		unload(playerId);
		build(playerId);
	}

	/** At the load of an item: a player whose trackers waited for the profile gets them; each is started. */
	public void load(String playerId, long initTime) {
		initTimes.put(playerId, initTime);
		if (contexts.containsKey(playerId) && !trackers.containsKey(playerId)) {
			build(playerId);
		}
		for (Tracker tracker : trackersOf(playerId)) {
			run(tracker, tracker.tracker::start);
		}
	}

	/** When the player is released: each tracker is stopped (it ends what it tracked). */
	public void stop(String playerId) {
		for (Tracker tracker : trackersOf(playerId)) {
			run(tracker, tracker.tracker::stop);
		}
	}

	private List<Tracker> trackersOf(String playerId) {
		final List<Tracker> list = trackers.get(playerId);
		return list != null ? list : Collections.emptyList();
	}

	private void build(String playerId) {
		final JSONArray entries = profile != null ? profile.optJSONArray("trackers") : null;
		if (entries == null) {
			return;
		}
		final List<Tracker> list = new ArrayList<>();
		for (int i = 0; i < entries.length(); i++) {
			final String className = entries.optJSONObject(i) != null ? entries.optJSONObject(i).optString("className") : "";
			try {
				final Tracker tracker = new Tracker(playerId,
						(TrackerInterface) Class.forName(className).getDeclaredConstructor().newInstance());
				tracker.tracker.initialize(playerId, contexts.get(playerId));
				final List<Integer> types = tracker.tracker.getEventSubscriptions();
				final int[] subscribed = new int[types.size()];
				for (int t = 0; t < subscribed.length; t++) {
					subscribed[t] = types.get(t);
				}
				tracker.handler = event -> {
					final Map<String, Object> params = new HashMap<>(UVPAPI.getInstance().getTrackerParameters(playerId));
					run(tracker, () -> tracker.tracker.send(event, params));
				};
				PlaybackManager.getInstance().subscribe(playerId, tracker.handler, subscribed);
				list.add(tracker);
			} catch (Exception | LinkageError e) {
				LogManager.getInstance().error(TAG, "Tracker " + className + ": " + e);
			}
		}
		trackers.put(playerId, list);
	}

	private void unload(String playerId) {
		final List<Tracker> list = trackers.remove(playerId);
		if (list == null) {
			return;
		}
		for (Tracker tracker : list) {
			PlaybackManager.getInstance().unsubscribe(playerId, tracker.handler);
			run(tracker, tracker.tracker::unload);
			tracker.executor.shutdown();
		}
	}

	/** Runs work for the tracker where it asked to be called, in the order handed over. */
	private void run(Tracker tracker, Runnable work) {
		final Runnable call = () -> {
			current.set(tracker);
			try {
				work.run();
			} catch (RuntimeException e) {
				LogManager.getInstance().error(TAG, "Tracker " + tracker.tracker.getClass().getName() + ": " + e);
			} finally {
				current.remove();
			}
		};
		if (!tracker.tracker.runInMainThread()) {
			tracker.executor.execute(call);
		} else if (Looper.myLooper() == Looper.getMainLooper()) {
			call.run();
		} else {
			mainHandler.post(call);
		}
	}

	/** Keeps the callback for the player, in place of one of the same type and name. */
	public void setPlayerCallback(String playerId, Callback callback) {
		final List<Callback> list = callbacks.computeIfAbsent(playerId, id -> Collections.synchronizedList(new ArrayList<>()));
		synchronized (list) {
			list.removeIf(c -> c.getType() == callback.getType() && c.getName().equals(callback.getName()));
			list.add(callback);
		}
	}

	/**
	 * The answer to a request that a tracker made while handling an event: the answer callbacks that
	 * the tracker left for its player (named by its class) get it; not again while they run.
	 */
	public void onTrackingResponse(Map<String, Object> info) {
		final Tracker tracker = current.get();
		final List<Callback> list = tracker != null ? callbacks.get(tracker.playerId) : null;
		if (list == null || tracker.answering) {
			return;
		}
		final List<Callback> answer = new ArrayList<>();
		synchronized (list) {
			for (Callback callback : list) {
				if (callback.getType() == RESPONSE_CALLBACK && callback.getName().equals(tracker.tracker.getClass().getName())) {
					answer.add(callback);
				}
			}
		}
		tracker.answering = true;
		try {
			for (Callback callback : answer) {
				callback.run(info);
			}
		} finally {
			tracker.answering = false;
		}
	}

	public long getInitTime(String playerId) {
		final Long time = initTimes.get(playerId);
		return time != null ? time : 0L;
	}

	/** Objects that the player's trackers keep beside the player (across tracker instances). */
	public Map<String, Object> getExternalObjectMap(String playerId) {
		return externalObjects.computeIfAbsent(playerId, id -> new ConcurrentHashMap<>());
	}

	private JSONObject module(String module) {
		final JSONArray entries = profile != null ? profile.optJSONArray("trackers") : null;
		for (int i = 0; entries != null && i < entries.length(); i++) {
			final JSONObject entry = entries.optJSONObject(i);
			if (entry != null && module.equals(entry.optString("module"))) {
				return entry;
			}
		}
		return null;
	}

	private JSONObject configuration(String module) {
		final JSONObject entry = module(module);
		final JSONObject configuration = entry != null ? entry.optJSONObject("configuration") : null;
		return configuration != null ? configuration : new JSONObject();
	}

	public boolean isDebugEnabled(String module) {
		final JSONObject entry = module(module);
		return entry != null && entry.optBoolean("debug");
	}

	/** The keys ("node.field") of the module's node, in the profile's order. */
	public List<String> getKeys(String module, String node) {
		final List<String> keys = new ArrayList<>();
		final JSONObject fields = configuration(module).optJSONObject(node);
		if (fields != null) {
			for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
				keys.add(node + "." + it.next());
			}
		}
		return keys;
	}

	/** Resolves every value of the module's configuration for the player against the parameters. */
	public void process(String playerId, String module, Map<String, Object> contextMap,
						Map<String, Object> configMap, Map<String, Object> dataMap) {
		final HashMap<String, Object> parameters = ConfigParser.combineMaps(configMap, contextMap, dataMap);
		final Map<String, Object> values = new HashMap<>();
		final JSONObject configuration = configuration(module);
		for (Iterator<String> nodes = configuration.keys(); nodes.hasNext(); ) {
			final String node = nodes.next();
			final JSONObject fields = configuration.optJSONObject(node);
			for (Iterator<String> it = fields != null ? fields.keys() : Collections.emptyIterator(); it.hasNext(); ) {
				final String field = it.next();
				values.put(node + "." + field, resolve(fields.opt(field), parameters));
			}
		}
		resolved.put(playerId + "/" + module, values);
	}

	/**
	 * The module's value for the player, as last resolved for it (a value not yet resolved is read
	 * without parameters); a missing or empty one is the fallback.
	 */
	public Object getValue(String playerId, String module, String key, Object fallback) {
		final Map<String, Object> values = resolved.get(playerId + "/" + module);
		Object value;
		if (values != null && values.containsKey(key)) {
			value = values.get(key);
		} else {
			final int dot = key.indexOf('.');
			final JSONObject fields = dot > 0 ? configuration(module).optJSONObject(key.substring(0, dot)) : null;
			value = fields != null ? resolve(fields.opt(key.substring(dot + 1)), new HashMap<>()) : null;
		}
		return value != null ? value : fallback;
	}

	private static Object resolve(Object raw, HashMap<String, Object> parameters) {
		if (raw == null || raw == JSONObject.NULL) {
			return null;
		}
		if (!(raw instanceof String)) {
			return raw;
		}
		try {
			return ConfigParser.parse((String) raw, parameters);
		} catch (ConfigParserException e) {
			LogManager.getInstance().error(TAG, "Tracking configuration value " + raw + ": " + e.getMessage());
			return null;
		}
	}
}
