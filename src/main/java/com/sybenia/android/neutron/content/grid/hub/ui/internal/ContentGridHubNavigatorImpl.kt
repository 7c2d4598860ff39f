/*
 * Turns navigation requests into NavController calls: a content grid hub opens the graph the
 * mapper picks for its screen type, and browse opens a fixed graph.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.navigation.NavController
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseNavigator
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

/**
 * Opens the browse screen and the content grid hub of a screen type in the hosting NavController.
 */
internal class ContentGridHubNavigatorImpl @Inject constructor(
    private val navController: NavController,
    private val screenTypeToNavGraphIdMapper: ScreenTypeToNavGraphIdMapper
) : ContentGridHubNavigator, BrowseNavigator {

    override fun showContentGridHubScreen(screenType: ScreenType) {
        // The screen type selects the destination and, wrapped in ContentGridHubArgument, also
        // becomes the arguments bundle.
        navController.navigate(
            screenTypeToNavGraphIdMapper.map(screenType),
            ContentGridHubArgument(screenType).toSavedStateBundle()
        )
    }

    override fun showBrowseScreen() {
        // Browse is opened without arguments.
        navController.navigate(R.id.browse_nav_graph)
    }
}
