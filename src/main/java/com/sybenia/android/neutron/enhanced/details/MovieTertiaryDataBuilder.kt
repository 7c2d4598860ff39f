/*
 * Builds a movie's tertiary row in a fixed order: content rating icon, subtitles and audio
 * description icons, genres, premiere year, duration and availability. TertiaryDataRowBuilder
 * drops each entry whose data is missing.
 */
package com.sybenia.android.neutron.enhanced.details

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class MovieTertiaryDataBuilder {
    fun build(itemWithTertiaryData: ItemWithTertiaryData): List<TertiaryData> {
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl)
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addGenres(itemWithTertiaryData.genres)
            .addYearOfPremiere(itemWithTertiaryData.productionYear)
            .addDuration(itemWithTertiaryData.duration)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
    }
}
