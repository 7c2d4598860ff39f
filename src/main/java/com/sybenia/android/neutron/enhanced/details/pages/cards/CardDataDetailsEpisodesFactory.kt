/*
 * Turns a CoreModel into CardData for the episodes list, and only Episode instances are supported.
 * An episode card gets its image from the converted home model and a title that can be numbered.
 * It also gets a description that is left null when empty, the progress passed in unchanged, and
 * tertiary data. Any other model is logged as an error and gives a default CardData.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.EpisodesTertiaryDataBuilder
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsEpisodesFactory @Inject constructor() {
    /**
     * progressPercentage may be null and is copied to the card as given.
     */
    fun createCardData(coreModel: CoreModel, progressPercentage: Int?, showEpisodeNumber: Boolean) =
        if (coreModel is Episode) {
            val homeModel = coreModel.toHomeModel()

            CardData(
                imageUrl = homeModel.toCardDataImage().imageUrl.toImageUrl(),
                title = createTitle(coreModel, showEpisodeNumber),
                description = coreModel.description.takeIf { it.isNotEmpty() },
                progressPercent = progressPercentage,
                tertiaryData = getTertiaryData(coreModel)
            )
        } else {
            // Unsupported models still return a CardData rather than throwing, so callers always
            // get a card.
            Timber.e("Core model $coreModel not supported")
            CardData()
        }

    private fun getTertiaryData(episode: Episode): List<TertiaryData> {
        // A new builder is created for every card.
        return EpisodesTertiaryDataBuilder().build(episode)
    }

    /**
     * Example: episodeAiringOrder 3 with title "Pilot" gives "3. Pilot" when showEpisodeNumber is
     * true, and "Pilot" when it is false.
     */
    private fun createTitle(
        episode: Episode,
        showEpisodeNumber: Boolean
    ): String = if (showEpisodeNumber) "${episode.episodeAiringOrder}. ${episode.title}" else episode.title
}
