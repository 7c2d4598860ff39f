package com.galsavio.android.uvp.player.dao;

import android.content.Context;

/**
 * A resource played from its stream URL (metadata 103).
 */
public class URLResourceConfiguration extends BaseResourceConfiguration {

	public URLResourceConfiguration(Context context, long startDelay) {
		super(context, startDelay);
	}
}
