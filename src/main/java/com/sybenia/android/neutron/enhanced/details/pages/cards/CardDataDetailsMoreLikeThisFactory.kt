/*
 * Turns a CoreModel into CardData for the more-like-this list, and only SeriesItem instances are
 * supported. Other models are logged and give a default CardData.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsMoreLikeThisFactory @Inject constructor() {
    fun createCardData(coreModel: CoreModel) =
        if (coreModel is SeriesItem) {
            val homeModel = coreModel.toHomeModel()
            val cardDataImage = homeModel.toCardDataImage()
            // The title is set only when the card image has no hero logo. When imageHeroLogo is
            // non-null, title is null.
            CardData(
                imageUrl = cardDataImage.imageUrl.toImageUrl(),
                title = homeModel.createTitle().takeIf { cardDataImage.imageHeroLogo == null }
            )
        } else {
            Timber.e("Core model $coreModel not supported")
            CardData()
        }

    /**
     * Prefers parentTitle and falls back to title only when parentTitle is null.
     */
    private fun HomeModel.createTitle(): String = parentTitle ?: title
}
