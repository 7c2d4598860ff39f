/*
 * Picks the card layout for any home content item. Live clips are handed to CardDataLiveTvFactory.
 * Other items get a card built from their home model image and title. Continue-watching rows also
 * get a localized season and episode subtitle and the progress value.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class CardDataModuleFactory @Inject constructor(
    private val cardDataLiveTvFactory: CardDataLiveTvFactory
) {
    fun createCardData(
        coreModel: CoreModel?,
        progressPercentage: Int?,
        isContinueWatching: Boolean
    ): CardData {
        val homeModel = coreModel?.toHomeModel()
        val cardDataImage = homeModel.toCardDataImage()

        // A Clip that is not live falls through to the regular cards, as does every non-Clip
        // model. The live path also receives progressPercentage.
        when (coreModel) {
            is Clip -> if (coreModel.isLive) {
                return cardDataLiveTvFactory.createCardData(coreModel, progressPercentage)
            }
        }

        // In continue-watching rows the title, the episode subtitle and the progress are all set.
        return if (isContinueWatching) {
            CardData(
                imageUrl = cardDataImage.imageUrl.toImageUrl(),
                title = homeModel?.createTitle(),
                episodeTitle = coreModel?.createEpisodeTitle(),
                progressPercent = progressPercentage
            )
        } else {
            // Outside continue watching, progress is never passed, and the title is dropped
            // whenever the image carries a hero logo.
            CardData(
                imageUrl = cardDataImage.imageUrl.toImageUrl(),
                title = homeModel?.createTitle().takeIf { cardDataImage.imageHeroLogo == null },
            )
        }
    }

    /**
     * parentTitle wins over title, and title is used only when parentTitle is null; a null
     * receiver gives null.
     */
    private fun HomeModel?.createTitle(): String? = this?.parentTitle ?: this?.title

    /**
     * Only an Episode yields a subtitle, and every other model gives null.
     */
    private fun CoreModel.createEpisodeTitle(): IText? = (this as? Episode)?.run {
        // For example, season 2 and airing order 5 fill seasonNumber "2" and episodeNumber "5". A
        // season of 0 or below uses the episode-only template with just "5".
        if (seasonNumber > 0) {
            Text.of(
                Text.of(R.string.enhanced_episode_enhanced_subtitle_template),
                mapOf(
                    "seasonNumber" to Text.of(seasonNumber.toString()),
                    "episodeNumber" to Text.of(episodeAiringOrder.toString())
                )
            )
        } else {
            Text.of(
                Text.of(R.string.enhanced_episode_only_enhanced_subtitle_template),
                mapOf(
                    "episodeNumber" to Text.of(episodeAiringOrder.toString())
                )
            )
        }
    }
}
