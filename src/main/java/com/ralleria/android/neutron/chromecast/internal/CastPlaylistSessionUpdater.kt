/*
 * Fetches sessions for a list of cast items and drops auth-required items when the latest auth
 * check is not authorized.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.playplex.cast.integrationapi.model.CastItem

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class CastPlaylistSessionUpdater @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val videoItemSessionProvider: VideoItemSessionProvider
) {

    fun updateSession(castItems: List<CastItem.WithoutSession>): Single<List<CastItem>> =
        sessionsForPlaylist(castItems).map(::filterWhenNotAuthorized)

    /**
     * concatMap fetches one session at a time and keeps the input order. One failure fails the
     * whole list, and an empty playlist gives an empty list.
     */
    private fun sessionsForPlaylist(playlist: List<CastItem.WithoutSession>): Single<List<CastItem>> =
        Observable.fromIterable(playlist)
            .concatMap { videoItemSessionProvider.getVideoItemWithSession(it).toObservable() }
            .toList()

    /**
     * Authorization is read once, after all the sessions have arrived.
     */
    private fun filterWhenNotAuthorized(relatedItems: List<CastItem>): List<CastItem> =
        when (authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
            true -> relatedItems
            else -> relatedItems.filter { !it.videoItem.isAuthRequired }
        }
}
