package com.quadafen.playplex.main.model

import com.quadafen.playplex.domain.model.DetailsMetadata
import com.quadafen.playplex.domain.model.ItemWithPromoResources
import com.quadafen.playplex.domain.model.PromoResourceLink

/** The primary call-to-action button of a promoted item, or null. */
fun CoreModel.getPrimaryButton(): PromoResourceLink? = (this as? ItemWithPromoResources)?.primaryButton

/** The secondary call-to-action button of a promoted item, or null. */
fun CoreModel.getSecondaryButton(): PromoResourceLink? = (this as? ItemWithPromoResources)?.secondaryButton

/** The genre shown on a card: the item's first genre. */
val CoreModel.displayedGenre: String?
    get() = (this as? DetailsMetadata)?.genres?.firstOrNull()
