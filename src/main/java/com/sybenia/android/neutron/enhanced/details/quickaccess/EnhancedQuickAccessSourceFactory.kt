/*
 * Picks the quick-access data source that matches the kind of content being shown. The injected
 * CoreModel fixes that choice for the factory's whole lifetime: create reads its entityType and
 * builds a source that pairs the same model with the matching item use case. Movies, editorial
 * collections, events and specials have dedicated sources. Every other entity type falls back to
 * the episodes source.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases.GetEditorialQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.GetEventQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.movie.usecases.GetMovieQuickAccessItemUseCase
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessSource
import com.sybenia.android.neutron.details.common.quickaccess.specials.usecases.GetSpecialQuickAccessItemEventUseCase
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import javax.inject.Inject

/**
 * All five use cases are injected up front, although any single create call uses only one of them.
 */
class EnhancedQuickAccessSourceFactory @Inject constructor(
    private val model: CoreModel,
    private val getQuickAccessItemEventUseCase: GetEventQuickAccessItemUseCase,
    private val getSpecialQuickAccessItemEventUseCase: GetSpecialQuickAccessItemEventUseCase,
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
    private val getEditorialQuickAccessItemUseCase: GetEditorialQuickAccessItemUseCase,
    private val getMovieQuickAccessItemUseCase: GetMovieQuickAccessItemUseCase,
) {
    /**
     * Each call builds a new source, so two calls return separate instances bound to the same
     * model.
     */
    fun create(): QuickAccessSource =
        when (model.entityType) {
            EntityType.MOVIE -> MovieQuickAccessSource(
                model,
                getMovieQuickAccessItemUseCase,
            )

            EntityType.EDITORIAL_COLLECTION -> EditorialQuickAccessSource(
                model,
                getEditorialQuickAccessItemUseCase,
            )

            // Events use the field getQuickAccessItemEventUseCase, whose type is
            // GetEventQuickAccessItemUseCase.
            EntityType.EVENT -> EventQuickAccessSource(
                model,
                getQuickAccessItemEventUseCase,
            )

            // Any type not matched by this or an earlier branch falls to the episodes source
            // below. For example, an entity type later added to EntityType would get an episodes
            // source unless it is given its own branch here.
            EntityType.SPECIALS -> SpecialsQuickAccessSource(
                model,
                getSpecialQuickAccessItemEventUseCase,
            )

            else -> EpisodesQuickAccessSource(
                model,
                getEpisodeQuickAccessItemUseCase,
            )
        }
}
