/*
 * Declares one call that maps a query to a single emitted OperationResult of strings.
 */
package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.util.OperationResult

import io.reactivex.Single

interface GetPredictiveSearchItemsUseCase {
    fun execute(query: String): Single<OperationResult<List<String>, Throwable>>
}
