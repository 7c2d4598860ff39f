/*
 * Wraps a possibly null NavController and opens the premium account navigation graph with a
 * sign-in argument.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.flow

import androidx.navigation.NavController

import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper

class PremiumAuthNavigator(
    optionalNavController: NavController?
) : NavControllerWrapper(optionalNavController) {

    fun showSignIn() {
        // A default PremiumSignInArgument is converted to a saved-state Bundle and passed as the
        // navigation arguments for premiumAccountNavGraph.
        navController.navigate(R.id.premiumAccountNavGraph, PremiumSignInArgument().toSavedStateBundle())
    }
}
