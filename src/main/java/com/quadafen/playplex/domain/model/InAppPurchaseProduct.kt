package com.quadafen.playplex.domain.model

/** A subscription product or promotion. */
data class InAppPurchaseProduct(val id: String, val title: String, val description: String, val period: String)
