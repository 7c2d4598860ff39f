/*
 * Maps a CoreModel to the CardData shown on a browse card. Only SeriesItem is mapped: it is turned
 * into a HomeModel and then into a CardDataImage, which gives the image URL and the hero logo
 * check. Any other type is logged as an error and gets a default CardData.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.card

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.cards.CardDataImage
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataBrowseFactory @Inject constructor() {

    fun createCardData(coreModel: CoreModel): CardData {
        return when (coreModel) {
            is SeriesItem -> {
                // The HomeModel is built once and used for both the image and the title.
                val homeModel = coreModel.toHomeModel()
                val cardDataImage: CardDataImage = homeModel.toCardDataImage()
                CardData(
                    imageUrl = cardDataImage.imageUrl.toImageUrl(),
                    // The title is only shown when there is no hero logo to display it
                    title = homeModel.createTitle().takeIf { cardDataImage.imageHeroLogo == null }
                )
            }
            else -> {
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }
    }

    /**
     * Prefers parentTitle and falls back to title when parentTitle is null.
     */
    private fun HomeModel.createTitle() = run { parentTitle ?: title }
}
