/*
 * Loads browse content from a chosen filter's data source, which already carries that filter's
 * parameter. A success is wrapped as a success result, and any repository error becomes an error
 * result, so the returned Single does not fail for those errors.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseFilter
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Browse
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class FetchEnhancedBrowseUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(browseFilter: BrowseFilter): Single<OperationResult<Browse, Throwable>> =
        repository.getBrowse(browseFilter.dataSource)
            .map<OperationResult<Browse, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
}
