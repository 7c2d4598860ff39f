package com.quadafen.playplex.data.model

/** Texts of the purchase screens. */
data class PurchaseDescriptionsAPI(
    val title: String? = null,
    val description: String? = null,
    val legal: String? = null
)
