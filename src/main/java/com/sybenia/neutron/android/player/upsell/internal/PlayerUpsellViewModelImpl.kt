/*
 * Two Rx subscriptions made in init drive the card. A content change resets the card and may start
 * a promo fetch, and a completed-item event shows the card once a promo has arrived. The view
 * reads visible and promo as LiveData and reports its clicks back here, and these come out as
 * single events. setVisibility is the one place that changes visible, and it switches the player
 * controls along with it.
 */
package com.sybenia.neutron.android.player.upsell.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Promo
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The upsell end card: when an item that names an end card (and the app config enables them)
 * starts, its promo is fetched from the item's end card address; once the item plays to its end
 * the card shows over the player with the controls off.
 */
class PlayerUpsellViewModelImpl @Inject constructor(
    playerContent: PlayerContent,
    videoPlayerEventBus: VideoPlayerEventBus,
    private val getPromoItemUseCase: GetPromoItemUseCase,
    private val controlsClientController: MediaControlsClientController,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : ViewModel(), PlayerUpsellViewModel {

    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so each new item can cancel its pending fetch without ending the
     * two stream subscriptions.
     */
    private var promoFetch: Disposable? = null

    override val visible = MutableLiveData(false)
    override val promo = MutableLiveData<Promo>()
    override val clickthroughButtonClicked = SingleLiveEvent<String>()
    override val onCloseButtonClicked = SingleLiveEvent<Void>()

    init {
        // distinctUntilChanged ignores a repeat of an equal item, so re-emitting the current item
        // does not reset the card.
        disposables += playerContent.contentChangeObservable
            .distinctUntilChanged()
            .observeOnMain()
            .subscribeBy(onError = { }, onNext = ::onNewContentLoaded)
        // Items that end without completing never show the card, and neither does an ended item
        // whose promo has not arrived.
        disposables += videoPlayerEventBus.contentItemEndedEvent
            .filter { it.complete }
            .observeOnMain()
            .subscribeBy(onError = { }, onNext = { if (promo.value != null) setVisibility(true) })
    }

    override fun onClickthroughButtonClick() {
        // Uses the primary button's URL, falling back to the promo's own; a missing promo or an
        // empty URL sends no event.
        val card = promo.value ?: return
        (card.primaryButton?.url ?: card.url).takeIf { it.isNotEmpty() }?.let { clickthroughButtonClicked.value = it }
    }

    override fun onCloseButtonClick() {
        setVisibility(false)
        onCloseButtonClicked.call()
    }

    override fun onViewStopped() {
        setVisibility(false)
    }

    override fun onCleared() {
        promoFetch?.dispose()
        disposables.clear()
    }

    private fun onNewContentLoaded(item: VideoItem) {
        setVisibility(false)
        // Cancelling first stops a late result for the previous item from filling promo, and
        // clearing promo stops that item's card from showing when this one ends.
        promoFetch?.dispose()
        promo.value = null
        if (!item.hasUpsellEndcard || !appConfigurationHolder.get().upsellEndcardEnabled) return
        // A failed fetch is dropped, leaving promo null, so this item ends with no card.
        promoFetch = getPromoItemUseCase.execute(item.upsellEndCardUrl)
            .observeOnMain()
            .subscribeBy(onError = { }, onSuccess = { promo.value = it })
    }

    /** Showing the card hides and disables the player controls; hiding it turns them back on. */
    private fun setVisibility(show: Boolean) {
        // Returning on an unchanged value stops the controls from being toggled twice; visible
        // starts false, so hiding a card that was never shown does nothing.
        if (visible.value == show) return
        visible.value = show
        if (show) {
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }
}
