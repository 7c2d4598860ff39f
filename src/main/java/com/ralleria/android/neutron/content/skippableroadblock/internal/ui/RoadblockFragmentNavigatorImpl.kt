/*
 * Shows the roadblock by creating a NavHostFragment for roadblock_nav_graph and placing it in the
 * caller's container. Its start arguments are a SkippableRoadblockArgument built from the caller's
 * DeeplinkData.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.ui

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.content.skippableroadblock.R
import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.SkippableRoadblockArgument
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.skippableroadblock.RoadblockFragmentNavigator
import javax.inject.Inject

class RoadblockFragmentNavigatorImpl @Inject constructor() : RoadblockFragmentNavigator {
    override fun show(
        deeplinkData: DeeplinkData?,
        fragmentManager: FragmentManager,
        containerViewId: Int
    ) {
        val navHostFragment = NavHostFragment.create(
                R.navigation.roadblock_nav_graph,
                SkippableRoadblockArgument(
                        deeplinkData
                ).toSavedStateBundle()
        )

        val transaction = fragmentManager.beginTransaction()

        // replace removes whatever fragment is in containerViewId. Making the host the primary
        // navigation fragment lets it handle system back presses for its nested graph. commit is
        // asynchronous, and it throws if the FragmentManager's state is already saved.
        transaction
                .replace(containerViewId, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
    }
}
