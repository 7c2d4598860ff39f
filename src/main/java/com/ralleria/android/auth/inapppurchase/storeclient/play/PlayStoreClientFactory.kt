/*
 * Builds the Play Store StoreClient by wiring a PlayStoreClientImpl to a fresh BillingClient
 * builder and one new instance each of the connector, subscription details provider, purchase
 * maker and history provider. Each call to create returns a separate client with its own
 * collaborators, and nothing is cached between calls.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifierImpl
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.BillingClientConnectorImpl
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.BillingFlowParamsFactory
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.PlayStoreClientImpl
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.PurchaseHistoryProviderImpl
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.PurchaseMakerImpl
import com.ralleria.android.auth.inapppurchase.storeclient.play.internal.SubscriptionDetailsProviderImpl

object PlayStoreClientFactory {

    /**
     * Method that can be used for creation of default StoreClient implementation for Play Store.
     */
    fun create(context: Context): StoreClient {
        return createPlayStoreClient(context)
    }


    private fun createPlayStoreClient(context: Context): StoreClient {
        // The connector gets a main thread verifier, so its connect and disconnect calls must run
        // on the main thread, and the purchase maker gets its own BillingFlowParamsFactory.
        return PlayStoreClientImpl(
            BillingClient.newBuilder(context),
            BillingClientConnectorImpl(MainThreadVerifierImpl()),
            SubscriptionDetailsProviderImpl(),
            PurchaseMakerImpl(BillingFlowParamsFactory()),
            PurchaseHistoryProviderImpl()
        )
    }
}
