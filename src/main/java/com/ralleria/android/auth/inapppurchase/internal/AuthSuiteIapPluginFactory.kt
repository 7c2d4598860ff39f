/*
 * Builds the in-app purchase plugin on top of the sign-in client's network services. createPlugin
 * makes the registration service and the access-settings repository once, and hands them to an
 * inner Plugin. Plugin builds its error converters and result mappers once and shares them. Each
 * call to createInAppPurchaseOperations then gets a store client from the provider, checks that it
 * matches the configured store, and wires a new set of registrators, a restorer, repositories and
 * use cases around that client. Store-facing steps report InAppPurchaseErrorModel errors.
 * Sign-in-service-only steps report plain NetworkErrorModel errors.
 */
package com.ralleria.android.auth.inapppurchase.internal

import android.app.Application
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.buy.gateway.PurchaseFlowLauncher
import com.ralleria.android.auth.inapppurchase.internal.manage.GetManageableProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.manage.GetProductsIdsUseCase
import com.ralleria.android.auth.inapppurchase.internal.register.boundary.PurchaseRegistrationService
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.repository.NewPurchaseRegistratorErrorFallback
import com.ralleria.android.auth.inapppurchase.internal.register.repository.RegisterChangePlanRepository
import com.ralleria.android.auth.inapppurchase.internal.register.store.common.AmazonPurchaseReceiptRegistratorImpl
import com.ralleria.android.auth.inapppurchase.internal.register.store.common.GooglePlayPurchaseReceiptRegistratorImpl
import com.ralleria.android.auth.inapppurchase.internal.register.store.common.StoreReceiptRegistratorImpl
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import com.ralleria.android.auth.inapppurchase.internal.skudetails.repository.SubscriptionsDetailsRepository
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import javax.inject.Provider

/**
 * Makes the in-app purchase plugin over the sign-in client's services. Each operations object
 * gets its own store client from [storeClientProvider], connected while the operations live.
 */
class AuthSuiteIapPluginFactory(
    private val storeClientProvider: Provider<StoreClient>,
    private val storeClientSettings: StoreClientSettings
) : AuthSuitePluginFactory<InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>> {

    /**
     * Each call makes a new Plugin with its own service instances, so two plugins from one factory
     * share nothing but the provider and settings.
     */
    override fun createPlugin(
        application: Application,
        networkServicesFactory: NetworkServicesFactory,
        networkErrorModelConverter: NetworkErrorModelConverter
    ): InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> =
        Plugin(
            networkServicesFactory.create(PurchaseRegistrationService::class),
            networkServicesFactory.create(AccessSettingsRepository::class),
            networkErrorModelConverter
        )

    /**
     * It is inner so that createInAppPurchaseOperations can read the factory's storeClientProvider
     * and storeClientSettings.
     */
    private inner class Plugin(
        private val registrationService: PurchaseRegistrationService,
        private val accessSettingsRepository: AccessSettingsRepository,
        networkErrorModelConverter: NetworkErrorModelConverter
    ) : InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> {

        // Overrides nothing, so every member keeps the interface's default. The one instance is
        // passed to every operations object this plugin creates.
        override val inAppPurchaseOfflineOperations = object : InAppPurchaseOfflineOperations {}

        // This is the one converter for the whole plugin. It is used by resultMapper, by the
        // restorer and by the registration fallback, so a store failure keeps its store code on
        // every path.
        private val errorModelConverter = InAppPurchaseErrorModelConverterImpl(networkErrorModelConverter)
        // Wraps store-facing Singles (product details, launching a purchase, manageable ids, new
        // registrations) into OperationResult with an InAppPurchaseErrorModel error.
        private val resultMapper = OperationResultMapper(errorModelConverter)
        // Every failure here goes straight through the network converter, even a
        // PurchaseException. So the change-plan and product-id results carry a NetworkErrorModel
        // and never a store code.
        private val networkResultMapper = IapNetworkResultMapper(object : ErrorModelConverter<NetworkErrorModel> {
            override fun toErrorModel(error: Throwable) = networkErrorModelConverter.toNetworkErrorUiModel(error)
        })

        // Nothing is cached between calls: each operations object gets its own registrators,
        // restorer and repositories, while the service instances and mappers are shared.
        override fun createInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {
            // Fetched once, so the operations object and GetManageableProductsIdsUseCase use the
            // same client instance.
            val storeClient = storeClientProvider.get()
            // Fails with IllegalStateException before anything is wired, for example when Amazon
            // settings are paired with a Google Play client.
            check(storeClient.storeType == storeClientSettings.storeType) { "The store client and its settings name different stores" }
            // Both store-specific registrators sit over the same registration service.
            val receiptRegistrator = StoreReceiptRegistratorImpl(
                AmazonPurchaseReceiptRegistratorImpl(registrationService),
                GooglePlayPurchaseReceiptRegistratorImpl(registrationService)
            )
            // This one restorer instance serves the operations object directly and also the
            // fallback that NewPurchaseRegistrator uses when a registration fails.
            val restorer = SubscriptionsRestorer(receiptRegistrator, errorModelConverter)
            // The arguments are positional. Swapping two of the same generic shape, such as the
            // two use cases, would still compile against the wrong parameter.
            return InAppPurchaseOperationsImpl(
                storeClient,
                SubscriptionsDetailsRepository(resultMapper),
                PurchaseFlowLauncher(resultMapper),
                NewPurchaseRegistrator(receiptRegistrator, resultMapper, NewPurchaseRegistratorErrorFallback(restorer, errorModelConverter)),
                restorer,
                GetManageableProductsIdsUseCase(storeClient, resultMapper),
                RegisterChangePlanRepository(registrationService, networkResultMapper),
                inAppPurchaseOfflineOperations,
                GetProductsIdsUseCase(SkuProviderImpl(accessSettingsRepository), networkResultMapper)
            )
        }
    }
}
