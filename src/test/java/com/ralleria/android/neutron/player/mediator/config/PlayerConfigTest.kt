/*
 * Builds PlayerConfig through PlayerModule.providePlayerConfig from a fixed app configuration,
 * flavour values, a consent proxy and an advertising-id store, and reads back which parts of the
 * config come from each. config() builds a new factory and argument provider on each call, so a
 * test's item changes only the video arguments while the shared inputs stay the same.
 */
package com.ralleria.android.neutron.player.mediator.config

import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import com.ralleria.android.neutron.commons.player.advertisingid.AdvertisingIdStorage
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerAdsConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.dagger.PlayerModule
import com.sybenia.android.neutron.player.initial.internal.ConfigMapperImpl
import com.sybenia.android.neutron.player.initial.internal.VideoArgumentProviderImpl
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's settings as the player screen's graph provides them. */
class PlayerConfigTest {

    /**
     * The four overlay numbers all differ, so the combined assertion catches any two of them
     * swapped.
     */
    private val appConfiguration = AppConfiguration(
        showRatingOverlay = true,
        ratingsRegulationUrl = "http://127.0.0.1/ratings",
        sizePercentage = 12,
        overlayDuration = 7,
        positionPercentageX = 3,
        positionPercentageY = 94,
        trackingAVIAProfileUrl = "http://127.0.0.1/avia"
    )
    private val flavorConfig = PlayerFlavorConfig(
        showContentRating = true, showContentRatingOnOverlay = true, bentoEnabled = false, showAdMarkers = true,
        mediagenOverlayEnabled = false, loadingViewsEnabled = true, adsConfig = PlayerAdsConfig(amazonA9AppId = null)
    )
    /**
     * Only getCcpaOption answers; any other method returns null.
     */
    private val consent = Utils.simpleProxy(ConsentManagement::class.java) { _, method, _ ->
        if (method.name == "getCcpaOption") "1YNN" else null
    }
    /**
     * Shared with config() through its reader, so the test can change the stored id after the
     * config is built.
     */
    private val advertisingIds = AdvertisingIdStorage()

    private fun config(item: VideoItem): com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig {
        val arguments = VideoArgumentProviderImpl(SavedStateHandleHolder(null)).apply { initialize(VideoActivityArgument.VideoItemArgument(item)) }
        val factory = PlayerConfigFactory(
            PlayerRemoteConfigHolder(), flavorConfig,
            object : ReferenceHolder<AppConfiguration> { override fun get() = appConfiguration },
            advertisingIds.reader, consent
        )
        return PlayerModule.providePlayerConfig(factory, ConfigMapperImpl(arguments))
    }

    @Test
    fun ratingOverlayAndTrackingComeFromTheAppConfigurationAndTheAdvertisingIdIsReadWhenAsked() {
        val config = config(VideoItem.NONE)
        // Set after the config is built; the later equality shows advertisingId() reads the store
        // when called.
        advertisingIds.advertisingId = "ad-id-after-build"

        with(config.playerRatingsOverlayConfig) {
            assertTrue(showRatingOverlay)
            assertEquals("http://127.0.0.1/ratings", clickUrl)
            // Maps 12 to size, overlayDuration 7 to duration, then 3 and 94 to the X and Y
            // positions.
            assertEquals(listOf(12, 7, 3, 94), listOf(sizePercentage, duration, positionPercentageX, positionPercentageY))
        }
        assertEquals("http://127.0.0.1/avia", config.contextConfig.trackingAVIAProfileUrl)
        assertEquals("ad-id-after-build", config.contextConfig.advertisingId())
        assertEquals("1YNN", config.contextConfig.ccpaOption())
        assertTrue(config.featuresConfig.areAdMarkersEnabled)
        // No A9 app id: FreeWheel stays on without dynamic insertion.
        assertTrue(config.contextConfig.pluginConfig.isFreeWheelEnabled)
        assertFalse(config.contextConfig.pluginConfig.isFreewheelDynamicInsertionEnabled)
    }

    @Test
    fun onlyAPlutoTvLiveItemSwitchesTheUvpPlayerOn() {
        // VideoItem.NONE keeps its default descriptor; only setting videoDescriptor to the string
        // below turns uvpPlayerEnabled on.
        assertFalse(config(VideoItem.NONE).contextConfig.uvpPlayerEnabled)
        assertTrue(config(VideoItem.NONE.copy(videoDescriptor = "PlutoTvLive")).contextConfig.uvpPlayerEnabled)
    }
}
