/*
 * Maps a related entity into the domain model and accepts a null input, giving empty strings for
 * every text field.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.RelatedEntityAPI
import com.quadafen.playplex.domain.model.RelatedEntity
import javax.inject.Inject

internal class RelatedEntityMapper @Inject constructor() {

    /**
     * When the entity, its publish date or that date's timestamp is missing, publishDate becomes
     * -1L.
     */
    fun map(relatedEntityAPI: RelatedEntityAPI?): RelatedEntity =
        RelatedEntity(
            id = relatedEntityAPI?.id.orEmpty(),
            mgid = relatedEntityAPI?.mgid.orEmpty(),
            entityType = relatedEntityAPI?.entityType.orEmpty(),
            title = relatedEntityAPI?.title.orEmpty(),
            publishDate = relatedEntityAPI?.publishDate?.timestamp ?: -1L
        )
}
