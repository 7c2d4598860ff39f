package com.galsavio.android.uvp.player.dao;

import java.util.Map;

/**
 * A callback that a player's caller leaves with the player (UVPAPI.setPlayerCallback): its type
 * says what it is called for (3: the answer to a tracking request, with "CODE" and "LOCATION"),
 * its name who left it.
 */
public abstract class Callback {

	private final int type;
	private final String name;

	public Callback(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public int getType() { return type; }
	public String getName() { return name; }

	public abstract void run(Map<String, Object> info);
}
