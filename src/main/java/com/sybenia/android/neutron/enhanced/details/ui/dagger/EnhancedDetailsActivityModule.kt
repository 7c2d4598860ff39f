/*
 * Supplies the DetailsNavigator for the enhanced design at activity scope, or null when one cannot
 * be built. The provider checks the enhanced navigation feature flag first. Only when the flag is
 * on does it look up the fragment shown in the nav host container and wrap that fragment's
 * NavController in EnhancedDetailsNavigatorImpl. Anything injecting this navigator must therefore
 * handle null.
 */
package com.sybenia.android.neutron.enhanced.details.ui.dagger

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsNavigatorImpl
import com.sybenia.shared.android.ktx.currentFragment
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithActivityDesign
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class EnhancedDetailsActivityModule {

    @Provides
    @WithActivityDesign(DesignType.ENHANCED)
    internal fun providesDetailsNavigator(
        activity: FragmentActivity,
        featureFlagValueProvider: FeatureFlagValueProvider,
    ): DetailsNavigator? {
        // When the flag is off, null is returned at once and the activity's fragments are never
        // inspected.
        return if (!featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            null
        } else {
            // The nav host may not be attached yet, in which case no navigator is provided
            val navController: NavController? = try {
                val currentFragment = activity.currentFragment(R.id.nav_host_fragment)
                currentFragment?.let { NavHostFragment.findNavController(it) }
            } catch (exception: IllegalStateException) {
                null
            }
            // A null controller, from a missing fragment or the caught exception, yields a null
            // navigator.
            navController?.let { EnhancedDetailsNavigatorImpl(it) }
        }
    }
}
