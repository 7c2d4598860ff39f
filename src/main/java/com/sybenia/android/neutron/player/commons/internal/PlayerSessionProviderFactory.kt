/*
 * Builds a PlayerSessionProvider from the player's context configuration. It passes the content
 * type, mapped from the entity type, along with the advertising id, the CCPA option and a callback
 * that reports the FreeWheel consent.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.content.ContentType
import com.quadafen.playplex.domain.model.EntityType
import javax.inject.Inject

class PlayerSessionProviderFactory @Inject constructor(
    private val playerConfig: PlayerConfig,
    private val gdprTrackers: PlayerGdprTrackers
) {
    fun create(): PlayerSessionProvider = PlayerSessionProvider(
        toContentType(playerConfig.contextConfig.contentType),
        playerConfig.contextConfig.advertisingId,
        playerConfig.contextConfig.ccpaOption
    ) {
        // Passed as a lambda, so consent is read each time the provider calls it rather than fixed
        // when create runs.
        gdprTrackers.isFreeWheelPermissionGranted()
    }

    /**
     * SHOW_VIDEO maps to Live, and every entity type not listed here falls back to Unset.
     */
    private fun toContentType(entityType: EntityType): ContentType =
        when (entityType) {
            EntityType.HOME -> ContentType.Home
            EntityType.CLIP -> ContentType.Clip
            EntityType.EPISODE -> ContentType.Episode
            EntityType.SHOW_VIDEO -> ContentType.Live
            else -> ContentType.Unset
        }
}
