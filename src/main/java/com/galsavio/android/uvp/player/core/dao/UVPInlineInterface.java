package com.galsavio.android.uvp.player.core.dao;

import android.view.View;

/**
 * An inline player instance drawn into a view.
 */
public interface UVPInlineInterface {

	void createInstance(String playerId, View view);

	void resumeInstance(String playerId);

	void resumeInstance(String playerId, View view);
}
