/*
 * Builds a series' tertiary row like a movie's, with the season count in place of duration.
 * EnhancedDetailsViewModel calls it twice: first with zero seasons, which leaves that entry out,
 * then with the loaded count.
 */
package com.sybenia.android.neutron.enhanced.details

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class SeriesTertiaryDataBuilder {

    fun build(itemWithTertiaryData: ItemWithTertiaryData, numberOfSeasons: Int): List<TertiaryData> {
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl)
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addGenres(itemWithTertiaryData.genres)
            .addYearOfPremiere(itemWithTertiaryData.productionYear)
            .addNumberOfSeasons(numberOfSeasons)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
    }
}
