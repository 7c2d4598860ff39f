package com.ralleria.android.neutron.player.paywall

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Stops an item that needs sign-in from playing while the user is not authorized: the item is held
 * and [paywallEvent] fires; once the paywall is passed the held item goes on to play.
 */
class PaywallResolver @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository
) {
    val paywallEvent = SingleLiveEvent<Void>()

    private val passed = PublishSubject.create<VideoItem>()
    private var heldItem: VideoItem? = null

    fun bindPaywall(items: Observable<VideoItem>): ObservableSource<VideoItem> =
        items.flatMap { item ->
            if (item.isAuthRequired && authCheckInfoRepository.latestAuthCheckInfo !is AuthCheckInfo.Authorized) {
                heldItem = item
                paywallEvent.postCall()
                Observable.empty()
            } else {
                Observable.just(item)
            }
        }.mergeWith(passed)

    fun handlePaywallPassed() {
        heldItem?.let {
            heldItem = null
            passed.onNext(it)
        }
    }
}
