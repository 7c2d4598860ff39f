/*
 * Holds the kids-compliant search terms in memory and fills them when bind fetches them from the
 * dictionary URL in the held app configuration. Until a fetch succeeds, and whenever the feature
 * is off or the fetch fails, readers get an empty list.
 */
package com.ralleria.android.neutron.search.compliant.internal.repository

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepositoryBinder
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The implementation of [SearchCompliantRepository] contains list of searched compliant terms and responsibility
 * for downloading them from the remote endpoint.
 */
@Singleton
class SearchCompliantRepositoryImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository,
    private val searchConfig: SearchConfig
) : SearchCompliantRepository,
    SearchCompliantRepositoryBinder {

    /**
     * Replaced whole on success rather than mutated, so readers see either the empty list or a
     * complete fetched list.
     */
    override var searchCompliantTerms: List<String> = emptyList()
        private set

    /**
     * Each call starts a new fetch whose subscription is not kept, and reads the held
     * configuration at call time rather than at construction.
     */
    override fun bind() {
        if (searchConfig.isKidsCompliantSearchEnabled) {
            val searchDictionaryUrl = appConfigurationHolder.get().endpointUrls.searchDictionaryUrl
            repository
                .getSearchCompliantTermsItems(searchDictionaryUrl)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { items ->
                        searchCompliantTerms = items
                    }
                )
        }
    }
}
