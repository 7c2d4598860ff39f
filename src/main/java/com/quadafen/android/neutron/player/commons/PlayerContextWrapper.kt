/*
 * Adapts a VMNPlayerContext for one activity-retained scope: plugins are applied to the context at
 * construction, players are built from it, and app VideoItems are turned into content sessions it
 * can prepare. buildSession maps each VideoItem field onto a VMNVideoItem, rewriting the mgid when
 * the UVP player is off and deriving stream type and rating overlay. It then adds brand, country,
 * A/B test and playhead position before building. prepareSession and close delegate straight to
 * the context.
 */
package com.quadafen.android.neutron.player.commons

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNRating
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNSysRef
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.captions.CaptionsPlugin
import com.quadafen.functional.Optional
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.GeoCountryCode
import com.quadafen.playplex.domain.model.SysRef
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.util.ErrorHandler

import java.util.concurrent.TimeUnit

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class PlayerContextWrapper @Inject constructor(
    private val config: PlayerConfig,
    private val thread: PlayerThread,
    private val countryHolder: ReferenceHolder<GeoCountryCode>,
    private val abTestHolder: ActiveAbTestFacade,
    private val pluginBinder: PlayerPluginActivityBinder,
    private val devSettings: DevSettings,
    private val flavorConfig: FlavorConfig,
    private val playerContext: VMNPlayerContext,
    playerPluginBinder: PlayerPluginBinderBase
) : MediaControlsPluginProvider {

    val captionsPlugin: Optional<CaptionsPlugin> = playerContext.findPlugin(CaptionsPlugin::class.java)
    val errorHandler: ErrorHandler = playerContext.errorHandler

    /**
     * Applies the plugins from contextConfig and featuresConfig to the context once per wrapper
     * instance.
     */
    init {
        playerPluginBinder.applyPlayerPlugins(
            playerContext,
            config.contextConfig,
            config.featuresConfig
        )
    }

    /**
     * Activity plugins are bound on every call before the builder is created; the player does not
     * render off screen or start playing by itself, and its responses go to the player thread's
     * looper.
     */
    fun buildNewPlayer(): VMNVideoPlayer = playerContext
        .also {
            pluginBinder.bindActivityPlugins()
        }
        .buildPlayer()
        .offScreenRender(false)
        .autoPlay(false)
        .responseLooper(thread.looper)
        .build()

    fun close() {
        playerContext.close()
    }

    fun prepareSession(session: VMNContentSession): PreparedContentItem =
        playerContext.prepareSession(session)

    /**
     * A position of 0 starts from the beginning. For 90000 the playhead is set absolutely at 90 s
     * and playbackResumed is true; for 0 it is false.
     */
    fun buildSession(videoItem: VideoItem, applicationName: String, positionMillis: Long = 0L): VMNContentSession {
        // Negative positions fail with IllegalArgumentException before any mapping happens.
        require(positionMillis >= 0L) {
            "Long | positionMillis | must be greater than zero. positionMillis=$positionMillis"
        }
        // Inside run, unqualified names resolve to the VideoItem, and the getRating and
        // getVmnStreamType extensions are called on it; optional dates and credits stay null when
        // absent.
        return videoItem.run {
            VMNVideoItem(
                mgid = replaceValueIfPMTPlayer(mgid, this.type),
                title = title,
                reportingTitle = reportingTitle,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                episodeAiringOrder = episodeAiringOrder,
                airDate = airDate?.toMilliSeconds(),
                publishDate = publishDate?.toMilliSeconds(),
                franchise = franchise,
                franchiseId = franchiseId,
                videoServiceUrl = videoServiceUrl,
                videoOverlayRecUrl = videoOverlayRecUrl,
                closingCreditsTimeInMillis = closingCreditsTime?.closingCreditsTimeMillis,
                showRatingOverlay = config.playerRatingsOverlayConfig.showRatingOverlay,
                rating = getRating(),
                videoDescriptor = videoDescriptor,
                streamType = getVmnStreamType(),
                genres = genres,
                durationInMillis = durationInMillis,
                digitalExclusive = digitalExclusive,
                sysRefs = sysRefs?.getVMNSysRefs(),
                channelId = this.channelId,
                channelName = this.channelName
            )
        }
            .let {
                // The brand is lowercased, and abTestId falls back to an empty string when no A/B
                // test is active.
                playerContext.buildSession(
                    videoItem = it,
                    appId = applicationName,
                    brand = flavorConfig.brand.lowercase(),
                    countryCode = countryHolder.get().countryCode,
                    abTestId = abTestHolder.get()?.id ?: "",
                    live = devSettings.feedType != ApiType.LIVE
                )
                    .authRequired(videoItem.isAuthRequired)
                    .position(PlayheadPosition.absolutePosition(positionMillis, TimeUnit.MILLISECONDS))
                    .playbackResumed(positionMillis > 0)
                    .build()
            }
    }

    /**
     * Expects the context to hold a MediaControlsPlugin; the Optional is unwrapped without a
     * presence check.
     */
    override fun getMediaControlsPlugin(): MediaControlsPlugin =
        playerContext.findPlugin(MediaControlsPlugin::class.java).get()

    /**
     * Rewrites only when the UVP player is disabled; with it enabled, every mgid passes through
     * unchanged.
     */
    private fun replaceValueIfPMTPlayer(mgid: String, type: EntityType): String {
        return when {
            // Every occurrence is replaced; for example, "a:showvideo:1" becomes "a:live:1".
            !config.contextConfig.uvpPlayerEnabled && type == EntityType.SHOW_VIDEO -> mgid.replace("showvideo", "live")

            // VIDEO and CLIP map "showvideo" to "video" instead; all other entity types keep their
            // mgid.
            !config.contextConfig.uvpPlayerEnabled && (type == EntityType.VIDEO || type == EntityType.CLIP) -> mgid.replace(
                "showvideo",
                "video"
            )

            else -> mgid
        }
    }

    /**
     * isLive is checked first, so a live item is LIVE whatever its videoType; unmatched types
     * become OTHER.
     */
    fun VideoItem.getVmnStreamType(): VMNStreamType {
        return when {
            isLive -> VMNStreamType.LIVE

            videoType == VideoType.CLIP -> VMNStreamType.CLIP

            videoType == VideoType.MOVIE -> VMNStreamType.MOVIE

            videoType == VideoType.EPISODE -> VMNStreamType.EPISODE

            else -> VMNStreamType.OTHER
        }
    }

    private fun VideoItem.getRating(): VMNRating {
        // The first descriptor image, if any, fills the secondary rating fields; with none, its
        // URL is null and its size is 0 by 0.
        val primaryRatingImage = contentRating.descriptorsImages.getOrNull(0)

        // Overlay link, size, timing and position come from PlayerConfig, not from the item.
        return VMNRating(
            clickUrl = config.playerRatingsOverlayConfig.clickUrl,
            sizePercentage = config.playerRatingsOverlayConfig.sizePercentage,
            duration = config.playerRatingsOverlayConfig.duration,
            positionPercentageX = config.playerRatingsOverlayConfig.positionPercentageX,
            positionPercentageY = config.playerRatingsOverlayConfig.positionPercentageY,
            primaryRatingImageUrl = contentRating.imageUrl,
            primaryRatingImageTitle = contentRating.imageTitle,
            primaryRatingImageWidth = contentRating.imageWidth,
            primaryRatingImageHeight = contentRating.imageHeight,
            secondaryRatingImageUrl = primaryRatingImage?.url,
            secondaryRatingImageWidth = primaryRatingImage?.imageWidth ?: 0,
            secondaryRatingImageHeight = primaryRatingImage?.imageHeight ?: 0,
            ratingType = contentRating.typeName
        )
    }

    /**
     * Order is kept, and each SysRef becomes a VMNSysRef with the same type and value.
     */
    private fun List<SysRef>.getVMNSysRefs(): List<VMNSysRef> {
        return this.map { data -> VMNSysRef(data.type, data.value) }
    }
}
