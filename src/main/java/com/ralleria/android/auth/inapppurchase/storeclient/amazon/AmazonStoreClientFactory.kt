/*
 * Builds an Amazon StoreClient whose parts share one AmazonResponsesProvider. The first call
 * creates that provider, hands it to the Amazon license check, registers it as the purchasing
 * listener, and keeps it in the object's field. Later calls reuse the stored provider. Each call
 * builds a fresh PurchasingServiceWrapper and wires it, together with the shared provider, into
 * the details, purchase and history components.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon

import android.content.Context
import com.amazon.device.drm.LicensingService
import com.amazon.device.iap.PurchasingService
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.AmazonResponsesProvider
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.AmazonStoreClientImpl
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PeriodMapper
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PriceWithCurrencyParser
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PurchaseHistoryProvider
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PurchaseMaker
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.PurchasingServiceWrapper
import com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal.SubscriptionDetailsProvider

object AmazonStoreClientFactory {
    /**
     * This is assigned only after both registrations, so the guard below skips them on every later
     * call.
     */
    private lateinit var amazonResponsesProvider: AmazonResponsesProvider

    fun create(context: Context): StoreClient {
        return createAmazonStoreClient(context)
    }

    private fun createAmazonStoreClient(context: Context): StoreClient {
        if (!::amazonResponsesProvider.isInitialized) {
            val provider = AmazonResponsesProvider()
            // The application context keeps the listener registration from holding on to a
            // short-lived context such as an Activity.
            LicensingService.verifyLicense(
                context.applicationContext,
                provider
            )
            PurchasingService.registerListener(
                context.applicationContext,
                provider
            )
            amazonResponsesProvider = provider
        }
        // This is built on every call from the passed context's package manager, unlike the
        // provider.
        val purchasingServiceWrapper = PurchasingServiceWrapper(context.packageManager)

        return AmazonStoreClientImpl(
            SubscriptionDetailsProvider(
                purchasingServiceWrapper,
                amazonResponsesProvider,
                PriceWithCurrencyParser(),
                PeriodMapper()
            ),
            PurchaseMaker(
                purchasingServiceWrapper,
                amazonResponsesProvider
            ),
            PurchaseHistoryProvider(
                purchasingServiceWrapper,
                amazonResponsesProvider
            )
        )
    }
}
