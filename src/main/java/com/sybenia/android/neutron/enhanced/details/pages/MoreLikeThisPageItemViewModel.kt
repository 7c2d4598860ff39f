/*
 * Wraps one CoreModel as a page item whose click passes that same model to the onItemClicked
 * callback it was given.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.details.pages.cards.CardDataDetailsMoreLikeThisFactory
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.main.model.CoreModel

class MoreLikeThisPageItemViewModel(
    val coreModel: CoreModel,
    cardDataDetailsMoreLikeThisFactory: CardDataDetailsMoreLikeThisFactory,
    private val onItemClicked: (CoreModel) -> Unit,
) : EnhancedPageItemViewModel {

    /**
     * The card data is built once, when the item is created, and is held in non-null LiveData.
     */
    override val cardData: NonNullMutableLiveData<CardData> = mutableLiveData(
        cardDataDetailsMoreLikeThisFactory.createCardData(coreModel)
    )

    override fun onClicked() {
        onItemClicked(coreModel)
    }
}
