/*
 * Closed set of browse navigation targets: back to the previous screen, a grid hub for one screen
 * type, or details for an item in a module.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.main.model.CoreModel

internal sealed class BrowseNavDirection {
    object PrevScreen : BrowseNavDirection()
    data class GridHubScreen(val screenType: ScreenType) : BrowseNavDirection()
    data class DetailsScreen(val coreModel: CoreModel, val module: Module) : BrowseNavDirection()
}
