package com.galsavio.android.uvp.player.dao;

/**
 * An audio or caption track of the stream.
 */
public class TrackFormat {

	private final String id;
	private final String language;
	private final String label;
	private final boolean isDefault;
	private final boolean description;

	public TrackFormat(String id, String language, String label, boolean isDefault, boolean description) {
		this.id = id;
		this.language = language;
		this.label = label;
		this.isDefault = isDefault;
		this.description = description;
	}

	public String getId() { return id; }
	public String getLanguage() { return language; }
	public String getLabel() { return label; }
	/** Whether the stream marks the track as its default one. */
	public boolean isDefault() { return isDefault; }
	/** Whether the track describes the video (an audio description). */
	public boolean isDescription() { return description; }
}
