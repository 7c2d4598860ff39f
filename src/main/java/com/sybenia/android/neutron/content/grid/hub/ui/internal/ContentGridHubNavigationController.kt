/*
 * Turns navigation events from the grid hub view model into real navigation. A PrevScreen event
 * pops the NavController back stack. A DetailsScreen event opens details through DetailsNavigator
 * with that event's core model and module. The fragment calls observeViewModel once for each
 * inflated view.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubNavDirection
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import javax.inject.Inject

internal class ContentGridHubNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val detailsNavigator: DetailsNavigator,
    private val navController: NavController
) {
    fun observeViewModel(viewModel: ContentGridHubViewModel) {
        with(viewModel.navEvent) {
            // fragment.viewLifecycleOwner throws if the fragment has no view, so call this only
            // while a view exists; delivery stops once that view is destroyed.
            observe(fragment.viewLifecycleOwner) { dir ->
                when (dir) {
                    ContentGridHubNavDirection.PrevScreen -> {
                        navController.popBackStack()
                    }

                    is ContentGridHubNavDirection.DetailsScreen -> {
                        detailsNavigator.showDetails(dir.coreModel, dir.module)
                    }
                }
            }
        }
    }
}
