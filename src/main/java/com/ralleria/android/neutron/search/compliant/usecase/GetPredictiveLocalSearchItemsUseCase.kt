/*
 * Filters the in-memory compliant terms by a case-insensitive substring match and wraps the
 * matching list as an operation success.
 */
package com.ralleria.android.neutron.search.compliant.usecase

import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/**
 * Returns the locally stored search compliant terms that contain the query, ignoring case.
 */
class GetPredictiveLocalSearchItemsUseCase @Inject constructor(
    private val searchCompliantRepository: SearchCompliantRepository
) : GetPredictiveSearchItemsUseCase {

    override fun execute(query: String): Single<OperationResult<List<String>, Throwable>> =
        Single.fromCallable {
            // The terms are read at subscription time, so a Single created before bind completes
            // still sees terms fetched later; an empty query matches every term.
            searchCompliantRepository
                .searchCompliantTerms
                .filter { it.contains(query, ignoreCase = true) }
                .toOperationSuccess()
        }
}
