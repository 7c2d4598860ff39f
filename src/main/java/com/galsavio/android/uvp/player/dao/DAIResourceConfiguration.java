package com.galsavio.android.uvp.player.dao;

import android.content.Context;

/**
 * A resource whose stream and ads come from dynamic ad insertion (video id 102, CMS id 111).
 */
public class DAIResourceConfiguration extends BaseResourceConfiguration {

	public DAIResourceConfiguration(Context context, long startDelay) {
		super(context, startDelay);
	}
}
