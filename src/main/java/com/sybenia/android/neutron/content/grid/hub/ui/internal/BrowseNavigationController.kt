/*
 * Turns navigation events emitted by BrowseViewModel into actual navigation. Going back pops the
 * NavController stack, while details and grid-hub directions are passed, with their payloads, to
 * the matching navigator.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseNavDirection
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseViewModel
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

internal class BrowseNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController,
    private val contentGridHubNavigator: ContentGridHubNavigator
) {
    fun observeViewModel(viewModel: BrowseViewModel) {
        // Bound to the fragment's view lifecycle owner, which requires the view to exist when
        // observeViewModel is called.
        viewModel.navEvent.observe(
            fragment.viewLifecycleOwner
        ) { nav ->
            when (nav) {
                BrowseNavDirection.PrevScreen -> {
                    // PrevScreen carries no data, and popping the back stack returns to the
                    // previous destination.
                    navController.popBackStack()
                }
                is BrowseNavDirection.DetailsScreen -> {
                    detailsNavigator.showDetails(nav.coreModel, nav.module)
                }
                is BrowseNavDirection.GridHubScreen -> {
                    contentGridHubNavigator.showContentGridHubScreen(nav.screenType)
                }
            }
        }
    }
}
