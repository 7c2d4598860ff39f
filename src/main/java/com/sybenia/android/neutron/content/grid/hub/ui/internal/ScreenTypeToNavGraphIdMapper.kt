/*
 * Gives the navigation graph id for a screen type; any type maps to the content grid hub nav
 * graph.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

internal class ScreenTypeToNavGraphIdMapper @Inject constructor() {
    fun map(screenType: ScreenType): Int {
        return R.id.content_grid_hub_nav_graph
    }
}
