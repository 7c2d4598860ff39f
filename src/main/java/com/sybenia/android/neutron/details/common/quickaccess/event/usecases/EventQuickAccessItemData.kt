/*
 * Pairs an episode with whether it is offered as next or resumed.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event.usecases

import com.quadafen.playplex.domain.model.Episode

data class EventQuickAccessItemData(
    val model: Episode,
    val origin: Origin
) {

    enum class Origin {
        NEXT, RESUMED
    }

}
