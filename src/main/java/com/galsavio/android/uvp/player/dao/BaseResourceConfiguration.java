package com.galsavio.android.uvp.player.dao;

import android.content.Context;
import android.view.View;

/**
 * A resource for a player's playlist: its settings, the context it plays in and the surface it draws on.
 */
public abstract class BaseResourceConfiguration extends ResourceConfiguration {

	private final Context context;
	private final long startDelay;
	private View videoSurface;

	protected BaseResourceConfiguration(Context context, long startDelay) {
		this.context = context;
		this.startDelay = startDelay;
	}

	public Context getContext() { return context; }
	public long getStartDelay() { return startDelay; }
	public View getVideoSurface() { return videoSurface; }
	public void setVideoSurface(View videoSurface) { this.videoSurface = videoSurface; }
}
