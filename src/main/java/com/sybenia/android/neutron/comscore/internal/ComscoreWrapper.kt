/*
 * Drives the comScore SDK: start configures and launches Analytics, then other methods forward
 * playback, buffering, seek and ad lifecycle calls to one StreamingAnalytics instance. Content
 * metadata built by updatePlayerContentMetadata is both sent to the SDK and kept in
 * currentVideoMetadata. Ad metadata links to that stored content, and adEnded restores it. That
 * fixes an order of calls: start or initAppContextData first, because the metadata reads appName
 * and appDomain. Content metadata must then be set before ads, or ads have no related content.
 */
package com.sybenia.android.neutron.comscore.internal

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.date.day
import com.quadafen.playplex.date.month
import com.quadafen.playplex.date.year
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.reports.ad.AdStartReport.AdType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the stored content metadata and the app name and domain are shared by every
 * caller.
 */
@Singleton
class ComscoreWrapper @Inject constructor(
    private val context: Context,
    private val streamingAnalytics: StreamingAnalytics,
    private val appLocalConfig: AppLocalConfig
) {
    /**
     * Read by updatePlayerContentMetadata; reading it before start or initAppContextData has set
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var appName: String
    lateinit var appDomain: String
    /**
     * Null until updatePlayerContentMetadata runs; updateAdMetadata and adEnded read it.
     */
    private var currentVideoMetadata: ContentMetadata? = null

    fun start(publisherId: String, appName: String, appDomain: String) {
        val publisherConfig = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .build()
        Analytics.getConfiguration().apply {
            addClient(publisherConfig)
            // Child-directed mode is switched on only when the local config marks the app as a
            // kids app.
            if (appLocalConfig.isKidsApp) {
                enableChildDirectedApplicationMode()
            }
            setApplicationName(appName)
        }

        // Analytics is started only after the publisher client and app name have been added to its
        // configuration.
        Analytics.start(context)
        initAppContextData(appName, appDomain)
    }

    internal fun initAppContextData(appName: String, appDomain: String) {
        this.appName = appName
        this.appDomain = appDomain
    }

    internal fun playerSessionStarted() {
        streamingAnalytics.createPlaybackSession()
    }

    internal fun updatePlayerContentMetadata(item: ComscoreVideoItem) {
        currentVideoMetadata = ContentMetadata.Builder().apply {
            uniqueId(item.mgid)
            length(item.length)
            // The C3 and C4 classifications come from the stored app name and domain, and C6 from
            // the program title.
            dictionaryClassificationC3(appName)
            dictionaryClassificationC4(appDomain)
            dictionaryClassificationC6(item.programTitle)

            stationTitle(item.stationTitle)
            publisherName(item.publisherName)
            programTitle(item.programTitle)
            genreName(item.comscoreGenre)
            mediaType(item.comscoreContentType)
            // Only items whose content type is EPISODE are classed as complete episodes.
            classifyAsCompleteEpisode(item.contentType == EntityType.EPISODE)
            carryTvAdvertisementLoad(false)
            episodeTitle(item.episodeTitle)
            episodeSeasonNumber(item.seasonNumber)
            episodeNumber(item.episodeNumber)

            // The airing date fills the digital airing date and the publish date fills the TV
            // airing date; a null date leaves its field unset.
            item.airingDate?.let { date -> dateOfDigitalAiring(date.year(), date.month(), date.day()) }
            item.publishDate?.let { date -> dateOfTvAiring(date.year(), date.month(), date.day()) }
        }.build().also {
            streamingAnalytics.setMetadata(it)
        }
    }

    internal fun playbackStarted(playheadPositionMillis: Long) {
        // The position is set before notifyPlay so that the play event is recorded at that
        // playhead.
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyPlay()
    }

    internal fun playbackPaused() {
        streamingAnalytics.notifyPause()
    }

    internal fun playbackEnded() {
        streamingAnalytics.notifyEnd()
    }

    internal fun bufferingStarted(playheadPositionMillis: Long) {
        // As in playbackStarted, the position is set first so the buffer event is tied to that
        // playhead.
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyBufferStart()
    }

    internal fun bufferingEnded(playheadPositionMillis: Long) {
        streamingAnalytics.startFromPosition(playheadPositionMillis)
        streamingAnalytics.notifyBufferStop()
    }

    internal fun seekStarted() {
        streamingAnalytics.notifySeekStart()
    }

    internal fun updatePlayhead(playheadMillis: Long) {
        streamingAnalytics.startFromPosition(playheadMillis)
    }

    internal fun updateAdMetadata(item: ComscoreAdItem) {
        // The ad metadata is sent from inside apply and is not kept, so only the content metadata
        // can be restored later.
        AdvertisementMetadata.Builder().apply {
            mediaType(getAdType(item.isLive, item.adType))
            uniqueId(item.uniqueId)
            // Null if no content metadata has been set yet.
            relatedContentMetadata(currentVideoMetadata)
            length(item.durationInMillis)
            classifyAsAudioStream(false)
            streamingAnalytics.setMetadata(build())
        }
    }

    internal fun adPlayed() {
        streamingAnalytics.notifyPlay()
    }

    internal fun adPaused() {
        streamingAnalytics.notifyPause()
    }

    internal fun playerWindowBackgrounded() {
        streamingAnalytics.notifyPause()
    }

    internal fun playerWindowForegrounded(isLive: Boolean) {
        // On foregrounding, only live streams resume at once; other content stays paused until a
        // play event arrives.
        if (isLive) {
            streamingAnalytics.notifyPlay()
        }
    }

    internal fun adEnded() {
        // The ad is ended before the metadata is switched back to the content, so the new play
        // counts toward the content.
        streamingAnalytics.notifyEnd()
        streamingAnalytics.setMetadata(currentVideoMetadata)
        streamingAnalytics.notifyPlay()
    }

    fun adsInterrupted() {
        // Unlike adEnded, this does not restore the content metadata or resume playback.
        streamingAnalytics.notifyEnd()
    }

    // Maps the ad position to the comScore advertisement media type code
    private fun getAdType(isLive: Boolean, givenAdType: AdType): Int {
        // Live takes precedence over ad position: a live mid-roll gives 221, not 212. Non-live
        // types other than pre-, mid- and post-roll give 200.
        return when {
            isLive -> 221
            else -> {
                when (givenAdType) {
                    AdType.PRE_ROLL -> 211
                    AdType.MID_ROLL -> 212
                    AdType.POST_ROLL -> 213
                    else -> 200
                }
            }
        }
    }
}
