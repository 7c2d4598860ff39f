package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.details.ContentCategory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.reporting.eden.EdenPageData

import javax.inject.Inject

class DetailsEdenPageDataFactoryImpl @Inject constructor() : DetailsEdenPageDataFactory {

    /**
     * Maps the entity type to the middle segment of the target entity. Both collection types share
     * "editorial", and unlisted types fall back to the item's title.
     */
    private fun getContentType(coreModel: CoreModel): String {
        return when (coreModel.entityType) {
            EntityType.SERIES -> "series"
            EntityType.MOVIE -> "movie"
            EntityType.EVENT -> "event"
            EntityType.EDITORIAL_COLLECTION, EntityType.CONTENT_COLLECTION -> "editorial"
            EntityType.SPECIALS -> "special"
            EntityType.EPISODE -> "episode"
            EntityType.CLIP,
            EntityType.SHOW_VIDEO -> "clip"
            else -> coreModel.title
        }
    }

    override fun create(coreModel: CoreModel, contentCategory: ContentCategory?): EdenPageData {
        // For example, a movie with VIDEOS gives "content/movie/detail?content=videos", and a null
        // category adds no query.
        val postfix = when (contentCategory) {
            null -> ""
            ContentCategory.VIDEOS -> "?content=videos"
            ContentCategory.RELATED -> "?content=related"
        }
        val targetEntity = "content/${getContentType(coreModel)}/detail" + postfix
        return EdenPageData(targetEntity, coreModel.mgid)
    }
}
