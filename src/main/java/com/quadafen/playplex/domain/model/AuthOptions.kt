package com.quadafen.playplex.domain.model

/** Sign-in and purchase options. */
data class AuthOptions(
    val mvpd: Mvpd = Mvpd(),
    val inAppPurchase: InAppPurchase = InAppPurchase(),
    val isUserAccountEnabled: Boolean? = null,
    val multipleSkuEnabled: Boolean? = null,
    val skippableRoadblock: Boolean? = null
)
