/*
 * Holds the state of one live TV list item. It seeds playback info from the model itself, then
 * replaces it with strategy updates received on the main thread between onBound and onUnBound.
 * cardData rebuilds the card through CardDataLiveTvScreenFactory whenever playback info changes,
 * using its progress percent.
 */
package com.sybenia.android.neutron.enhanced.live.internal.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.live.internal.card.CardDataLiveTvScreenFactory
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.main.utils.getProgressPercent
import com.quadafen.playplex.main.utils.isPlayable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class EnhancedLiveTvItemViewModel(
    private val coreModel: CoreModel,
    private val onItemClicked: (CoreModel) -> Unit,
    private val playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy,
    private val cardDataLiveTVFactory: CardDataLiveTvScreenFactory
) {
    val mgid = coreModel.mgid

    private val disposables = CompositeDisposable()
    /**
     * The seed value gives cardData something to map before onBound or any strategy update.
     */
    private val playbackInfo: MutableLiveData<PlaybackInfo> =
        mutableLiveData(
            PlaybackInfo(
                coreModel.isPlayable(),
                coreModel.getProgressPercent()
            )
        )

    val cardData: LiveData<CardData> = playbackInfo.map {
        createCardData(cardDataLiveTVFactory, it)
    }

    fun onBound() {
        // Each call adds a new subscription, so onBound and onUnBound must be paired to keep only
        // one source feeding this LiveData.
        disposables += playbackInfoUpdateStrategy.playbackInfo
            .observeOnMain().subscribe(playbackInfo)
    }

    fun onUnBound() {
        // clear() disposes the subscriptions but leaves the container usable, so the item can be
        // bound again later.
        disposables.clear()
    }

    fun onClicked() {
        onItemClicked.invoke(coreModel)
    }

    /**
     * Only progressPercent is read; the playable flag in PlaybackInfo does not affect the card.
     */
    private fun createCardData(
        factory: CardDataLiveTvScreenFactory,
        playbackInfo: PlaybackInfo
    ): CardData = factory.createCardData(coreModel, playbackInfo.progressPercent)
}
