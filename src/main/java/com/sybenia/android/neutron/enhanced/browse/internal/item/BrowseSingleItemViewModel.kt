/*
 * Wraps a single CoreModel as a browse item. Its card data is built once at construction, its id
 * is the model's id, and a click passes that same model to the supplied action.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.item

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.enhanced.browse.internal.card.CardDataBrowseFactory
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.quadafen.playplex.main.model.CoreModel

class BrowseSingleItemViewModel(
    val coreModel: CoreModel,
    private val onItemClickAction: (CoreModel) -> Unit,
    cardDataDetailsBrowseLikeThisFactory: CardDataBrowseFactory
) : BrowseItemViewModel {

    val cardData: NonNullMutableLiveData<CardData> = mutableLiveData(
        cardDataDetailsBrowseLikeThisFactory.createCardData(coreModel)
    )


    override val id: String = coreModel.id

    fun onClicked() {
        onItemClickAction(coreModel)
    }
}
