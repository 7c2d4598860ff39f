package com.galsavio.android.uvp.player.dao;

/**
 * The playback session's UVP metadata (numbered values and named custom values).
 */
public class SessionData extends MetadataHolder {
}
