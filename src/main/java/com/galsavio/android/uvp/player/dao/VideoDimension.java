package com.galsavio.android.uvp.player.dao;

/**
 * The size of the picture that the player shows (metadata 408): width by height in pixels, as "1920x1080".
 */
public class VideoDimension {

	private final int width;
	private final int height;

	public VideoDimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
