package com.galsavio.android.uvp.player.resource_provider.dao;

import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration;

/**
 * Supplies the resources that a player plays.
 */
public abstract class AbstractResourceProvider {

	/**
	 * A resource resolved by a provider, ready for the player.
	 */
	public static class VideoData {

		private final BaseResourceConfiguration resource;

		public VideoData(BaseResourceConfiguration resource) {
			this.resource = resource;
		}

		public BaseResourceConfiguration getResource() { return resource; }
	}
}
