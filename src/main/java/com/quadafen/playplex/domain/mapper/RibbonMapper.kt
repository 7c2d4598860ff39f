package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.RibbonAPI
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.RibbonType
import javax.inject.Inject

/** The feed's ribbon; a "new" ribbon of an event or fight becomes their own kind. */
class RibbonMapper @Inject constructor() {
    fun map(type: EntityType, api: RibbonAPI?): Ribbon {
        val ribbon = Ribbon.forSeries(api)
        if (ribbon.type != RibbonType.NEW_SERIES && ribbon.type != RibbonType.NEW_EPISODE) return ribbon
        return when (type) {
            EntityType.EVENT -> ribbon.copy(type = RibbonType.EVENT_NEW)
            EntityType.FIGHT -> ribbon.copy(type = RibbonType.FIGHT_NEW)
            else -> ribbon
        }
    }
}
