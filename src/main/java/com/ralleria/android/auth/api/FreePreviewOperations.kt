/*
 * Declares the Rx free-preview calls. Each Single yields an OperationResult, so a failure arrives
 * as a NetworkErrorModel value rather than as an Rx error.
 */
package com.ralleria.android.auth.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** The free-preview operations in Rx form. */
interface FreePreviewOperations {
    fun startFreePreview(): Single<OperationResult<FreePreviewStartResponseEntity, NetworkErrorModel>>

    /**
     * The promotion is looked up by the provider user id that the caller passes.
     */
    fun getPromoCodeDetails(providerUserId: String): Single<OperationResult<PromoCodeDetails, NetworkErrorModel>>
}
