package com.quadafen.android.player.model;

/**
 * A tracking beacon that a chapter carries for the reporters.
 */
public interface Beacon {
}
