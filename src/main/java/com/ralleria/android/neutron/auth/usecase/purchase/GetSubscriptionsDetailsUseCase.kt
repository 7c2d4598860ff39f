/*
 * Declares a use case that yields subscription details, or an in-app purchase error wrapping a
 * network error. It can run with no input or for a given product list.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.playplex.domain.model.InAppPurchaseProduct
import com.quadafen.util.OperationResult

import io.reactivex.Single

interface GetSubscriptionsDetailsUseCase {
    fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>
    /**
     * defaultProductId may be omitted, and then defaults to null.
     */
    fun execute(
        products: List<InAppPurchaseProduct>,
        defaultProductId: String? = null
    ): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>
}
