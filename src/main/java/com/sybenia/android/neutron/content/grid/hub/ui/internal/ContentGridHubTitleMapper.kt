/*
 * Maps a screen type to the string resource for the grid hub title. Only SERIES, MOVIES and
 * SPECIALS have titles, and any other type throws IllegalArgumentException.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.annotation.StringRes
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.quadafen.playplex.domain.model.ScreenType

object ContentGridHubTitleMapper {
    @JvmStatic
    @StringRes
    fun toTitle(type: ScreenType): Int =
        when (type) {
            ScreenType.SERIES -> R.string.content_grid_hub_series_title
            ScreenType.MOVIES -> R.string.content_grid_hub_movies_title
            ScreenType.SPECIALS -> R.string.content_grid_hub_specials_title
            else -> throw IllegalArgumentException("Title not defined for screen $type")
        }
}
