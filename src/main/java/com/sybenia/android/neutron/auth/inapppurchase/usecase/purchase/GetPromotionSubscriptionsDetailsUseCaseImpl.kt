/*
 * Fetches subscription details for the promotions named in the app configuration. The promotions
 * are looked up on each call, and the result comes from a delegated GetSubscriptionsDetailsUseCase
 * without any change.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.purchase.GetPromotionSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult

import io.reactivex.Single

class GetPromotionSubscriptionsDetailsUseCaseImpl(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val getSubscriptionsDetailsUseCase: GetSubscriptionsDetailsUseCase
) : GetPromotionSubscriptionsDetailsUseCase {

    override fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> {
        // The promotions are read when execute runs, not at construction, so each call sees
        // whatever AppConfiguration the holder currently holds.
        val promotions = appConfigurationHolder.get().authOptions.inAppPurchase.promotions
        return getSubscriptionsDetailsUseCase.execute(promotions)
    }
}
