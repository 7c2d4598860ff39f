/*
 * Moves a NavController to the legal nav graph, passing a legal argument of true packed as a
 * saved-state bundle.
 */
package com.ralleria.android.neutron.bala.ui.internal.navigator

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.neutron.bala.ui.R
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.bala.BalaLegalNavigator
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import javax.inject.Inject

class BalaLegalNavigatorImpl @Inject constructor(
    private val navController: NavController
) : BalaLegalNavigator {

    override fun showLegal() {
        navController.navigateWithBackStack(
            R.id.bala_legal_nav_graph,
            BalaLegalArgument(true).toSavedStateBundle(),
            navOptions {
                launchSingleTop = true
                popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                    inclusive = false
                }
            }
        )
    }
}
