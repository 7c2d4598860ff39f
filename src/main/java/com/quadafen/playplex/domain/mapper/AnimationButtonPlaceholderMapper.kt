/*
 * Converts one universal item from the API envelope into an AnimationButtonPlaceholder tagged as
 * ANIMATIONBUTTON, keeping the promo it came from.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Promo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnimationButtonPlaceholderMapper @Inject constructor() {

    fun mapSingleFromUniversal(
        api: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?,
        parentPromo: Promo?
    ): AnimationButtonPlaceholder {
        // A missing item yields the shared NONE placeholder rather than null, and a null id, mgid
        // or description becomes an empty string below.
        if (api == null) return AnimationButtonPlaceholder.NONE
        return AnimationButtonPlaceholder(
        id = api.id.orEmpty(),
        mgid = api.mgid.orEmpty(),
        description = api.description.orEmpty(),
        entityType = EntityType.ANIMATIONBUTTON,
        parentPromo = parentPromo
        )
    }
}
