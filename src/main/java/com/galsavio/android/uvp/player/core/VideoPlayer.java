/*
 * Holds one player's state: the VideoData it was built with, a playback position and a playing
 * flag, all read and written through plain getters and setters. The nested VideoData carries the
 * stream's address, ids, title, flags and bitrate limits, and inherits numbered and named metadata
 * from MetadataHolder. Nothing here checks or derives values, so callers read back what they set.
 */
package com.galsavio.android.uvp.player.core;

import com.galsavio.android.uvp.player.dao.MetadataHolder;

import java.util.UUID;

/**
 * One UVP player: what it plays, where it stands and whether it plays. Decoding and drawing are the
 * device's; this keeps the playback state that the player's callers read.
 */
public class VideoPlayer {

	/**
	 * A fixed UUID built from its high and low 64-bit halves; being static final, one instance is
	 * shared by every player.
	 */
	public static final UUID PLAYREADY_UUID = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

	/**
	 * What a player plays: the stream and its flags, bitrate limits and numbered metadata.
	 */
	public static class VideoData extends MetadataHolder {

		private String contentUri;
		private String contentExternalId;
		private String title;
		/**
		 * autoPlay is on unless a caller turns it off; the other flags start false.
		 */
		private boolean autoPlay = true;
		private boolean liveFlag;
		private boolean adFlag;
		private boolean offlinePlayback;
		private boolean offlineDownload;
		/**
		 * The bitrate limits start at 0 until a setter stores a value.
		 */
		private long maxBitrate;
		private long minBitrate;
		private long startBitrate;

		public String getContentUri() { return contentUri; }
		public void setContentUri(String contentUri) { this.contentUri = contentUri; }
		public String getContentExternalId() { return contentExternalId; }
		public void setContentExternalId(String contentExternalId) { this.contentExternalId = contentExternalId; }
		public String getTitle() { return title; }
		public void setTitle(String title) { this.title = title; }
		public boolean isAutoPlay() { return autoPlay; }
		public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
		public boolean getLiveFlag() { return liveFlag; }
		public void setLiveFlag(boolean liveFlag) { this.liveFlag = liveFlag; }
		public boolean getAdFlag() { return adFlag; }
		public boolean isOfflinePlayback() { return offlinePlayback; }
		public boolean isOfflineDownload() { return offlineDownload; }
		public long getMaxBitrate() { return maxBitrate; }
		public void setMaxBitrate(long maxBitrate) { this.maxBitrate = maxBitrate; }
		public long getMinBitrate() { return minBitrate; }
		public void setMinBitrate(long minBitrate) { this.minBitrate = minBitrate; }
		public long getStartBitrate() { return startBitrate; }
		public void setStartBitrate(long startBitrate) { this.startBitrate = startBitrate; }
	}

	/**
	 * Set once in the constructor, so the same VideoData object stays with the player, though its
	 * own fields can still change through its setters.
	 */
	private final VideoData videoData;
	/**
	 * Starts at 0, and playing starts false, until a caller sets them.
	 */
	private long position;
	private boolean playing;

	public VideoPlayer(VideoData videoData) {
		this.videoData = videoData;
	}

	public VideoData getVideoData() { return videoData; }
	public long getPosition() { return position; }
	public void setPosition(long position) { this.position = position; }
	public boolean isPlaying() { return playing; }
	public void setPlaying(boolean playing) { this.playing = playing; }
}
