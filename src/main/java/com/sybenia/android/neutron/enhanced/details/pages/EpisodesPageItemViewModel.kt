/*
 * Supplies one episode card on a details page and keeps its progress in step with the stored video
 * session for that episode. The card is first built from the progress on coreModel; while the item
 * is bound, each session update for the episode's mgid is delivered on the main thread and
 * replaces the card. Clicks pass the episode to the caller's callback.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsEpisodesFactory
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isDailySeries
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.utils.getProgressPercent
import com.quadafen.playplex.main.utils.getSessionProgressPercent
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import io.reactivex.disposables.Disposable

class EpisodesPageItemViewModel(
    val coreModel: CoreModel,
    val parentCoreModel: CoreModel,
    private val cardDataDetailsEpisodesFactory: CardDataDetailsEpisodesFactory,
    private val videoSessionRepository: VideoSessionRepository,
    private val onItemClicked: (CoreModel) -> Unit,
) : EnhancedPageItemViewModel {

    /**
     * Set in onBound and disposed in onUnBound, so session updates stop rewriting cardData while
     * the item is not bound.
     */
    private var observeProgressDisposable: Disposable? = null

    /**
     * The starting card uses progress held on coreModel, so something shows before the first
     * session emission.
     */
    override val cardData: NonNullMutableLiveData<CardData> =
        mutableLiveData(createCardData(coreModel.getProgressPercent()))

    override fun onClicked() {
        onItemClicked.invoke(coreModel)
    }

    override fun onBound() {
        observeProgressDisposable = videoSessionRepository.observeSessionForMgId(coreModel.mgid)
            .observeOnMain()
            .subscribeBy {
                // Each emission rebuilds the whole card, so a not-found session clears the
                // progress shown.
                cardData.value = createCardData(it.getProgressPercent())
            }
    }

    override fun onUnBound() {
        observeProgressDisposable?.dispose()
    }

    /**
     * The factory's third argument is true unless the parent is a daily series.
     */
    private fun createCardData(progressPercentage: Int?): CardData {
        return cardDataDetailsEpisodesFactory.createCardData(
            coreModel,
            progressPercentage,
            !parentCoreModel.isDailySeries
        )
    }

    /**
     * A found session gives its computed percent; a not-found session gives null rather than zero.
     */
    private fun SessionModelResponse.getProgressPercent(): Int? {
        return when (this) {
            is SessionModel -> getSessionProgressPercent()
            SessionModelNotFound -> null
        }
    }
}
