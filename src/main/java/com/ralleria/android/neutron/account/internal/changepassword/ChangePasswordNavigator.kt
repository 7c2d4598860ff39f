/*
 * Opens the change-password screen, choosing how to navigate from the ENHANCED_NAVIGATION flag at
 * call time. With the flag on, it navigates the NavController to the to_change_password
 * destination and passes the argument as a saved-state bundle. With the flag off, it replaces the
 * current fragment in the activity's FragmentManager. The NavController is optional and is handed
 * to NavControllerWrapper.
 */
package com.ralleria.android.neutron.account.internal.changepassword

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import javax.inject.Inject

internal class ChangePasswordNavigator @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @Optional navController: NavController?,
    @WithActivity private val fragmentManager: FragmentManager
) : NavControllerWrapper(navController) {
    fun showChangePassword() {
        // The argument has no parameters and is built identically for both navigation paths.
        ChangePasswordArgument().let { argument ->
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                navController.navigate(
                    R.id.to_change_password,
                    argument.toSavedStateBundle()
                )
            } else {
                // Adding the transaction to the back stack lets back return to the previous screen
                // instead of leaving it.
                fragmentManager.replaceFragment(
                    ChangePasswordFragment.newInstance(
                        argument
                    ),
                    addToBackStack = true
                )
            }
        }
    }
}
