/*
 * Clears the user's search-and-selected history. The one operation forwards to the gateway's
 * DELETE request, then converts the resulting Completable into a Single of OperationResult through
 * the injected NetworkResultMapper, so callers receive the outcome as a value.
 */
package com.ralleria.android.auth.account.ralleria.internal.searchandselected

import com.ralleria.android.auth.account.ralleria.api.SearchAndSelectedSocialOperations
import com.ralleria.android.auth.account.ralleria.internal.searchandselected.gateway.SearchAndSelectedGateway
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.base.repository.mapToResult
import com.quadafen.util.OperationResult

import io.reactivex.Single

internal class SearchAndSelectedSocialOperationsImpl(
    private val gateway: SearchAndSelectedGateway,
    private val networkResultMapper: NetworkResultMapper
) : SearchAndSelectedSocialOperations {

    override fun deleteSearchAndSelectedHistory(): Single<OperationResult<Unit, NetworkErrorModel>> {
        return gateway.deleteAll().mapToResult(networkResultMapper)
    }
}
