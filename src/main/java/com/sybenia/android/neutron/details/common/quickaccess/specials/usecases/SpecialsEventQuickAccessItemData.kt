/*
 * Carries the episode picked for the quick access slot, why it was picked, and whether the event
 * has only one episode.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials.usecases

import com.quadafen.playplex.domain.model.Episode

data class SpecialsEventQuickAccessItemData(
    val model: Episode,
    val origin: Origin,
    val singleEpisode: Boolean,
) {
    enum class Origin {
        NEXT,
        RESUMED
    }
}
