/*
 * Hilt wiring for in-app purchases at application scope. It binds the purchase-operations and
 * subscription-details factory interfaces to their implementations. It also builds one
 * InAppPurchasePlugin from the AuthSuite, a store client provider and store settings. Offline
 * operations are then read from that same plugin, so every consumer of offline operations shares
 * the single plugin's state.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger

import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetSubscriptionsDetailsUseCaseFactoryImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.InAppPurchaseOperationsFactoryImpl
import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.internal.AuthSuiteIapPluginFactory
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthInAppPurchaseSingletonModule {

    /**
     * Lets singleton-scoped code ask for the InAppPurchaseOperationsFactory interface while Dagger
     * constructs InAppPurchaseOperationsFactoryImpl through its injectable constructor.
     */
    @Binds
    internal abstract fun bindInAppPurchaseOperationsFactory(impl: InAppPurchaseOperationsFactoryImpl): InAppPurchaseOperationsFactory

    @Binds
    internal abstract fun bindGetSubscriptionsDetailsUseCaseFactory(impl: GetSubscriptionsDetailsUseCaseFactoryImpl): GetSubscriptionsDetailsUseCaseFactory

    companion object {

        @Provides
        @Singleton
        fun provideInAppPurchasePlugin(
            authSuite: AuthSuite,
            storeClientProvider: Provider<StoreClient>,
            storeClientSettings: StoreClientSettings
        ): InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> {
            // The cast fixes the factory's type parameters so that createPlugin yields the exact
            // InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> type this method
            // declares.
            return authSuite.createPlugin(AuthSuiteIapPluginFactory(storeClientProvider, storeClientSettings) as AuthSuitePluginFactory<InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>>)
        }

        /**
         * Unscoped, so this runs again on every injection. It still returns the property of the
         * one singleton plugin, so no second plugin is ever created here.
         */
        @Provides
        fun provideInAppPurchaseOfflineOperations(inAppPurchasePlugin: InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>): InAppPurchaseOfflineOperations {
            return inAppPurchasePlugin.inAppPurchaseOfflineOperations
        }
    }
}
