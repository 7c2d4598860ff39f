/*
 * Declares the two suspending free-preview calls: looking up promo code details for a provider
 * user ID, and starting a preview. Each returns an OperationResult with a NetworkErrorModel error.
 */
package com.ralleria.android.auth.api.coroutines

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.quadafen.util.OperationResult

public interface FreePreviewOperations {

    public suspend fun getPromoCodeDetails(
        providerUserId: String
    ): OperationResult<PromoCodeDetails, NetworkErrorModel>

    public suspend fun startFreePreview(): OperationResult<FreePreviewStartResponseEntity, NetworkErrorModel>
}
