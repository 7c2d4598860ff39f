package com.quadafen.playplex.channels.internal.providers

import android.content.Context
import android.net.Uri
import com.quadafen.playplex.domain.model.Episode
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's content deep link, `<package>://content/[parent id/]<id>`: DeeplinkData reads the
 * "content" host and takes the item's id from the last path segment.
 */
internal class DeeplinkFactoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : DeeplinkFactory {

    override fun create(episode: Episode, shouldIncludeParentGuid: Boolean): String =
        Uri.Builder()
            .scheme(context.packageName)
            .authority("content")
            .apply { if (shouldIncludeParentGuid && episode.parentEntity.id.isNotEmpty()) appendPath(episode.parentEntity.id) }
            .appendPath(episode.id)
            .build()
            .toString()
}
