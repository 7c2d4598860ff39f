package com.galsavio.android.uvp.player.dao;

/**
 * A value handed to the player's events and components, supplied when it is read.
 */
public interface CustomData<T> {

	T value();
}
