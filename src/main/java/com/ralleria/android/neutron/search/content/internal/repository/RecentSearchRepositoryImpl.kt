/*
 * Stores recent searches through the DAO. Reads pass straight through. Each added query is saved
 * with the current time in milliseconds. Trimming to a maximum count wraps the DAO's limit call in
 * a Completable.
 */
package com.ralleria.android.neutron.search.content.internal.repository

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchDao
import com.ralleria.android.neutron.search.content.integrationapi.dao.RecentSearchEntity
import io.reactivex.Completable
import io.reactivex.Single

class RecentSearchRepositoryImpl(
    private val recentSearchDao: RecentSearchDao,
    private val timeProvider: CurrentTimeProvider,
) : RecentSearchRepository {

    override fun getRecentSearches(): Single<List<RecentSearchEntity>> {
        return recentSearchDao.getAll()
    }

    override fun addRecentSearch(query: String): Completable {
        return recentSearchDao.insert(
            RecentSearchEntity(query, timeProvider.getCurrentTimeMillis())
        )
    }

    override fun removeOldEntries(maxNumberOfEntries: Int): Completable {
        // fromCallable defers limitEntries until subscription, so nothing is trimmed unless the
        // returned Completable is subscribed.
        return Completable.fromCallable { recentSearchDao.limitEntries(maxNumberOfEntries) }
    }
}
