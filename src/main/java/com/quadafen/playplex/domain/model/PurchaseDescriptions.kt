package com.quadafen.playplex.domain.model

/** Texts of the purchase screens. */
data class PurchaseDescriptions(val title: String = "", val description: String = "", val legal: String = "")
