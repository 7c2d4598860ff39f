/*
 * Turns a details navigation action into a NavController navigation. Its one handled event,
 * ClickRelated, goes from the details destination to another details destination, carrying the
 * clicked model in DetailsArguments. The optional controller is handed to NavControllerWrapper,
 * which supplies the navController used in handleEvent.
 */
package com.ralleria.android.neutron.details.navigation

import androidx.navigation.NavController

import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.details.DetailsFragmentDirections
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper

import javax.inject.Inject

class DetailsNavGraphNavigatorImpl @Inject constructor(
    @Optional optionalNavController: NavController?
) : NavControllerWrapper(optionalNavController), EventBasedGraphNavigator<DetailsNavAction> {

    override fun handleEvent(event: DetailsNavAction) {
        when (event) {
            is DetailsNavAction.ClickRelated -> {
                navController.navigate(
                    DetailsFragmentDirections.detailsToDetails(DetailsArguments(event.model))
                )
            }
        }
    }
}
