/*
 * Loads stored recent searches, reduces them to their keyword strings and wraps the list as an
 * operation success. Any error from the repository becomes an operation error value instead of
 * failing the Single. The work is subscribed on the IO scheduler.
 */
package com.ralleria.android.neutron.search.content.internal.usecase

import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity
import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetRecentSearchItemsUseCase
@Inject
constructor(
    private val recentSearchRepository: RecentSearchRepository,
) {

    fun execute(): Single<OperationResult<List<String>, Throwable>> {
        return recentSearchRepository
            .getRecentSearches()
            .map { convertToRecentSearchStrings(it) }
            .map { toOperationSuccess<List<String>, Throwable>(it) }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())
    }

    private fun convertToRecentSearchStrings(recentEntities: List<RecentSearchEntity>): List<String> {
        // Keeps the repository's order, and an empty entity list yields an empty string list.
        return recentEntities.map { it.keyword }
    }
}
