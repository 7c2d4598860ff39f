package com.ralleria.android.neutron.modulesapi.settings.grownups

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import io.reactivex.Maybe

/** The current access method and its title; empty while the user has no access. */
interface GetContentAccessMethodWithTitleUseCase<E> {
    fun execute(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, E>): Maybe<ContentAccessMethodWithTitle>
}
