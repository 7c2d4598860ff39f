/*
 * Turns an EPG API envelope into a flat list of domain schedule items, giving each missing field
 * of each on-air entry a default value.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.EpgEnvelopeApi
import com.quadafen.playplex.date.getOrZero
import com.quadafen.playplex.domain.model.EpgItem

object EpgMapper {

    fun map(epgEnvelopeApi: EpgEnvelopeApi): List<EpgItem> {
        // A null data block or a null schedule list yields an empty list rather than null.
        return epgEnvelopeApi.data?.onAirSchedules?.map { mapEpg(it) } ?: emptyList()
    }

    private fun mapEpg(apiItem: EpgEnvelopeApi.EpgDataApi.EpgItemApi) = EpgItem(
        airTime = toDateModel(apiItem.airTime).getOrZero(),
        duration = apiItem.duration ?: 0,
        images = ImageMapper.map(apiItem.images),
        episodeNumber = apiItem.episodeNumber ?: "",
        seasonNumber = apiItem.seasonNumber ?: 0,
        seriesTitle = apiItem.seriesTitle ?: "",
        episodeTitle = apiItem.episodeTitle ?: ""
    )

}
