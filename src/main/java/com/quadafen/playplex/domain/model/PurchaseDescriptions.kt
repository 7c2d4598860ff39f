package com.quadafen.playplex.domain.model

/**
 * Texts of the purchase screens; the sign-in picker's header, subheader and legal text for users
 * eligible or not for a promo offer replace its own texts when set.
 */
data class PurchaseDescriptions(
    val title: String = "",
    val description: String = "",
    val legal: String = "",
    val headerEligible: String? = null,
    val headerNotEligible: String? = null,
    val subheaderEligible: String? = null,
    val subheaderNotEligible: String? = null,
    val legalEligible: String? = null,
    val legalNotEligible: String? = null
)
