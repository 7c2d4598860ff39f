package com.quadafen.playplex.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Screen
import io.reactivex.Single
import javax.inject.Inject

/** The entries of a screen's own navigation (its navigation data source); none for a screen without one. */
class FetchScreenNavEntriesUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(screen: Screen): Single<List<NavEntry>> =
        screen.navigationUrl?.let(repository::getNavEntries) ?: Single.just(emptyList())
}
