package com.ralleria.android.neutron.modulesapi.deeplink

import com.quadafen.playplex.domain.model.Episode

/** Builds the app's deep link that opens an item. */
interface DeeplinkFactory {
    fun create(episode: Episode, shouldIncludeParentGuid: Boolean): String
}
