package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.domain.config.MGIDFormatter
import com.quadafen.playplex.domain.model.EntityType
import javax.inject.Inject

/** Gives an item's playable mgid; types the formatter has no prefix for keep their id. */
class MGIDMapper @Inject constructor(private val formatter: MGIDFormatter) {
    fun map(type: EntityType, id: String): String =
        if (type in PLAYABLE) formatter.formatOptionalPlayable(type, id) ?: id else id

    private companion object {
        val PLAYABLE = setOf(
            EntityType.SHOW_VIDEO, EntityType.VIDEO, EntityType.EPISODE, EntityType.SHOW, EntityType.MOVIE,
            EntityType.EVENT, EntityType.VIDEO_PLAYLIST, EntityType.CLIP, EntityType.HOME, EntityType.FIGHT
        )
    }
}
