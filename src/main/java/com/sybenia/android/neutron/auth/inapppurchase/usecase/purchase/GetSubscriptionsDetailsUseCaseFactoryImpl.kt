/*
 * Builds subscription-details use cases around a given InAppPurchaseOperations. Every use case it
 * builds shares the injected app-configuration holder. The promotion variant is built on top of a
 * plain use case that comes from create.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration

import javax.inject.Inject

/**
 * Injectable, so AuthInAppPurchaseSingletonModule can bind it as the
 * GetSubscriptionsDetailsUseCaseFactory at singleton scope.
 */
class GetSubscriptionsDetailsUseCaseFactoryImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) : GetSubscriptionsDetailsUseCaseFactory {

    /**
     * Returns a new instance on each call; the operations are supplied by the caller rather than
     * injected.
     */
    override fun create(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): GetSubscriptionsDetailsUseCaseImpl {
        return GetSubscriptionsDetailsUseCaseImpl(appConfigurationHolder, operations)
    }

    override fun createGetPromotionSubscriptionsDetailsUseCase(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): GetPromotionSubscriptionsDetailsUseCaseImpl {
        // Calls create with the same operations, so the promotion use case and its delegate work
        // against one operations object and one configuration holder.
        return GetPromotionSubscriptionsDetailsUseCaseImpl(appConfigurationHolder, create(operations))
    }
}
