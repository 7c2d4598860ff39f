package com.quadafen.playplex.domain.model

/** An item with promotional links. */
interface ItemWithPromoResources {
    val promoResourceLinks: List<PromoResourceLink>
}
