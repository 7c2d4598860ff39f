/*
 * Builds the grown-ups settings model for the user's content provider from an access method paired
 * with its display title. execute passes the purchase operations to
 * GetContentAccessMethodWithTitleUseCase and maps each emitted pair through toSettingsAuthModel.
 * If that Maybe completes empty, no model is emitted. A flag fixed at construction decides which
 * action droppable access offers.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.provider

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.cobranding
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.modulesapi.settings.grownups.ContentAccessMethodWithTitle
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class GetAuthProviderUseCase(
    private val getContentAccessMethodWithTitleUseCase: GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>,
    private val shouldChangeProviderWhenContentDroppable: Boolean
) {

    /**
     * The injected constructor passes false, so droppable access maps to DROP_ACCESS;
     * CHANGE_PROVIDER is offered only when the primary constructor receives true.
     */
    @Inject
    constructor(
        getContentAccessMethodWithTitleUseCase: GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>
    ) : this(getContentAccessMethodWithTitleUseCase, false)

    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>): Maybe<SettingsAuthModel> {

        return getContentAccessMethodWithTitleUseCase.execute(inAppPurchaseOperations)
            .map { contentAccessMethodWithTitle -> contentAccessMethodWithTitle.toSettingsAuthModel() }
    }

    private fun ContentAccessMethodWithTitle.toSettingsAuthModel(): SettingsAuthModel {
        return SettingsAuthModel(
            providerTitle = title,
            providerAction = when {
                // In-app purchases are matched first, so they get MANAGE_SUBSCRIPTIONS even if
                // droppable; other methods that are not droppable get a null action.
                contentAccessMethod is ContentAccessMethod.InAppPurchase -> ProviderAction.MANAGE_SUBSCRIPTIONS
                contentAccessMethod.droppable -> if (shouldChangeProviderWhenContentDroppable) {
                    ProviderAction.CHANGE_PROVIDER
                } else ProviderAction.DROP_ACCESS
                else -> null
            },
            providerLogoUrl = contentAccessMethod.cobranding?.logoUrl,
            providerProductId = (contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.productId
        )
    }
}
