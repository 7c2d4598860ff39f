package com.galsavio.android.uvp.player.dao;

/**
 * An event of a UVP player: its type and sub-type numbers, and the position when the event carries one.
 */
public class UVPEvent {

	private final String playerId;
	private final int type;
	private final int subType;
	private PlaybackPosition playbackPosition;

	public UVPEvent(String playerId, int type, int subType) {
		this.playerId = playerId;
		this.type = type;
		this.subType = subType;
	}

	public String getPlayerId() { return playerId; }
	public int getType() { return type; }
	public int getSubType() { return subType; }
	public PlaybackPosition getPlaybackPosition() { return playbackPosition; }

	public void setPlaybackPosition(Object internalKey, PlaybackPosition playbackPosition) {
		this.playbackPosition = playbackPosition;
	}
}
