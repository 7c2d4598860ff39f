/*
 * Supplies the LegalSettingsNavigator for fragment-level injection under the WithFragment
 * qualifier, mirroring the activity module but wrapping the fragment and forwarding a
 * NavController when one is bound.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal class LegalSettingsFragmentModule {

    /**
     * This method is unscoped, so Dagger builds a new navigator per injection. The NavController
     * is marked Optional and may be null; when it is absent the navigator receives null just as
     * the activity-level one does, and the arguments keep the same order as in that module.
     */
    @WithFragment
    @Provides
    fun provideLegalDocumentNavigator(
        fragment: Fragment,
        featureFlagValueProvider: FeatureFlagValueProvider,
        @Optional navController: NavController?,
        intentFactory: LegalSettingsIntentFactory,
        fossNavigator: FossNavigator
    ): LegalSettingsNavigator = LegalSettingsNavigatorImpl(
        AndroidUiComponent.create(fragment),
        featureFlagValueProvider,
        navController,
        intentFactory,
        fossNavigator
    )
}
