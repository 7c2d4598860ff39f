/*
 * Maps a grid hub screen type to the fixed page name used for reporting. Only series, movies and
 * specials are accepted, and any other screen type throws IllegalArgumentException.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting

import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

class ContentGridHubBentoPageNameFactory @Inject constructor() {
    fun create(screenType: ScreenType): String = when (screenType) {
        ScreenType.SERIES -> "collection landing screen_All Series"
        ScreenType.MOVIES -> "collection landing screen_All Movies"
        ScreenType.SPECIALS -> "collection landing screen_All Specials"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }
}
