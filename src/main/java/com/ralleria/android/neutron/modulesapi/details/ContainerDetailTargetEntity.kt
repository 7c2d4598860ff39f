package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.title

/**
 * The content type that an Eden report of this item's details page names as its target entity
 * ("series", "movie", "editorial"...); an unlisted type is named by the item's title.
 */
val CoreModel.containerDetailTargetEntityEden: String
    get() = when (entityType) {
        EntityType.SERIES -> "series"
        EntityType.MOVIE -> "movie"
        EntityType.EVENT -> "event"
        EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> "editorial"
        EntityType.SPECIALS -> "special"
        EntityType.EPISODE -> "episode"
        EntityType.CLIP, EntityType.SHOW_VIDEO -> "clip"
        else -> title
    }
