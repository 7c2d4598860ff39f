/*
 * Starts the two store flows that need an activity. A new purchase is wrapped as an
 * OperationResult, while a plan change returns the store's Single as it is.
 */
package com.ralleria.android.auth.inapppurchase.internal.buy.gateway

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.quadafen.util.OperationResult
import io.reactivex.Single
import java.lang.ref.WeakReference

/** Opens the store's purchase sheet; whether the purchase went through comes later, from the store's results. */
internal class PurchaseFlowLauncher<NetErrModel>(
    private val resultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>
) {
    /**
     * The Completable becomes a Single of Unit so that the mapper can wrap it. Success only means
     * the store accepted the request and opened its sheet. A store failure comes back as an error
     * result, not as a Single error.
     */
    fun launchPurchaseFlow(
        activityRef: WeakReference<Activity>,
        storeClient: StoreClient,
        productId: String
    ): Single<OperationResult<Unit, InAppPurchaseErrorModel<NetErrModel>>> =
        resultMapper.mapToResult(storeClient.requestSubscriptionPurchase(activityRef, productId).toSingleDefault(Unit))

    /**
     * This bypasses resultMapper, so store failures reach the caller as Single errors. The
     * ChangeRequestResult pairs the store's outcome with the replaced subscription's token.
     */
    fun launchPurchaseChangeFlow(
        activityRef: WeakReference<Activity>,
        storeClient: StoreClient,
        oldProductId: String,
        newProductId: String
    ): Single<ChangeRequestResult> = storeClient.requestSubscriptionChange(activityRef, oldProductId, newProductId)
}
