/*
 * Turns a content item into its season list through the repository, and gives an empty list in
 * place of an error when there is nothing to fetch.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import io.reactivex.Single
import javax.inject.Inject

/** Fetches the seasons from the item's season link; an item without one has no seasons. */
internal class GetSeasonsUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository
) : GetSeasonsUseCase {
    /**
     * Three cases end in Single.just(emptyList()) without calling the repository: getLinks() gives
     * null, season is null, or season is blank.
     */
    override fun execute(coreModel: CoreModel): Single<List<Season>> =
        coreModel.getLinks()?.season?.takeIf { it.isNotBlank() }
            ?.let { repository.getSeasons(it) }
            ?: Single.just(emptyList())
}
