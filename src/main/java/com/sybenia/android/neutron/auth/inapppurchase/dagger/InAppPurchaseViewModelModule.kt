/*
 * Dagger bindings for the purchase, restore, subscription-management and winback use cases, each
 * mapping an interface to its Impl class. The module also provides InAppPurchaseOperations by
 * asking the InAppPurchaseOperationsFactory for one. That factory is bound at singleton scope in
 * AuthInAppPurchaseSingletonModule. The module carries no @InstallIn, so its bindings reach only
 * the components or modules that include it explicitly.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger

import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetAndRegisterNewPurchasesUseCaseImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCaseImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase.RestoreSubscriptionsUseCaseImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.subscription.ManageSubscriptionAvailableUseCaseImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.winback.GetAccountTitleUseCaseImpl
import com.sybenia.android.neutron.auth.inapppurchase.usecase.winback.GetWinbackSubscriptionScreenDataUseCaseImpl
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase
import com.ralleria.android.neutron.auth.usecase.winback.GetAccountTitleUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.GetWinbackSubscriptionScreenDataUseCase

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Because nothing here is scoped, the component that includes this module creates a new use case
 * instance for each injection request.
 */
@Module
internal abstract class InAppPurchaseViewModelModule {

    @Binds
    internal abstract fun bindGetAndRegisterNewPurchasesUseCase(impl: GetAndRegisterNewPurchasesUseCaseImpl): GetAndRegisterNewPurchasesUseCase

    @Binds
    internal abstract fun bindGetAndRegisterNewPurchasesWithInfoUseCase(impl: GetAndRegisterNewPurchasesWithInfoUseCaseImpl): GetAndRegisterNewPurchasesWithInfoUseCase

    @Binds
    internal abstract fun bindManageSubscriptionAvailableUseCase(impl: ManageSubscriptionAvailableUseCaseImpl): ManageSubscriptionAvailableUseCase

    @Binds
    internal abstract fun bindGetAccountTitleUseCase(impl: GetAccountTitleUseCaseImpl): GetAccountTitleUseCase

    @Binds
    internal abstract fun bindGetWinbackSubscriptionScreenDataUseCase(impl: GetWinbackSubscriptionScreenDataUseCaseImpl): GetWinbackSubscriptionScreenDataUseCase

    /**
     * Restore is bound the same way as the purchase use cases, so a consumer that injects
     * RestoreSubscriptionsUseCase receives RestoreSubscriptionsUseCaseImpl.
     */
    @Binds
    internal abstract fun bindRestoreSubscriptionUseCase(impl: RestoreSubscriptionsUseCaseImpl): RestoreSubscriptionsUseCase

    companion object {

        /**
         * Unscoped, so create() on the factory runs again for every injection of
         * InAppPurchaseOperations. Any use cases above that depend on operations each trigger
         * their own create() call.
         */
        @Provides
        fun provideInAppPurchaseOperations(inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> {
            return inAppPurchaseOperationsFactory.create()
        }
    }
}
