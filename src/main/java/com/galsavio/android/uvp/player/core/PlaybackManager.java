/*
 * Keeps each UVP player's state in separate maps keyed by player id, inside one process-wide
 * instance. register stores the context and a new VideoPlayer; subscribe and notifyEvent pass a
 * player's events to handlers, filtered by event type (TrackerManager subscribes its trackers this
 * way). destroyPlayer clears only the playback state, and release clears most of what the maps
 * hold for an id.
 */
package com.galsavio.android.uvp.player.core;

import android.content.Context;
import android.view.View;

import com.galsavio.android.uvp.player.dao.ResourceConfiguration;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the UVP players by id (their data, context, surface, event subscribers and last error) and
 * hands their events on.
 */
public final class PlaybackManager {

	private static final String TAG = PlaybackManager.class.getName();
	private static final PlaybackManager INSTANCE = new PlaybackManager();

	private final Map<String, VideoPlayer> players = new ConcurrentHashMap<>();
	private final Map<String, Context> contexts = new ConcurrentHashMap<>();
	private final Map<String, View> surfaces = new ConcurrentHashMap<>();
	private final Map<String, ResourceConfiguration> playListResources = new ConcurrentHashMap<>();
	private final Map<String, DefaultAllocator> allocators = new ConcurrentHashMap<>();
	private final Map<String, List<Subscription>> subscriptions = new ConcurrentHashMap<>();
	/**
	 * These two sets are plain HashSets, so they are read and written only under this instance's
	 * lock, through setBackgrounded, isBackgrounded, setEventsEnabled and the synchronized block
	 * in notifyEvent.
	 */
	private final Set<String> backgrounded = new HashSet<>();
	private final Set<String> eventsDisabled = new HashSet<>();
	private final Map<String, Exception> exceptions = new ConcurrentHashMap<>();

	private static final class Subscription {
		final EventHandlerInterface handler;
		/**
		 * A null or empty array means the handler gets every event type.
		 */
		final int[] types;

		Subscription(EventHandlerInterface handler, int[] types) {
			this.handler = handler;
			this.types = types;
		}
	}

	public static PlaybackManager getInstance() {
		return INSTANCE;
	}

	public void register(String playerId, Context context, VideoPlayer.VideoData videoData) {
		// The application context is kept when there is one; otherwise the given context is
		// stored.
		contexts.put(playerId, context.getApplicationContext() != null ? context.getApplicationContext() : context);
		// Registering an id again replaces its earlier VideoPlayer object.
		players.put(playerId, new VideoPlayer(videoData));
	}

	public VideoPlayer getPlayer(String playerId) {
		return players.get(playerId);
	}

	public VideoPlayer.VideoData getVideoData(String playerId) {
		final VideoPlayer player = players.get(playerId);
		return player != null ? player.getVideoData() : null;
	}

	public Context getContext(String playerId) {
		return contexts.get(playerId);
	}

	public Context getAnyContext() {
		// ConcurrentHashMap has no fixed order, so with several registered players any of their
		// contexts may be returned.
		return contexts.isEmpty() ? null : contexts.values().iterator().next();
	}

	public long getPosition(String playerId) {
		final VideoPlayer player = players.get(playerId);
		// An unknown id reads as position 0.
		return player != null ? player.getPosition() : 0L;
	}

	public void seekTo(String playerId, long position) {
		final VideoPlayer player = players.get(playerId);
		if (player != null) {
			player.setPosition(position);
		}
	}

	public int getActivePlayerCount() {
		return players.size();
	}

	public DefaultAllocator getAllocator(String playerId) {
		// Each player gets one allocator, created on first request with 64 * 1024 = 65536-byte
		// segments; it survives destroyPlayer and is dropped only by release.
		return allocators.computeIfAbsent(playerId, id -> new DefaultAllocator(true, 64 * 1024));
	}

	public void setSurface(String playerId, View surface) {
		surfaces.put(playerId, surface);
	}

	public synchronized void setBackgrounded(String playerId, boolean background) {
		if (background) {
			backgrounded.add(playerId);
		} else {
			backgrounded.remove(playerId);
		}
	}

	public synchronized boolean isBackgrounded(String playerId) {
		return backgrounded.contains(playerId);
	}

	public ResourceConfiguration getPlayListResource(String playerId) {
		return playListResources.get(playerId);
	}

	/** A null configuration clears the player's playlist. */
	public void setPlayListResource(String playerId, ResourceConfiguration configuration) {
		if (configuration == null) {
			playListResources.remove(playerId);
		} else {
			playListResources.put(playerId, configuration);
		}
	}

	/** Subscribes the handler to the player's events of the given types; no types: all of them. */
	public void subscribe(String playerId, EventHandlerInterface handler, int[] types) {
		// The list is created once per player; subscribing the same handler twice adds two
		// entries, so it then receives each matching event twice.
		subscriptions.computeIfAbsent(playerId, id -> new CopyOnWriteArrayList<>()).add(new Subscription(handler, types));
	}

	public void unsubscribe(String playerId, EventHandlerInterface handler) {
		final List<Subscription> list = subscriptions.get(playerId);
		if (list != null) {
			// Removal compares by identity and drops every subscription of that handler, whatever
			// its types.
			list.removeIf(subscription -> subscription.handler == handler);
		}
	}

	/** Turns the sending of the player's events off or back on. */
	public synchronized void setEventsEnabled(String playerId, boolean enabled) {
		if (enabled) {
			eventsDisabled.remove(playerId);
		} else {
			eventsDisabled.add(playerId);
		}
	}

	public void notifyEvent(UVPEvent event) {
		final List<Subscription> list = subscriptions.get(event.getPlayerId());
		synchronized (this) {
			// The disabled check takes the lock because eventsDisabled is a HashSet; a player with
			// no subscribers returns here as well.
			if (list == null || eventsDisabled.contains(event.getPlayerId())) {
				return;
			}
		}
		// Handlers run on the caller's thread, outside the lock, over a snapshot of the list. For
		// types {2, 5} and an event of type 5 the handler is called once; the break stops a second
		// call if 5 is listed twice.
		for (Subscription subscription : new ArrayList<>(list)) {
			if (subscription.types == null || subscription.types.length == 0) {
				subscription.handler.onEvent(event);
				continue;
			}
			for (int type : subscription.types) {
				if (type == event.getType()) {
					subscription.handler.onEvent(event);
					break;
				}
			}
		}
	}

	/** Records a failure that ends playback; code is the UVP error number. */
	public void setException(String playerId, String title, String message, Exception exception, int code) {
		// Only the exception is stored for getException; title, code and message go to the error
		// log as "title (code): message".
		exceptions.put(playerId, exception);
		LogManager.getInstance().error(TAG, title + " (" + code + "): " + message);
	}

	/** Records a failure that playback survives. */
	public void setWarning(String playerId, String title, String message, Exception exception, int code) {
		// A warning is only logged at debug level; nothing is stored, so getException is
		// unaffected.
		LogManager.getInstance().debug(TAG, title + " (" + code + "): " + message);
	}

	public Exception getException(String playerId) {
		return exceptions.get(playerId);
	}

	/** Drops what the player played; its event subscribers stay for the next resource. */
	public void destroyPlayer(String playerId) {
		// The context, subscriptions, allocator, playlist resource and backgrounded flag stay, so
		// the id can be registered again with its handlers still attached.
		players.remove(playerId);
		surfaces.remove(playerId);
		exceptions.remove(playerId);
	}

	public void release(String playerId) {
		players.remove(playerId);
		contexts.remove(playerId);
		surfaces.remove(playerId);
		subscriptions.remove(playerId);
		allocators.remove(playerId);
		exceptions.remove(playerId);
		// The flag is cleared through setBackgrounded so that the HashSet is changed under the
		// lock.
		setBackgrounded(playerId, false);
	}
}
