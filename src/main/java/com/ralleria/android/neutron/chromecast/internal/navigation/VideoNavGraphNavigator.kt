/*
 * Turns VideoNavAction events into NavController navigation; its single handled case, SignIn,
 * opens the premium account graph with a sign-in argument built from the event's model.
 */
package com.ralleria.android.neutron.chromecast.internal.navigation

import android.content.Intent

import androidx.navigation.NavController

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper

import javax.inject.Inject

/**
 * A null controller is accepted and handed to NavControllerWrapper, whose navController property
 * is what handleEvent navigates with.
 */
class VideoNavGraphNavigator @Inject constructor(
    @Optional optionalNavController: NavController?
) : NavControllerWrapper(optionalNavController), EventBasedGraphNavigator<VideoNavAction> {

    override fun handleEvent(event: VideoNavAction) {
        // The deeplink holds an empty Intent, the event's model and no bentoAna value, and it
        // reaches the premium account graph as a saved-state bundle of arguments.
        when (event) {
            is VideoNavAction.SignIn -> navController.navigate(
                R.id.premiumAccountNavGraph,
                PremiumSignInArgument(
                    deeplink = DeeplinkData(
                        intent = Intent(),
                        model = event.model,
                        bentoAna = null
                    )
                ).toSavedStateBundle()
            )
        }
    }
}
