package com.galsavio.android.uvp.player.dao;

/**
 * Settings of one UVP resource (a stream), numbered as the player reads them.
 */
public class ResourceConfiguration extends MetadataHolder {
}
