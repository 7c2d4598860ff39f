/*
 * Builds a Game from one universal feed item, carrying the promo it came from.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Promo
import javax.inject.Inject

class GameMapper @Inject constructor() {
    /** A null item gives [Game.NONE]. */
    fun mapSingleFromUniversal(api: UniversalItemAPI?, parentPromo: Promo?): Game = api?.let {
        // Missing text fields become empty strings, ImageMapper drops images with no address, and
        // parentPromo may be null.
        Game(it.id.orEmpty(), it.mgid.orEmpty(), it.title.orEmpty(), it.description.orEmpty(), it.url.orEmpty(),
            ImageMapper.map(it.images), parentPromo)
    } ?: Game.NONE
}
