package com.galsavio.android.uvp.player.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Players whose playback an outside (custom) player carries out instead of the UVP player.
 */
public final class CustomPlayerAPI {

	private static final CustomPlayerAPI INSTANCE = new CustomPlayerAPI();

	private final Set<String> customPlayers = ConcurrentHashMap.newKeySet();

	public static CustomPlayerAPI getInstance() {
		return INSTANCE;
	}

	public boolean useCustomPlayer(String playerId) {
		return customPlayers.contains(playerId);
	}
}
