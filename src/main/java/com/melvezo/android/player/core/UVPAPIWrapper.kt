/*
 * Forwards player calls to one UVPAPI instance and fills in the stored player id, so callers never
 * pass it. Most methods are one-line delegations that also fix certain arguments or supply
 * defaults, such as the seek flag, the closed-caption flags and the chapter data extras. The
 * external-component start and stop calls and the version lookup do not use the player id, and
 * ping firing goes through UVPUtil rather than the UVPAPI instance. Tracking parameters are built
 * by the tracking package's map helpers before they reach UVPAPI.
 */
package com.melvezo.android.player.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.ChapterData
import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.dao.VideoAd
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.galsavio.android.uvp.player.resource_provider.dao.AbstractResourceProvider
import com.galsavio.android.uvp.player.util.UVPUtil
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.galsavio.android.uvp.player.uvp_api.UVPAPIException
import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.tracking.trackerInitializationParametersMap
import com.melvezo.android.player.tracking.trackerUpdateParametersMap
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNSysRef
import java.lang.ref.WeakReference

/**
 * Wrapper around UVPAPI to provide simplified access to UVP methods with necessary arguments provided.
 *
 * @property uvpApi API provided to access UVP internals
 * @property playerId Id assigned to UVPAPI instance
 */
internal class UVPAPIWrapper(private val uvpApi: UVPAPI, private val playerId : String) {

    /*
     * General.
     */

    fun startChapter(sequence: Int, startPosition: Long, length : Long) =
            uvpApi.startChapter(playerId, ChapterData(sequence, startPosition, length, null, null))

    /**
     * Builds ChapterData the same way as startChapter, with the two trailing fields null, so only
     * sequence, start and length carry information.
     */
    fun endChapter(sequence: Int, startPosition: Long, length : Long) =
            uvpApi.endChapter(playerId, ChapterData(sequence, startPosition, length, null, null))

    /**
     * Acts only on the playlist for this wrapper's player id.
     */
    fun clearResourcesFromPlaylist() = uvpApi.clearResourcesFromPlaylist(playerId)

    fun play(userInitiated: Boolean = true) = uvpApi.play(playerId, userInitiated)

    /**
     * Calls the generic fetchAd; the pause-ad meaning exists only in this method's name.
     */
    fun fetchPauseAd(adId: String, adUrl: String) = uvpApi.fetchAd(playerId, adId, adUrl)

    fun firePing(
            asyncFlag: Boolean = true,
            postFlag: Boolean = false,
            urlStr: String,
            postBody: String? = null,
            requestProperties: Map<String, String>? = null) {
        // UVPUtil.firePing takes postBody before urlStr, so the argument order here differs from
        // this method's own parameter order and must be kept in step with that signature.
        UVPUtil.firePing(playerId, asyncFlag, postFlag, postBody, urlStr, requestProperties)
    }

    fun pause(userInitiated: Boolean = true) = uvpApi.pause(playerId, userInitiated)

    fun isInAdPod(): Boolean = uvpApi.isInAdPod(playerId)

    fun getCurrentAd(): VideoAd? = uvpApi.getCurrentAd(playerId)

    fun getAds(): List<VideoAd> = uvpApi.getAds(playerId)

    /**
     * The third argument is always true, and callers of this wrapper cannot change it.
     */
    fun seekTo(position: Long) = uvpApi.seekTo(playerId, position, true)

    fun addResourcesToPlaylist(configuration: BaseResourceConfiguration) =
            uvpApi.addResourcesToPlaylist(playerId, configuration)

    fun playResources() = uvpApi.playResources(playerId)

    fun subscribeToEvents(eventHandler: EventHandlerInterface) =
            uvpApi.subscribeToEvents(playerId, eventHandler)

    fun unSubscribeFromEvents(eventHandler: EventHandlerInterface) =
            uvpApi.unSubscribeFromEvents(playerId, eventHandler)

    /*
     * Tracking.
     */

    fun initializeExternalComponent(
            contextRef: WeakReference<Context>,
            externalComponentType: ExternalComponentType,
            parameters: Map<String, CustomData<out Any>>? = null,
            configuration: Any? = null) {

        // The context is held weakly; if it has already been collected, initialization is skipped
        // without any error or return value.
        contextRef.get()?.also {
            uvpApi.initializeExternalComponent(
                    it, externalComponentType, parameters, configuration)
        }
    }

    /**
     * Unlike most calls here, no player id is passed, so only the component type and optional
     * parameters reach UVPAPI.
     */
    fun startExternalComponent(
            externalComponentType: ExternalComponentType,
            parameters: CustomData<out Any>? = null) {

        uvpApi.startExternalComponent(externalComponentType, parameters)
    }

    /**
     * Like startExternalComponent, this is not bound to this wrapper's player id.
     */
    fun stopExternalComponent(
            externalComponentType: ExternalComponentType,
            parameters: CustomData<out Any>? = null) {

        uvpApi.stopExternalComponent(externalComponentType, parameters)
    }

    /**
     * Both boolean flags are always passed as true.
     */
    fun setClosedCaptionView(viewId: Int) =
            uvpApi.setClosedCaptionView(playerId, viewId, true, true)

    /**
     * The parameter map is built from the context and account info at call time.
     */
    fun initializeTrackers(context: Context, authAccountInfo: AuthAccountInfo) =
            uvpApi.initializeTrackers(playerId, context, trackerInitializationParametersMap(context, authAccountInfo))

    /**
     * The update sends the initialization map joined with the update map using Kotlin's map plus,
     * where the right side wins on duplicate keys. For example, if both maps hold key k, the value
     * from trackerUpdateParametersMap is the one sent.
     */
    fun updateTrackers(context: Context,
                       uvpContentItem: UvpContentItem,
                       sysRefs: List<VMNSysRef>,
                       authAccountInfo: AuthAccountInfo,
                       session: VMNContentSession) =
            uvpApi.updateTrackerParameters(playerId,
                    trackerInitializationParametersMap(context, authAccountInfo) +
                            trackerUpdateParametersMap(uvpContentItem, sysRefs, session))

    /*
     * Misc.
     */

    @Throws(UVPAPIException::class)
    fun playVideoData(videoData: AbstractResourceProvider.VideoData) = uvpApi.playVideoData(playerId, videoData)

    /**
     * Values in the map may be null and are passed through unchanged.
     */
    fun setCustomDataToEvent(map: Map<String, CustomData<out Any>?>) = uvpApi.setCustomDataToEvent(playerId, map)

    fun getClosedCaptionSelected(): String? = uvpApi.getClosedCaptionSelected(playerId)

    fun getAudioTrackCount() = uvpApi.getAudioTrackCount(playerId)

    fun getClosedCaptionTrackCount() = uvpApi.getClosedCaptionTrackCount(playerId)

    @Throws(UVPAPIException::class)
    fun getAudioTrackFormat(trackIndex: Int): TrackFormat =
            uvpApi.getAudioTrackFormat(playerId, trackIndex)

    @Throws(UVPAPIException::class)
    fun getClosedCaptionTrackFormat(trackIndex: Int): TrackFormat =
            uvpApi.getClosedCaptionTrackFormat(playerId, trackIndex)

    /**
     * A null language is forwarded as is.
     */
    fun setClosedCaptionLanguage(language: String?) =
            uvpApi.setClosedCaptionSelected(playerId, language)

    fun setAudioTrack(index: Int) = uvpApi.setAudioTrack(playerId, index)

    fun setBufferingTimeout(timeoutInSeconds: Long) =
            uvpApi.setBufferingTimeout(playerId, timeoutInSeconds)

    fun unload() = uvpApi.unload(playerId)

    fun destroy() = uvpApi.destroy(playerId)

    fun getInternalPlayer(): Any? = uvpApi.getInternalPlayer(playerId)

    /**
     * Static lookup that does not involve this wrapper's uvpApi instance or player id.
     */
    fun getVersion(): String = UVPAPI.getVersion()

    /**
     * Calling setBackground() with no arguments passes false, false and true for the background,
     * autoplay and user-initiated flags.
     */
    fun setBackground(
            backgroundFlag: Boolean = false,
            autoPlay: Boolean = false,
            userInitiatedFlag: Boolean = true) =
            uvpApi.setBackground(playerId, backgroundFlag, autoPlay, userInitiatedFlag)

    fun isBackgrounded() : Boolean = uvpApi.isBackgrounded(playerId)

    fun isLive(): Boolean = uvpApi.isLive(playerId)

    /**
     * The vararg is spread, so all given versions go to UVPAPI in a single call.
     */
    fun setHttpVersion(vararg httpVersions: String) = uvpApi.setHttpVersion(playerId, *httpVersions)

    fun disablePlayerEvents() = uvpApi.disablePlayerEvents(playerId)

    /**
     * Counterpart of disablePlayerEvents; despite the singular name, it calls enablePlayerEvents.
     */
    fun enablePlayerEvent() = uvpApi.enablePlayerEvents(playerId)

    /**
     * Several positions can be requested in one call because the vararg is spread into
     * UVPAPI.getThumbnail.
     */
    fun getThumbnail(vararg position: Long) = uvpApi.getThumbnail(playerId, *position)

    fun sendClickthroughAction() = uvpApi.sendClickthroughAction(playerId)

    /**
     * Sets the ad UI container.
     *
     * @param view any ViewGroup type component.
     */
    fun setAdUiContainer(view: ViewGroup?) =
            uvpApi.setAdContainer(playerId, view)

    fun setVideoSurface(playerSurface : View) = uvpApi.setVideoSurface(playerId, playerSurface)

    fun setAdHoliday(enable: Boolean) = uvpApi.setAdHoliday(playerId, enable)

    fun isAdHoliday(): Boolean = uvpApi.isAdHoliday(playerId)
}
