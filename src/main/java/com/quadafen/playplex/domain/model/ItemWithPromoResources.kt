package com.quadafen.playplex.domain.model

/** An item with promotional links; its call-to-action buttons are links of their own type. */
interface ItemWithPromoResources {
    val promoResourceLinks: List<PromoResourceLink>

    val primaryButton: PromoResourceLink?
        get() = promoResourceLink(PRIMARY_BUTTON)

    val secondaryButton: PromoResourceLink?
        get() = promoResourceLink(SECONDARY_BUTTON)

    fun promoResourceLink(type: String): PromoResourceLink? = promoResourceLinks.firstOrNull { it.type == type }

    companion object {
        const val PRIMARY_BUTTON = "primaryButton"
        const val SECONDARY_BUTTON = "secondaryButton"
        const val BUTTON_DEFAULT = "buttonDefault"
    }
}
