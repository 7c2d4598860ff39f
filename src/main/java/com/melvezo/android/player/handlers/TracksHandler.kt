package com.melvezo.android.player.handlers

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.galsavio.android.uvp.player.dao.TrackFormat
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.tracks.Track
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.android.tracks.CaptionSettings
import com.quadafen.android.tracks.ResourceProvider
import com.quadafen.android.tracks.TrackMetadata
import com.quadafen.android.tracks.TrackPlayerAdapter
import com.quadafen.android.tracks.TrackSelector
import com.quadafen.android.tracks.TracksControllerImpl
import com.quadafen.player.SharedPreferencesDataStore

/**
 * The audio and caption tracks of the stream playing: the core reports them (tracks changed, 30/1)
 * once it has read the stream's renditions, and the controller then lists them and switches the player
 * to the chosen ones, which it keeps in the app's preferences for the next streams.
 */
internal class TracksHandler(player: UVPAPIWrapper, context: Context?) : EventHandlerInterface {
    val controller: TrackController = if (context == null) TrackController.NONE else TracksControllerImpl(
        TrackSelector(SharedPreferencesDataStore(context, "uvp_tracks"), DeviceCaptionSettings(context)),
        UvpTrackPlayerAdapter(player),
        ResourceProvider { context.getString(it) }
    )

    override fun onEvent(event: UVPEvent) {
        if (event.type == 30 && event.subType == 1) controller.initializeTracks()
    }
}

/** Shows captions by default when the device's caption setting is on. */
private class DeviceCaptionSettings(private val context: Context) : CaptionSettings {
    override fun showCaptions(): Boolean =
        (context.getSystemService(Context.CAPTIONING_SERVICE) as? CaptioningManager)?.isEnabled == true
}

/** The core's tracks: a caption track is chosen by its language, an audio track by its index. */
private class UvpTrackPlayerAdapter(private val player: UVPAPIWrapper) : TrackPlayerAdapter {

    override fun fetchTracks(): Map<Track.Type, List<TrackMetadata>> = mapOf(
        Track.Type.TEXT to (0 until player.getClosedCaptionTrackCount()).map {
            player.getClosedCaptionTrackFormat(it).toMetadata(it)
        },
        Track.Type.AUDIO to (0 until player.getAudioTrackCount()).map {
            player.getAudioTrackFormat(it).toMetadata(it)
        }
    )

    override fun onSetText(selector: String) = player.setClosedCaptionLanguage(selector.ifEmpty { null })

    override fun onSetAudioTrack(index: Int) {
        if (index >= 0) player.setAudioTrack(index)
    }

    /** The core switches tracks only when told, so the open menu needs no lock. */
    override fun onHold() = Unit

    override fun onRelease() = Unit

    private fun TrackFormat.toMetadata(index: Int) = TrackMetadata(
        id, index, language, label, language, isDefault,
        if (isDescription) Track.Role.DESCRIPTION else Track.Role.MAIN
    )
}
