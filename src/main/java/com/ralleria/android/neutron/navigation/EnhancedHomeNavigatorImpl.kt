package com.ralleria.android.neutron.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.home.HomeNavigator
import javax.inject.Inject

/**
 * Opens the home tab of the enhanced navigation: back to the home destination when it is on the
 * back stack, else to a new one.
 */
class EnhancedHomeNavigatorImpl @Inject constructor(private val fragment: Fragment) : HomeNavigator {

    override fun showHomeScreen() {
        val navController = NavHostFragment.findNavController(fragment)
        if (!navController.popBackStack(R.id.home_fragment, false)) {
            navController.navigate(R.id.home_fragment)
        }
    }
}
