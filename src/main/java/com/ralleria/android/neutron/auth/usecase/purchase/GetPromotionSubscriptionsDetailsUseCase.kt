/*
 * Declares the use case for promotion subscription details, whose failures stay as in-app purchase
 * error models over NetworkErrorModel instead of being mapped to GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The details of the promotions that the app configuration offers. */
interface GetPromotionSubscriptionsDetailsUseCase {
    fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
