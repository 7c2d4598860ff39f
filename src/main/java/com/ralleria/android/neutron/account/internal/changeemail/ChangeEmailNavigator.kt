/*
 * Opens the change-email screen by one of two routes, chosen on each call by the
 * enhanced-navigation feature flag. When the flag is on, it follows the to_change_email navigation
 * action with the argument packed as a saved-state bundle. When it is off, it replaces the current
 * fragment through the activity's FragmentManager.
 */
package com.ralleria.android.neutron.account.internal.changeemail

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import javax.inject.Inject

/**
 * The NavController is optional and may be null; it is passed to NavControllerWrapper, which
 * exposes it as navController.
 */
class ChangeEmailNavigator @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @Optional optionalNavController: NavController?,
    @WithActivity private val fragmentManager: FragmentManager,
) : NavControllerWrapper(optionalNavController) {

    fun showChangeEmail() {
        // Each call builds a default ChangeEmailArgument, and both routes carry this same
        // argument, differing only in how it is packaged.
        val argument = ChangeEmailArgument()

        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            navController.navigate(R.id.to_change_email, argument.toSavedStateBundle())
        } else {
            // This route creates the fragment through the FragmentCreator companion of
            // ChangeEmailFragment rather than through the navigation graph.
            fragmentManager.replaceFragment(ChangeEmailFragment.newInstance(argument), true)
        }
    }
}
