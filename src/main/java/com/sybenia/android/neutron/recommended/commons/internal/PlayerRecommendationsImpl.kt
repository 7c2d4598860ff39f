/*
 * Turns each content change from the player into a list of recommendations and republishes it to
 * observers. The constructor subscribes to the player content stream, and each new video item goes
 * through fetchRecommendations. That method picks either the use case result or an empty list,
 * runs it on the io scheduler and delivers the list on the main thread. Calling dispose clears
 * both the content subscription and the current fetch.
 */
package com.sybenia.android.neutron.recommended.commons.internal

import com.sybenia.android.neutron.recommended.commons.internal.usecase.GetRecommendationsUseCase
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.PlayerRecommendations
import com.ralleria.android.neutron.modulesapi.player.recommendations.model.RecommendationsItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PlayerRecommendationsImpl @Inject constructor(
    playerContent: PlayerContent,
    private val getRecommendationsUseCase: GetRecommendationsUseCase
) : PlayerRecommendations {

    private val disposables = CompositeDisposable()
    /**
     * Setting a new fetch into this holder disposes the earlier one, so a slow result for a
     * previous video cannot be emitted after a newer video has started.
     */
    private val fetchDisposable = SerialDisposable().also { disposables += it }

    /**
     * A publish subject gives each subscriber only the lists emitted after it subscribed. Hiding
     * it keeps callers from pushing values into the stream.
     */
    private val recommendationsSubject = PublishSubject.create<List<RecommendationsItem>>()
    override val recommendationsObservable: Observable<List<RecommendationsItem>> = recommendationsSubject.hide()

    init {
        // Each content change starts its own fetch, replacing any pending one, and fetches are held
        // in one container with this subscription.
        disposables += playerContent.contentChangeObservable.subscribeBy(
            onNext = { videoItem ->
                fetchRecommendations(videoItem)
            })
    }

    override fun dispose() {
        disposables.clear()
    }

    private fun fetchRecommendations(videoItem: VideoItem) {
        val videoOverlayRecUrl = videoItem.videoOverlayRecUrl

        fetchDisposable.set(provideRecommendationsUseCase(videoOverlayRecUrl)
            .subscribeOnIoObserveOnMain()
            .subscribeBy(
                onSuccess = { recommendations ->
                    recommendationsSubject.onNext(recommendations)
                },
                onError = { }
            ))
    }

    // Without a recommendations url there is nothing to fetch, so an empty list is emitted
    private fun provideRecommendationsUseCase(videoOverlayRecUrl: String?): Single<List<RecommendationsItem>> =
        if (videoOverlayRecUrl != null) {
            getRecommendationsUseCase.execute(videoOverlayRecUrl)
        } else {
            Single.just(listOf())
        }

}
