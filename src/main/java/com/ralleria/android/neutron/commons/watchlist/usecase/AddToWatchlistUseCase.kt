package com.ralleria.android.neutron.commons.watchlist.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import io.reactivex.Single
import javax.inject.Inject

/**
 * Adds a content item to the watchlist through the configuration's add-favorite endpoint: the
 * endpoint's answer on success, nothing on failure.
 */
class AddToWatchlistUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val repository: StaticEndpointRepository
) {
    fun execute(contentId: String): Single<OperationResult<String, Unit>> =
        repository.addFavoriteContent(appConfigurationHolder.get().endpointUrls.addFavoriteContentUrl, contentId)
            .map<OperationResult<String, Unit>> { OperationResult.Success(it) }
            .onErrorReturnItem(OperationResult.Error(Unit))
}
