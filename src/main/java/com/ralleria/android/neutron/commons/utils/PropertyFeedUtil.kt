package com.ralleria.android.neutron.commons.utils

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

/** Builds the address of a video's property feed from the app configuration's template. */
class PropertyFeedUtil @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun prepareRequestUrl(videoItem: VideoItem): String =
        appConfigurationHolder.get().endpointUrls.propertyFeedUrl.replace("{id}", videoItem.mgid)
}
