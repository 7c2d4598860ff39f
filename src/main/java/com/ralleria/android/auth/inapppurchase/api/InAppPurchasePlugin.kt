package com.ralleria.android.auth.inapppurchase.api

/** The sign-in client's in-app purchase plugin: makes the operations over a store client. */
interface InAppPurchasePlugin<BoughtSubDetails, NetErrModel> {
    val inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations

    /** New operations over a new store connection; the caller destroys them when done. */
    fun createInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubDetails, NetErrModel>
}
