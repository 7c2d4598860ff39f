package com.galsavio.android.uvp.player.dao;

/**
 * Components outside the player that it starts and stops with playback.
 */
public enum ExternalComponentType {
	DOPPLER
}
