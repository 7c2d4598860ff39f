package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Season

/** A series' seasons; each leads to its episodes through its long-form link, to its clips through its short-form link. */
object SeasonMapper {
    fun map(api: UniversalItemsEnvelopeAPI?): List<Season> = api?.data?.items.orEmpty().map {
        Season(
            id = it.id.orEmpty(),
            mgid = it.mgid.orEmpty(),
            title = it.title.orEmpty(),
            seasonNumber = it.seasonNumber ?: Season.SEASON_UNKNOWN_NUMBER,
            longformLink = it.links?.longForm ?: it.links?.episode,
            productionYear = it.productionYear,
            shortformLink = it.links?.shortForm ?: it.links?.clip
        )
    }
}
