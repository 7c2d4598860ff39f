/*
 * Turns any failure into the in-app error model, and tells store failures apart from everything
 * else.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

/** A store's failure keeps its store error code; anything else is the sign-in service's (or the network's) error. */
internal class InAppPurchaseErrorModelConverterImpl(
    private val networkErrorModelConverter: NetworkErrorModelConverter
) : InAppPurchaseErrorModelConverter<NetworkErrorModel> {
    /**
     * A PurchaseException carrying USER_CANCELED becomes a model with USER_CANCELED. Any other
     * Throwable, a java.io.IOException for instance, goes through the network converter and
     * becomes a network error model.
     */
    override fun toErrorModel(error: Throwable): InAppPurchaseErrorModel<NetworkErrorModel> =
        if (error is PurchaseException) InAppPurchaseErrorModel(error.storeErrorCode)
        else InAppPurchaseErrorModel(networkErrorModelConverter.toNetworkErrorUiModel(error))
}
