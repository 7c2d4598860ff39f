/*
 * Reads, adds and trims the stored recent-search entries through Rx Single and Completable calls.
 */
package com.ralleria.android.neutron.search.content.internal.repository

import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The user's recent search keywords. */
interface RecentSearchRepository {
    fun getRecentSearches(): Single<List<RecentSearchEntity>>
    fun addRecentSearch(query: String): Completable
    /**
     * AddRecentSearchUseCase calls this with 10 after each add.
     */
    fun removeOldEntries(maxNumberOfEntries: Int): Completable
}
