/*
 * Chooses which quick-access strategy factory applies to the details screen's model. Every
 * candidate factory is injected, along with the model itself. quickAccessStrategy maps the model's
 * entity type to one of them. Movies, editorial collections, events and specials each have their
 * own factory. Every other entity type falls back to the episodes factory.
 */
package com.sybenia.android.neutron.details.common.quickaccess

import com.sybenia.android.neutron.details.common.quickaccess.editorial.EditorialQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.episodes.EpisodesQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.event.EventQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.movie.MovieQuickAccessStrategy
import com.sybenia.android.neutron.details.common.quickaccess.specials.SpecialsQuickAccessStrategy
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import javax.inject.Inject

class QuickAccessFactoryProvider @Inject constructor(
    private val episodesQuickAccessStrategy: EpisodesQuickAccessStrategy.Factory,
    private val editorialQuickAccessStrategy: EditorialQuickAccessStrategy.Factory,
    private val movieQuickAccessStrategy: MovieQuickAccessStrategy.Factory,
    private val eventQuickAccessStrategy: EventQuickAccessStrategy.Factory,
    private val specialQuickAccessStrategy: SpecialsQuickAccessStrategy.Factory,
    private val model: CoreModel
) {
    fun quickAccessStrategy(): QuickAccessStrategy.Factory {
        // For example, a model whose entityType is MOVIE returns the movie factory. Any type not
        // listed, including unknown future types, gets the episodes factory rather than failing.
        return when (model.entityType) {
            EntityType.MOVIE -> movieQuickAccessStrategy
            EntityType.EDITORIAL_COLLECTION -> editorialQuickAccessStrategy
            EntityType.EVENT -> eventQuickAccessStrategy
            EntityType.SPECIALS -> specialQuickAccessStrategy
            else -> episodesQuickAccessStrategy
        }
    }
}
