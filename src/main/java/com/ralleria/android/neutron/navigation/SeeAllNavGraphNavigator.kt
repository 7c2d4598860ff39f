/*
 * Handles navigation out of the See-all screen. The details click is the only action handled, and
 * it navigates through the NavController using the generated See-all-to-details direction with the
 * event's arguments.
 */
package com.ralleria.android.neutron.navigation

import androidx.navigation.NavController

import com.ralleria.android.neutron.brand.module.seeall.HomeSeeAllFragmentDirections
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.safeNavigate

import javax.inject.Inject

class SeeAllNavGraphNavigator @Inject constructor(
    @Optional optionalNavController: NavController
) : NavControllerWrapper(optionalNavController),
    EventBasedGraphNavigator<SeeAllNavAction> {

    /**
     * Built on the same NavControllerWrapper and safeNavigate helper as the home navigator, so
     * both graphs obtain their NavController through getNavController.
     */
    override fun handleEvent(event: SeeAllNavAction) {
        when (event) {
            is SeeAllNavAction.ClickDetails -> {
                getNavController().safeNavigate(
                    HomeSeeAllFragmentDirections.seeAllToDetails(event.arguments)
                )
            }
        }
    }
}
