package com.galsavio.android.uvp.player.dao;

import com.galsavio.android.uvp.player.core.VideoPlayer;

/**
 * An event of a UVP player: its type and sub-type numbers, and the position when the event carries one.
 */
public class UVPEvent {

	private final String playerId;
	private final int type;
	private final int subType;
	private PlaybackPosition playbackPosition;
	private UVPError error;
	private VideoPlayer.VideoData snapshot;
	private CustomData<?> data;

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

	/** The error of an error event (type 9), null for other events. */
	public UVPError getError() { return error; }
	public void setError(UVPError error) { this.error = error; }

	/** What the player was playing when the event was sent. */
	public VideoPlayer.VideoData getSnapshot() { return snapshot; }
	public void setSnapshot(VideoPlayer.VideoData snapshot) { this.snapshot = snapshot; }

	/** The custom data set on the player's events (UVPAPI.setCustomDataToEvent) or the event's own. */
	public CustomData<?> getData() { return data; }
	public void setData(CustomData<?> data) { this.data = data; }

	@Override
	public String toString() {
		return "UVPEvent{" + playerId + ", type=" + type + ", subType=" + subType + "}";
	}
}
