package com.galsavio.android.uvp.player.dao;

/**
 * An audio or caption track of the stream.
 */
public class TrackFormat {

	private final String id;
	private final String language;
	private final String label;

	public TrackFormat(String id, String language, String label) {
		this.id = id;
		this.language = language;
		this.label = label;
	}

	public String getId() { return id; }
	public String getLanguage() { return language; }
	public String getLabel() { return label; }
}
