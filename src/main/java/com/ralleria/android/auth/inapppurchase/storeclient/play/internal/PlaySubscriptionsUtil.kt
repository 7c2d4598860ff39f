/*
 * Checks that run before Play subscription calls. They throw when the caller is off the main
 * thread or when the billing client does not answer OK for the subscriptions feature.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier

@Throws(PurchaseException::class)
internal fun verifyMainThreadAndSubscriptionsReady(
    mainThreadVerifier: MainThreadVerifier,
    connectedClient: BillingClient
) {
    // The thread check runs first, so a call made off the main thread fails before the client is
    // queried.
    mainThreadVerifier.verifyMainThread()
    verifySubscriptionsCallsReady(connectedClient)
}

@Throws(PurchaseException::class)
internal fun verifySubscriptionsCallsReady(billingClient: BillingClient) {
    val response: BillingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
    // Any code other than OK fails with that code and Google's debug message attached.
    if (response.responseCode != BillingClient.BillingResponseCode.OK) {
        throw PlayPurchaseException(
            response.responseCode,
            "Client is not ready or it doesn't support subscriptions. " +
                "Google Debug Message: ${response.debugMessage}"
        )
    }
}
