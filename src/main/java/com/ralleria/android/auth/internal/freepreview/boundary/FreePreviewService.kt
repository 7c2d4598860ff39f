/*
 * Declares the two suspend calls that the free-preview operations wrap; the signatures return the
 * raw answers and carry no error type.
 */
package com.ralleria.android.auth.internal.freepreview.boundary

import com.ralleria.android.auth.api.freepreview.model.PromoCodeDetails
import com.ralleria.android.auth.internal.freepreview.model.FreePreviewStartResponseEntity

/** The sign-in service's free-preview calls. */
interface FreePreviewService {
    suspend fun startFreePreview(): FreePreviewStartResponseEntity

    suspend fun getPromoCodeDetails(providerUserId: String): PromoCodeDetails
}
