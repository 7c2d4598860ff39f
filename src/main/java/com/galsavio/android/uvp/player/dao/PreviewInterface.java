package com.galsavio.android.uvp.player.dao;

/**
 * Receives the progress of a preview player.
 */
public interface PreviewInterface {

	void onProgress(String playerId, PlaybackPosition position);
}
