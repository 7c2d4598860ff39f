/*
 * Both free-preview operations wrap their service call in a lambda for the shared mapper, so each
 * call runs inside the mapper, and nothing is kept between calls.
 */
package com.ralleria.android.auth.internal.freepreview

import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.freepreview.boundary.FreePreviewService
import javax.inject.Inject

/** The free-preview operations over the sign-in service, its failures as error results. */
internal class FreePreviewOperationsImpl @Inject constructor(
    private val service: FreePreviewService,
    private val mapper: NetworkResultMapper
) : FreePreviewOperations {

    /**
     * The provider user id goes to the service unchanged, with no check for blank text.
     */
    override suspend fun getPromoCodeDetails(providerUserId: String) =
        mapper.mapToResult { service.getPromoCodeDetails(providerUserId) }

    override suspend fun startFreePreview() = mapper.mapToResult { service.startFreePreview() }
}
