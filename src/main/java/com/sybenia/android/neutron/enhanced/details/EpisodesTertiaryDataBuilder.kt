/*
 * Builds the tertiary row for items that are neither movies nor series. It adds the content rating
 * icon, subtitles and audio description icons, duration and availability in that order, and skips
 * each entry whose data is missing.
 */
package com.sybenia.android.neutron.enhanced.details

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.quadafen.playplex.domain.model.ItemWithTertiaryData

class EpisodesTertiaryDataBuilder {

    fun build(itemWithTertiaryData: ItemWithTertiaryData): List<TertiaryData> {
        return TertiaryDataRowBuilder()
            .addContentRatingIcon(itemWithTertiaryData.contentRating.imageUrl)
            .addSubtitlesInfo(itemWithTertiaryData.hasSubtitles)
            .addAudioDescriptionInfo(itemWithTertiaryData.hasAudioDescription)
            .addDuration(itemWithTertiaryData.duration)
            .addAvailabilityInfo(itemWithTertiaryData.availableUntil?.daysLeft)
            .build()
    }
}
