/*
 * Turns RoadblockNavAction values from a LiveData into NavController navigation within the
 * roadblock graph. A single Observer, built at construction, handles every action. The sign-in and
 * sign-up actions navigate to their destinations with an argument that carries the injected
 * DeeplinkData, and the close action does nothing here. Callers attach the observer through
 * observeNavigationEvents with a lifecycle owner, so delivery stops once that owner is destroyed.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.content.skippableroadblock.internal.ui.RoadblockFragmentDirections
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.navigators.StreamBasedGraphNavigator
import javax.inject.Inject

class RoadblockGraphNavigator @Inject constructor(
    private val navController: NavController,
    @WithFragment
    private val deeplinkData: DeeplinkData?
) : StreamBasedGraphNavigator<RoadblockNavAction> {

    /**
     * This observer instance is shared. Observing again with the same owner is accepted, but
     * LiveData throws if the same observer is attached with a different owner.
     */
    private val navActionsObserver = Observer<RoadblockNavAction> { navAction ->
        when (navAction) {
            is RoadblockNavAction.ClickSignIn -> {
                // deeplinkData is passed on unchanged, and it may be null.
                val directions = RoadblockFragmentDirections.toSignIn(
                    PremiumSignInArgument(
                        deeplinkData = deeplinkData
                    )
                )
                navController.navigate(directions)
            }
            is RoadblockNavAction.ClickSignUp -> {
                val directions = RoadblockFragmentDirections.toSignUp(
                    PremiumSignUpArgument(
                        deeplinkData = deeplinkData
                    )
                )
                navController.navigate(directions)
            }
            // Handled by RoadblockNavigationController
            is RoadblockNavAction.CloseRoadblock -> Unit
        }
    }

    override fun observeNavigationEvents(owner: LifecycleOwner, liveData: LiveData<RoadblockNavAction>) {
        liveData.observe(owner, navActionsObserver)
    }
}
