package com.quadafen.playplex.data.model

/** Sign-in and purchase options of the app configuration. */
data class AuthOptionsAPI(
    val mvpd: MvpdAPI? = null,
    val inAppPurchase: InAppPurchaseAPI? = null,
    val isUserAccountEnabled: Boolean? = null,
    val multipleSkuEnabled: Boolean? = null,
    val skippableRoadblock: Boolean? = null,
    val euDsmEnabled: Boolean? = null,
    val displayLocksEnabled: Boolean? = null,
    val canSkipSubscriptionScreen: Boolean? = null,
    val userProfilesEnabled: Boolean? = null,
    val signInToWatchEnabled: Boolean? = null
) {
    data class MvpdAPI(
        val enabled: Boolean? = null,
        val topMvpdProvidersLimit: Int? = null
    )

    data class InAppPurchaseAPI(
        val enabled: Boolean? = null,
        val products: List<InAppPurchaseProductAPI>? = null,
        val promotions: List<InAppPurchaseProductAPI>? = null,
        val defaultProductId: String? = null
    )

    data class InAppPurchaseProductAPI(
        val id: String? = null,
        val title: String? = null,
        val description: String? = null,
        val period: Int? = null,
        val buttonStyle: String? = null
    )
}
