package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Links
import javax.inject.Inject

/** An item's feed links; null when it has none. An episode's own episode link is its long form. */
class LinksMapper @Inject constructor() {
    fun map(api: LinksAPI?, type: EntityType): Links? = api?.let {
        Links(
            shortForm = it.shortForm ?: it.clip,
            longForm = it.longForm ?: it.episode.takeIf { type == EntityType.EPISODE },
            similarContent = it.similarContent,
            season = it.season,
            collection = it.collection,
            personContext = it.personContext
        )
    }
}
