package com.quadafen.playplex.channels.internal.providers

import android.net.Uri
import com.quadafen.playplex.domain.model.Episode
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import javax.inject.Inject

/**
 * The app's content deep link, `<brand scheme>://content/[parent id/]<id>`: DeeplinkData reads
 * the "content" host and takes the item's id from the last path segment.
 */
internal class DeeplinkFactoryImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig
) : DeeplinkFactory {

    override fun create(episode: Episode, shouldIncludeParentGuid: Boolean): String =
        Uri.Builder()
            .scheme(appLocalConfig.deepLinkBrandScheme)
            .authority("content")
            .apply { if (shouldIncludeParentGuid && episode.parentEntity.id.isNotEmpty()) appendPath(episode.parentEntity.id) }
            .appendPath(episode.id)
            .build()
            .toString()
}
