/*
 * Connects a RoadblockViewModel's outputs to navigation for the hosting fragment. Its navActions
 * stream goes to the injected graph navigator, and its closeRoadblockEvent makes
 * DeepLinkFallbackNavigator show the details screen for the injected DeeplinkData. Both
 * subscriptions use the fragment as their lifecycle owner.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.account.premium.internal.navigation.DeepLinkFallbackNavigator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.content.skippableroadblock.internal.ui.RoadblockViewModel
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.navigators.StreamBasedGraphNavigator
import javax.inject.Inject

class RoadblockNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val graphNavigator: StreamBasedGraphNavigator<RoadblockNavAction>,
    private val deepLinkFallbackNavigator: DeepLinkFallbackNavigator,
    @WithFragment
    private val deeplinkData: DeeplinkData?
) : LifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun observe(viewModel: RoadblockViewModel) {
        graphNavigator.observeNavigationEvents(fragment, viewModel.navActions)
        // deeplinkData is forwarded as it is, even when it is null.
        fragment.observe(viewModel.closeRoadblockEvent) {
            deepLinkFallbackNavigator.showDetailsScreen(deeplinkData)
        }
    }
}
