/*
 * Turns home navigation actions into NavController destinations. Details clicks navigate to the
 * details screen with their arguments, and See-all clicks navigate to the See-all screen with
 * their argument. Both use the generated directions from the home brand fragment and the
 * safeNavigate helper.
 */
package com.ralleria.android.neutron.navigation

import androidx.navigation.NavController

import com.ralleria.android.neutron.brand.HomeBrandFragmentDirections
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.safeNavigate

import javax.inject.Inject

class HomeNavGraphNavigatorImpl @Inject constructor(
    @Optional optionalNavController: NavController
) : NavControllerWrapper(optionalNavController),
    EventBasedGraphNavigator<HomeNavAction> {

    override fun handleEvent(event: HomeNavAction) {
        // Each HomeNavAction type that is handled needs its own branch here; an event with no
        // matching branch triggers no navigation.
        when (event) {
            is HomeNavAction.ClickDetails -> {
                getNavController().safeNavigate(
                    HomeBrandFragmentDirections.homeToDetails(event.arguments)
                )
            }
            is HomeNavAction.ClickSeeAll -> {
                getNavController().safeNavigate(
                    HomeBrandFragmentDirections.homeToSeeAll(event.seeAllArgument)
                )
            }
        }
    }
}
