package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastNavigator
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.CastSubjectHolder
import dagger.Lazy
import com.quadafen.playplex.cast.internal.event.SessionEvent
import com.quadafen.playplex.cast.internal.event.SessionEventAcceptor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the phone's video to a cast session as it starts: the video that the phone's player plays
 * (and its playlist), as the player tells the cast events bus, is cast, and the player is told that a
 * cast player took over. The cast manager is made with it, at the app's start, so that it hears every session.
 */
@Singleton
internal class NeutronCastSessionHandler @Inject constructor(
    private val castSubjectHolder: CastSubjectHolder,
    private val neutronCastEventsBus: NeutronCastEventsBus,
    private val castNavigator: Lazy<CastNavigator>,
    @Suppress("unused") castManagerProvider: CastManagerProvider
) : AppScopeInitializer {

    private var playingVideo: VideoItem = VideoItem.NONE
    private var playlist: List<VideoItem> = emptyList()

    override fun initialize() {
        neutronCastEventsBus.asObservable().subscribe { event ->
            when (event) {
                is NeutronCastEvent.NeutronCastPlayerVideoUpdated -> playingVideo = event.videoItem
                is NeutronCastEvent.NeutronCastPlaylistVideoUpdated -> playlist = event.videoItems
            }
        }
        castSubjectHolder.sessionSubject.subscribe { it.accept(object : SessionEventAcceptor.ConnectivityAcceptor() {
            override fun onConnected() {
                if (playingVideo != VideoItem.NONE) {
                    castNavigator.get().cast(playingVideo, playlist)
                    neutronCastEventsBus.send(NeutronCastEvent.NeutronCastPlayerConnected)
                }
            }

            override fun onDisconnected() = Unit
        }) }
    }
}
