/*
 * Opens the settings screen in one of two ways. When the enhanced-navigation flag is on and the
 * host is not an activity component, it moves to the settings graph inside the existing navigation
 * controller. In every other case it starts a separate settings activity.
 */
package com.ralleria.android.neutron.settings.grownups.internal

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.navigation.navigators.NavControllerWrapper
import com.ralleria.android.neutron.modulesapi.navigation.utils.navigateWithBackStack
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.ralleria.android.neutron.settings.grownups.R

/**
 * The nullable controller is handed to NavControllerWrapper, and getNavController later reads it
 * from there.
 */
internal class SettingsNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    optionalNavController: NavController?,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) : NavControllerWrapper(optionalNavController), SettingsNavigator {
    override fun showSettingsScreen() {

        val isEnhancedNavigationEnabled =
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

        // Both conditions must hold. With the flag on but an ActivityUiComponent host, or with the
        // flag off, control falls through to launching the activity.
        if (isEnhancedNavigationEnabled && androidUiComponent !is AndroidUiComponent.ActivityUiComponent) {
            getNavController().navigateWithBackStack(
                destinationId = R.id.settings_nav_graph,
                args = SettingsFragmentArgument().toSavedStateBundle(),
                navOptions = navOptions {
                    // Stops a second copy of the settings graph from being pushed when it is
                    // already on top.
                    launchSingleTop = true
                    popUpTo(com.ralleria.android.neutron.commons.R.id.home_fragment) {
                        // Non-inclusive, so everything above the home fragment is cleared while
                        // home itself stays as the back target.
                        inclusive = false
                    }
                }
            )
        } else {
            androidUiComponent.launchActivity(Intent(androidUiComponent.context, SettingsGrownupsActivity::class.java))
        }
    }
}
