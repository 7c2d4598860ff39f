package com.galsavio.android.uvp.player.dao;

/**
 * A chapter of the content as the player tracks it: its sequence, start and length in milliseconds.
 */
public class ChapterData {

	private final int sequence;
	private final long startPosition;
	private final long length;
	private final String title;
	private final String id;

	public ChapterData(int sequence, long startPosition, long length, String title, String id) {
		this.sequence = sequence;
		this.startPosition = startPosition;
		this.length = length;
		this.title = title;
		this.id = id;
	}

	public int getSequence() { return sequence; }
	public long getStartPosition() { return startPosition; }
	public long getLength() { return length; }
	public String getTitle() { return title; }
	public String getId() { return id; }
}
