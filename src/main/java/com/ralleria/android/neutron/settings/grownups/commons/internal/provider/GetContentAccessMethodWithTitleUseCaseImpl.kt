/*
 * Finds how the authorized user gets content and a readable title for that access method. execute
 * runs AuthCheckUseCase, keeps only an Authorized result, takes its access method and pairs it
 * with a title from getProviderTitle. In-app purchases are titled by querying subscription details
 * for their product id, and cobranded methods by their cobranding name. A missing or unknown title
 * becomes an empty string, while a non-authorized check ends the Maybe empty.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.settings.grownups.ContentAccessMethodWithTitle
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class GetContentAccessMethodWithTitleUseCaseImpl @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase
) : GetContentAccessMethodWithTitleUseCase<NetworkErrorModel> {

    override fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): Maybe<ContentAccessMethodWithTitle> =
        authCheckUseCase.execute()
            .flatMapMaybe { result -> (result.successData as? AuthCheckInfo.Authorized)?.let { Maybe.just(it) } ?: Maybe.empty() }
            .map { content -> content.contentAccessMethod }
            .flatMapSingleElement { accessMethod ->
                getProviderTitle(
                    contentAccessMethod = accessMethod, inAppPurchaseOperations = inAppPurchaseOperations
                ).map {
                    ContentAccessMethodWithTitle(
                        contentAccessMethod = accessMethod, title = it
                    )
                }
            }

    private fun getProviderTitle(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
        contentAccessMethod: ContentAccessMethod
    ): Single<String> {
        // InAppPurchase is tested before WithCobranding, so a purchase is always titled from its
        // subscription details.
        return if (contentAccessMethod is ContentAccessMethod.InAppPurchase) {
            getSubscriptionTitle(inAppPurchaseOperations, contentAccessMethod.productId)
        } else if (contentAccessMethod is ContentAccessMethod.WithCobranding) {
            // A cobranded method with no cobranding object gets an empty title.
            Single.just(contentAccessMethod.cobranding?.name ?: "")
        } else {
            Single.just("")
        }
    }

    private fun getSubscriptionTitle(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
        productId: String
    ): Single<String> = inAppPurchaseOperations.getSubscriptionsDetails(listOf(productId))
        .map { result ->
            when (result) {
                is OperationResult.Success -> result.data.firstOrNull()?.title ?: ""
                is OperationResult.Error -> ""
            }
        }
}
