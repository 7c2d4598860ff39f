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
	private long adPosition;
	private boolean ssai;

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
	/** Position in the playing ad, in milliseconds. */
	public long getAdPosition() { return adPosition; }
	public void setAdPosition(long adPosition) { this.adPosition = adPosition; }
	/** Whether the ads are stitched into the stream (server-side ad insertion). */
	public boolean isSSAI() { return ssai; }
	public void setSSAI(boolean ssai) { this.ssai = ssai; }
}
