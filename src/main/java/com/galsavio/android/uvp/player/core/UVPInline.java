/*
 * Binds a player id and a display view to playback through the shared UVPAPI singleton, and stops
 * that player when certain events arrive. Creation runs initialize, then loadPlayer, preparePlayer
 * and preparePlayerInternal in turn. Resume calls run the same load path again, optionally with a
 * new view. playerId and surfaceView are the shared state that every step reads. The instance
 * subscribes itself to event types 15 and 10, and onEvent stops playback on those same types.
 */
package com.galsavio.android.uvp.player.core;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.galsavio.android.uvp.player.core.dao.UVPInlineInterface;
import com.galsavio.android.uvp.player.core.util.Util;
import com.galsavio.android.uvp.player.dao.UVPEvent;
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface;
import com.galsavio.android.uvp.player.exception.PlaybackException;
import com.galsavio.android.uvp.player.logger.LogManager;
import com.galsavio.android.uvp.player.uvp_api.UVPAPI;
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

/**
 *	@purpose Inline player implementation.
 */
public final class UVPInline implements UVPInlineInterface, EventHandlerInterface {

	private static final String TAG = UVPInline.class.getName();
	/**
	 * The redirect limit passed to UVPAPI for each player id in initialize.
	 */
	private static final int MAX_REDIRECTS = 4;
	private final UVPInline thisInstance = this;

	private String playerId;
	/**
	 * Set in initialize only for a SphericalGLSurfaceView, SurfaceView or TextureView;
	 * resumeInstance(pid, view) stores any view it is given.
	 */
	private View surfaceView;

	public String getPlayerId() {
		return playerId;
	}
	
	protected void initialize(final String pid, final View view) {
		playerId = pid;	
		
		// Runs before the video data check, so the redirect limit is set even when nothing gets
		// loaded.
		UVPAPI.getInstance().setMaximumRedirects(pid, MAX_REDIRECTS);
		
		//make sure there is video data to be used to play the video
		VideoPlayer.VideoData vd = Util.getVideoData(pid);
		
		// All three branches do the same thing. With no video data, or a view of another type,
		// surfaceView stays unchanged and no player is loaded.
		if(vd != null) {
			if(view instanceof SphericalGLSurfaceView) {
				//vr
				surfaceView = view;
				loadPlayer();
			} else if(view instanceof SurfaceView) {
				//normal
				surfaceView = view;
				loadPlayer();
			} else if (view instanceof TextureView) {
				//texture
				surfaceView = view;
				loadPlayer();
			}
		}
	}

	@Override
	public void createInstance(final String pid, final View view) {
		initialize(pid, view);
	}

	public void pauseInstance(String playerId) {
		try {
			// A UVPAPIException here is swallowed, and it is logged only in debug mode.
			UVPAPI.getInstance().setBackground(playerId, true, true, false);
		} catch (UVPAPIException e) {
			if (UVPAPI.getInstance().isDebugMode()) {
				LogManager.getInstance().error(TAG, Util.concatenate("Exception (11): ", e.getMessage()));
			}
		}
	}
	
	@Override
	public void resumeInstance(String pid) {
		try {
			UVPAPI.getInstance().setBackground(pid, false, true, false);
		} catch (UVPAPIException e) {
			if (UVPAPI.getInstance().isDebugMode()) {
				LogManager.getInstance().error(TAG, Util.concatenate("Exception (12): ", e.getMessage()));
			}
		}
		// Loading again re-runs the full preparePlayer sequence after the player leaves the
		// background.
		loadPlayer();
	}
	
	@Override
	public void resumeInstance(String pid, View view) {
		try {
			// The view is assigned before the call that can throw, so the new surface is kept even
			// if setBackground fails.
			surfaceView = view;
			UVPAPI.getInstance().setBackground(pid, false, false, false);
		} catch (UVPAPIException e) {
			if (UVPAPI.getInstance().isDebugMode()) {
				LogManager.getInstance().error(TAG, Util.concatenate("Exception (14): ", e.getMessage()));
			}
		}
		loadPlayer();
	}
	

	/**
	 * Reports an "Empty URL" playback exception, with code 11, when the video data or its content
	 * URI is null; otherwise it prepares with play set to true.
	 */
	private void loadPlayer() {
		VideoPlayer.VideoData vd = Util.getVideoData(playerId);

		if(vd != null && vd.getContentUri() != null) {
				preparePlayer(true);
		} else {
			//URL is null
			PlaybackManager.getInstance().setException(playerId, "Playback Error", "Empty URL", new PlaybackException("Playback Error", new Exception("Empty URL")), 11);
		}
	}
	
	
	
	protected void preparePlayer(final boolean play) {
		try {
			VideoPlayer.VideoData vd = Util.getVideoData(playerId);
			if (vd != null) {
				// When a custom player handles this id, no subscription, surface or seek is set up
				// here.
				if (CustomPlayerAPI.getInstance().useCustomPlayer(playerId)) {
					//playback is handled by the custom player
					return;
				}
				//subscribe to events locally
				UVPAPI.getInstance().subscribeToEvents(playerId, thisInstance, 15, 10);
				
				if (UVPAPI.getInstance().isDebugMode()) {
					LogManager.getInstance().debug(TAG, "Initialize: " + vd.getContentUri());
				}
				
				UVPAPI.getInstance().initialize(playerId, vd);
				
				//surface
				if(surfaceView != null) {
					UVPAPI.getInstance().setVideoSurface(playerId, surfaceView);
				}
				
				//restore the last known position
				if(Util.getPlayerPosition(playerId) > 0l) {
					Util.seekToInternal(playerId, Util.getPlayerPosition(playerId), false);
				}

				preparePlayerInternal(playerId, vd, play);
			}
		} catch (Exception e) {
			LogManager.getInstance().error(TAG, "Exception.preparePlayer: " + e.getMessage());
			PlaybackManager.getInstance().setException(playerId, "Playback Error", e.getMessage(), new PlaybackException(e.getMessage(), e), 11);
		}
	}
	
	private void preparePlayerInternal(String pid, VideoPlayer.VideoData vd, boolean play) throws UVPAPIException {
		//check if we want to auto play
		if(!vd.isAutoPlay() || Util.isBackgrounded(pid)) {
			UVPAPI.getInstance().pause(pid, false);
			if (UVPAPI.getInstance().isDebugMode()) {
				LogManager.getInstance().debug(TAG, "Non-Auto Play: " + vd.getContentUri());
			}
		} else if(play) {
			UVPAPI.getInstance().play(pid, false);
		} else {
			UVPAPI.getInstance().pause(pid, false);
		}
	}

	@Override
	public void onEvent(UVPEvent event) {
		// Events meant for other player ids are ignored.
		if(!event.getPlayerId().equals(playerId)) {
			return;
		}
		// Only types 15 and 10, the same types passed to subscribeToEvents, stop playback; all
		// other event types do nothing.
		switch(event.getType()) {
		case 15:
		case 10:
			UVPAPI.getInstance().stop(playerId, false);
			break;
		}
	}

}
