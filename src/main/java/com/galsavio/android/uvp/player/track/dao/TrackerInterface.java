package com.galsavio.android.uvp.player.track.dao;

import android.content.Context;

import com.galsavio.android.uvp.player.dao.UVPEvent;

import java.util.List;
import java.util.Map;

/**
 * A tracker that the UVP core builds for a player from the tracking profile: it is handed the
 * player's events of the types it subscribes to, with the player's tracker parameters.
 */
public interface TrackerInterface {

	void initialize(String playerId, Context context);

	/** Handles one event; params are the player's tracker parameters. */
	boolean send(UVPEvent event, Map<String, Object> params);

	void unload();

	List<Integer> getEventSubscriptions();

	void start();

	void stop();

	/** Whether the tracker's events are handed to it on the main thread (else on its own thread). */
	boolean runInMainThread();
}
