package com.ralleria.android.auth.inapppurchase.api.model

/** The outcome of registering the subscriptions that the store reports as bought. */
sealed class SubscriptionsRestorationResult<out BoughtSubDetails, out NetErrModel> {
    data class Success<BoughtSubDetails>(val data: BoughtSubDetails) : SubscriptionsRestorationResult<BoughtSubDetails, Nothing>()

    data class Error<NetErrModel>(val errorModel: InAppPurchaseErrorModel<NetErrModel>) : SubscriptionsRestorationResult<Nothing, NetErrModel>()

    /** The store reports no bought subscription. */
    object NothingRestored : SubscriptionsRestorationResult<Nothing, Nothing>()
}
