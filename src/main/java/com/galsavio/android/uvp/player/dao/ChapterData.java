package com.galsavio.android.uvp.player.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * A chapter of the content as the player tracks it: its sequence, start and length in milliseconds.
 */
public class ChapterData {

	private final int sequence;
	private final long startPosition;
	private final long length;
	private final String title;
	private final String id;
	private final Map<String, CustomData<?>> metadata = new HashMap<>();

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
	/** The chapter's place in the content (its sequence), as trackers report it. */
	public int getIndex() { return sequence; }
	/** Where the chapter starts in the content, in seconds. */
	public long getOffset() { return startPosition / 1000L; }
	public String getFriendlyName() { return title; }
	/** The chapter's custom metadata, by name. */
	public Map<String, CustomData<?>> getMetadata() { return metadata; }
}
