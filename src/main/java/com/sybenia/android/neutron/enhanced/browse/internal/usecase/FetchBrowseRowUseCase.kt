/*
 * Fetches the first page of a universal items feed for a data source and wraps it as a BrowseRow
 * in an OperationResult. The URL gets a page number of 1 and a page size of 20 appended.
 * Repository failures are logged and turned into an error result, so the returned Single emits a
 * result instead of failing for those errors.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import android.annotation.SuppressLint
import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

private const val FIRST_PAGE = 1
private const val PAGE_SIZE = 20

class FetchBrowseRowUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
) {

    @SuppressLint("TimberExceptionLogging")
    fun execute(dataSource: String): Single<OperationResult<BrowseRow, Throwable>> {
        return repository.getUniversalItemsFeed(dataSource.toUrl())
            .map<OperationResult<BrowseRow, Throwable>> { BrowseRow(it.items, it.paginationMetadata.hasNextPage).toOperationSuccess() }
            .onErrorReturn {
                Timber.e(it)
                it.toOperationError()
            }
    }

    private fun String.toUrl(): String {
        return this
            .addPageNumberUrlParam(FIRST_PAGE)
            .addPageSizeUrlParam(PAGE_SIZE)
    }
}
