/*
 * Builds the predictive search URL by putting the URL-encoded query in place of the {searchTerm}
 * placeholder in the configured URL. It then fetches the suggestion strings and wraps either the
 * list or the error in an OperationResult.
 */
package com.ralleria.android.neutron.search.internal.usecase

import com.sybenia.shared.core.toUrlEncoded
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

internal class GetPredictiveRemoteSearchItemsUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) : GetPredictiveSearchItemsUseCase {

    override fun execute(query: String): Single<OperationResult<List<String>, Throwable>> {
        // Single.just evaluates its argument when execute is called, so the configuration is read
        // then and not at subscription.
        return Single.just(appConfigurationHolder.get().endpointUrls.searchPredictiveServiceUrl)
            .map {
                // Every occurrence of the placeholder is replaced, and a template without one is
                // left unchanged.
                it.replace(
                    "{searchTerm}",
                    query.toUrlEncoded()
                )
            }
            .flatMap { repository.getPredictiveSearchItems(it) }
            .map { toOperationSuccess<List<String>, Throwable>(it) }
            .onErrorReturn { it.toOperationError() }
    }
}
