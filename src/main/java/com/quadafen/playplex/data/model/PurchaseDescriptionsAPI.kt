package com.quadafen.playplex.data.model

/** Texts of the purchase screens. */
data class PurchaseDescriptionsAPI(
    val title: String? = null,
    val description: String? = null,
    val legal: String? = null,
    val headerEligible: String? = null,
    val headerNotEligible: String? = null,
    val subheaderEligible: String? = null,
    val subheaderNotEligible: String? = null,
    val legalEligible: String? = null,
    val legalNotEligible: String? = null
)
