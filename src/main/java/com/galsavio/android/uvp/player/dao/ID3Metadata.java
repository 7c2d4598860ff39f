package com.galsavio.android.uvp.player.dao;

/**
 * An ID3 frame that the stream carries (event 3, when ID3 events are on): its content, a PRIV
 * frame being an owner and its private data.
 */
public class ID3Metadata {

	private final Object content;

	public ID3Metadata(Object content) {
		this.content = content;
	}

	public Object getContent() { return content; }

	public static class PrivMetadata {

		private final String owner;
		private final byte[] data;

		public PrivMetadata(String owner, byte[] data) {
			this.owner = owner;
			this.data = data;
		}

		public String getOwner() { return owner; }
		public byte[] getData() { return data; }
	}
}
