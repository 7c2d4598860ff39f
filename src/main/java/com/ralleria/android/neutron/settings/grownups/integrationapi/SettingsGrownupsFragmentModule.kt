/*
 * Supplies the two settings navigators to fragment-level injection. Each provider builds its
 * navigator from a UI component wrapping the injected fragment, the nav controller, which may be
 * null, and the feature-flag provider. Installed in FragmentComponent, so the fragment and the
 * other inputs come from that fragment's graph.
 */
package com.ralleria.android.neutron.settings.grownups.integrationapi

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsGrownupsNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsNavigatorImpl
import com.ralleria.android.neutron.settings.grownups.internal.SettingsNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The settings navigators of a fragment: in its nav graph with enhanced navigation, else as an activity. */
@Module
@InstallIn(FragmentComponent::class)
internal class SettingsGrownupsFragmentModule {

    /**
     * navController is passed on unchanged, null included.
     */
    @Provides
    @WithFragment
    fun provideSettingsNavigator(
        fragment: Fragment,
        @Optional navController: NavController?,
        featureFlagValueProvider: FeatureFlagValueProvider
    ): SettingsNavigator = SettingsNavigatorImpl(AndroidUiComponent.create(fragment), navController, featureFlagValueProvider)

    /**
     * Built from the same three inputs as the navigator above, but each call constructs a separate
     * SettingsGrownupsNavigatorImpl.
     */
    @Provides
    @WithFragment
    fun provideSettingsGrownupsNavigator(
        fragment: Fragment,
        @Optional navController: NavController?,
        featureFlagValueProvider: FeatureFlagValueProvider
    ): SettingsGrownupsNavigator =
        SettingsGrownupsNavigatorImpl(AndroidUiComponent.create(fragment), navController, featureFlagValueProvider)
}
