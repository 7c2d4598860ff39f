package com.quadafen.playplex.domain.model

/** In-app purchase settings: the products, the promotions and the default product. */
data class InAppPurchase(
    val enabled: Boolean = false,
    val promotions: List<InAppPurchaseProduct> = emptyList(),
    val products: List<InAppPurchaseProduct> = emptyList(),
    val defaultProductId: String? = null
)
