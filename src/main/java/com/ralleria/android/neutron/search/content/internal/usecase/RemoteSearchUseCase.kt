/*
 * Runs a remote search after recording the query as a recent search. The search URL is built from
 * the configured search-service template and the feed is fetched from it. The template may hold
 * placeholders for the term, type filter, page number and page size. The term is URL-encoded and
 * the filter is blanked. Page values fill their placeholders or, where a placeholder is absent,
 * are appended as query parameters.
 */
package com.ralleria.android.neutron.search.content.internal.usecase

import com.sybenia.shared.core.toUrlEncoded
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

class RemoteSearchUseCase
@Inject
constructor(
    private val addRecentSearchUseCase: AddRecentSearchUseCase,
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    private companion object {

        @Deprecated("")
        const val QUERY_PLACEHOLDER = "{searchTerm}"

        @Deprecated("")
        const val FILTER_PLACEHOLDER = "{types}"

        @Deprecated("")
        const val PAGE_NUMBER_PLACEHOLDER = "{page}"

        @Deprecated("")
        const val PAGE_NUMBER_PARAM = "pageNumber"

        @Deprecated("")
        const val PAGE_SIZE_PLACEHOLDER = "{pageSize}"

        @Deprecated("")
        const val PAGE_SIZE_PARAM = "pageSize"
    }

    // andThen subscribes the search only after the recent-search Completable completes, so a
    // failure storing the query fails the whole Single before any feed request.
    fun execute(
        query: String,
        pageSize: Int,
        pageNumber: Int = 1
    ): Single<UniversalItemsFeed<CoreModel>> =
        addRecentSearchUseCase.execute(query).andThen(doRemoteSearch(query, pageSize, pageNumber))

    private fun doRemoteSearch(
        query: String,
        pageSize: Int,
        pageNumber: Int = 1
    ): Single<UniversalItemsFeed<CoreModel>> {
        // Single.just evaluates its argument immediately, so the configured URL is read when
        // execute builds the chain, not when the result is subscribed.
        return Single.just(appConfigurationHolder.get().endpointUrls.searchServiceUrl)
            .map { baseSearchUrl -> getSearchUrlWithParams(baseSearchUrl, query, pageNumber, pageSize) }
            .flatMap { searchUrlWithParams -> repository.getUniversalItemsFeed(searchUrlWithParams) }
    }

    private fun getSearchUrlWithParams(
        baseSearchUrl: String,
        query: String,
        pageNumber: Int,
        pageSize: Int
    ): String {
        val urlWithQuery =
            baseSearchUrl
                .replace(
                    QUERY_PLACEHOLDER,
                    getSanitizedQuery(query)
                )
                .replace(FILTER_PLACEHOLDER, "")
        // Page number is applied before page size. For example, with a template holding {page} but
        // not {pageSize}, page 2 and size 20, the 2 replaces {page} and pageSize=20 is appended.
        return addPageSize(addPageNumber(urlWithQuery, pageNumber), pageSize)
    }

    private fun getSanitizedQuery(query: String): String {
        // Any '+' the encoder leaves is rewritten to %20, so a space rendered as '+' reaches the
        // server as %20.
        return query.toUrlEncoded().replace("+", "%20")
    }

    private fun addPageNumber(baseSearchUrl: String, pageNumber: Int): String {
        return if (baseSearchUrl.contains(PAGE_NUMBER_PLACEHOLDER)) {
            baseSearchUrl.replace(PAGE_NUMBER_PLACEHOLDER, pageNumber.toString())
        } else {
            UrlFormatter.appendOptionalParam(baseSearchUrl, PAGE_NUMBER_PARAM, pageNumber)
        }
    }

    private fun addPageSize(baseSearchUrl: String, pageSize: Int): String {
        return if (baseSearchUrl.contains(PAGE_SIZE_PLACEHOLDER)) {
            baseSearchUrl.replace(PAGE_SIZE_PLACEHOLDER, pageSize.toString())
        } else {
            UrlFormatter.appendOptionalParam(baseSearchUrl, PAGE_SIZE_PARAM, pageSize)
        }
    }
}
