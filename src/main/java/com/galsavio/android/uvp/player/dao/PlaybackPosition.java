package com.galsavio.android.uvp.player.dao;

/**
 * Content and absolute (stream) position and duration of a player, in milliseconds.
 */
public class PlaybackPosition {

	private long contentPosition;
	private long contentDuration;
	private long absolutePosition;
	private long absoluteDuration;
	private boolean live;

	public long getContentPosition() { return contentPosition; }
	public void setContentPosition(long contentPosition) { this.contentPosition = contentPosition; }
	public long getContentDuration() { return contentDuration; }
	public void setContentDuration(long contentDuration) { this.contentDuration = contentDuration; }
	public long getAbsolutePosition() { return absolutePosition; }
	public void setAbsolutePosition(long absolutePosition) { this.absolutePosition = absolutePosition; }
	public long getAbsoluteDuration() { return absoluteDuration; }
	public void setAbsoluteDuration(long absoluteDuration) { this.absoluteDuration = absoluteDuration; }
	public boolean isLive() { return live; }
	public void setLive(boolean live) { this.live = live; }
}
