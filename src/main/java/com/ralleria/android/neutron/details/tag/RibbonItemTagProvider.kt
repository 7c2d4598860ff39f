package com.ralleria.android.neutron.details.tag

import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.domain.model.ItemWithRibbon
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/** An item's tag is the feed text of its ribbon (new episode, new event...); no ribbon, no tag. */
class RibbonItemTagProvider @Inject constructor() : CustomItemTagProvider {

    override fun provide(model: CoreModel): String? =
        (model as? ItemWithRibbon)?.ribbon
            ?.takeIf { it.type != RibbonType.NONE }
            ?.text?.takeIf { it.isNotBlank() }
}
