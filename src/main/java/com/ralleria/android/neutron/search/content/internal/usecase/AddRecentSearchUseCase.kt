package com.ralleria.android.neutron.search.content.internal.usecase

import com.ralleria.android.neutron.search.content.internal.repository.RecentSearchRepository
import io.reactivex.Completable
import javax.inject.Inject

/** Saves a query as a recent search and trims the list to its newest entries. */
class AddRecentSearchUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
) {

    fun execute(query: String): Completable =
        recentSearchRepository.addRecentSearch(query)
            .andThen(recentSearchRepository.removeOldEntries(MAX_RECENT_SEARCHES))

    private companion object {
        const val MAX_RECENT_SEARCHES = 10
    }
}
