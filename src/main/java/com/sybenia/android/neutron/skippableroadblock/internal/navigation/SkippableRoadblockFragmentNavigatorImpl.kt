/*
 * Shows the skippable roadblock by creating a NavHostFragment for its navigation graph and placing
 * it in the caller's container. The deeplink data is wrapped in a SkippableRoadblockArgument and
 * turned into a Bundle, which becomes the arguments of the graph's start destination.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.sybenia.android.neutron.skippableroadblock.R
import com.sybenia.android.neutron.skippableroadblock.commons.navigation.SkippableRoadblockArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator

import javax.inject.Inject

class SkippableRoadblockFragmentNavigatorImpl @Inject constructor() : SkippableRoadblockFragmentNavigator {
    override fun show(deeplinkData: DeeplinkData?, fragmentManager: FragmentManager, @IdRes containerViewId: Int) {
        val fragment = NavHostFragment.create(
            R.navigation.skippable_roadblock_nav_graph,
            toSavedStateBundle(SkippableRoadblockArgument(deeplinkData = deeplinkData))
        )
        // replace removes whatever fragment the container held; commit() schedules the transaction
        // rather than running it at once.
        fragmentManager.beginTransaction()
            .replace(containerViewId, fragment)
            .setPrimaryNavigationFragment(fragment) // this is the equivalent to app:defaultNavHost="true"
            .commit()
    }
}
