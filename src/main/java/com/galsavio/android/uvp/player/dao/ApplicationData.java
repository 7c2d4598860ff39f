package com.galsavio.android.uvp.player.dao;

/**
 * The application's UVP metadata (numbered values and named custom values).
 */
public class ApplicationData extends MetadataHolder {
}
