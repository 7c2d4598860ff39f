/*
 * Builds both subscription-details use cases over in-app purchase operations that the caller
 * passes in, not over operations the factory makes itself.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations

/** Makes the subscription-details use cases over the operations that the caller holds. */
interface GetSubscriptionsDetailsUseCaseFactory {
    /**
     * Both methods take the same operations type, so one set of operations can serve both use
     * cases.
     */
    fun create(operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): GetSubscriptionsDetailsUseCase

    fun createGetPromotionSubscriptionsDetailsUseCase(
        operations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>
    ): GetPromotionSubscriptionsDetailsUseCase
}
