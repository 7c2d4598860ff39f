/*
 * Opens the grown-ups settings screen by one of two routes, chosen on every call: navigation
 * inside the host graph to the settings graph, or a separate settings activity. The feature flag
 * is read each time, so toggling it changes the route on the next request.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.auth.commonutil.androidui.ActivityLauncher
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationType
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsGrownupsNavigator
import com.ralleria.android.neutron.settings.grownups.R

class SettingsGrownupsNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    optionalNavController: NavController?,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
) : NavControllerWrapper(optionalNavController), SettingsGrownupsNavigator {
    override fun showSettingsGrownupsScreen() {
        // The in-graph route is used only when the flag is on and the component is not an
        // ActivityUiComponent. With the flag off, or with an activity component, the activity is
        // launched instead. That branch needs the component to be an ActivityLauncher, or the cast
        // fails.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION) && androidUiComponent !is AndroidUiComponent.ActivityUiComponent) {
            navController.navigateWithBackStack(
                R.id.settings_nav_graph,
                SettingsFragmentArgument(
                    navigationType = NavigationType.BottomNavigation,
                ).toSavedStateBundle(),
                navOptions {
                    // Single-top plus popping back to the home fragment, which is kept because
                    // inclusive is false, leaves home directly beneath settings rather than
                    // stacking repeated settings entries.
                    launchSingleTop = true
                    popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                        inclusive = false
                    }
                }
            )
        } else {
            (androidUiComponent as ActivityLauncher).launchActivity(
                Intent(androidUiComponent.context, SettingsGrownupsActivity::class.java)
            )
        }
    }
}
