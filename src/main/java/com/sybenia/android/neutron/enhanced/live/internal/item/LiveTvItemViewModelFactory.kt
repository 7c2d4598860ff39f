/*
 * Creates item view models for live TV items. Each one gets a fresh playback update strategy built
 * from its own model, while all of them share the one injected card factory.
 */
package com.sybenia.android.neutron.enhanced.live.internal.item

import com.sybenia.android.neutron.enhanced.live.internal.card.CardDataLiveTvScreenFactory
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class LiveTvItemViewModelFactory @Inject constructor(
    private val cardDataLiveTvScreenFactory: CardDataLiveTvScreenFactory,
    private val playbackInfoUpdateStrategyFactory: PlaybackInfoUpdateStrategyFactory
) {
    /**
     * onItemClicked is passed through unchanged and receives this same coreModel when the item is
     * clicked.
     */
    fun create(coreModel: CoreModel, onItemClicked: (CoreModel) -> Unit): EnhancedLiveTvItemViewModel {
        return EnhancedLiveTvItemViewModel(
            coreModel = coreModel,
            onItemClicked = onItemClicked,
            playbackInfoUpdateStrategy = playbackInfoUpdateStrategyFactory.create(coreModel),
            cardDataLiveTVFactory = cardDataLiveTvScreenFactory
        )
    }
}
