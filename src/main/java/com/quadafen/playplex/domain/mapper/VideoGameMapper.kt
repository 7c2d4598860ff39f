/*
 * Maps one universal feed item to a VideoGame, keeping the promo it came under as its parent;
 * absent texts become empty strings.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.VideoGame
import javax.inject.Inject

class VideoGameMapper @Inject constructor() {
    /** A null item gives [VideoGame.NONE]. */
    fun mapSingleFromUniversal(api: UniversalItemAPI?, parentPromo: Promo?): VideoGame = api?.let {
        // The entity type comes from EntityType.from and the images come from ImageMapper, while
        // parentPromo is stored as given, null included.
        VideoGame(it.id.orEmpty(), it.mgid.orEmpty(), EntityType.from(it.entityType), it.title.orEmpty(),
            it.description.orEmpty(), it.url.orEmpty(), ImageMapper.map(it.images), parentPromo)
    } ?: VideoGame.NONE
}
