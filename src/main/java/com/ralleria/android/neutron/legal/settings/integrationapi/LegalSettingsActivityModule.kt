/*
 * Supplies the LegalSettingsNavigator for activity-level injection under the WithActivity
 * qualifier, building LegalSettingsNavigatorImpl around the activity's UI component, the feature
 * flags, the intent factory and the FossNavigator.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
internal class LegalSettingsActivityModule {

    /**
     * This method is unscoped, so Dagger builds a new navigator for each injection. The third
     * argument is null, the slot where the fragment module passes its NavController, so this
     * navigator never has one.
     */
    @WithActivity
    @Provides
    fun provideLegalDocumentNavigator(
        activity: FragmentActivity,
        featureFlagValueProvider: FeatureFlagValueProvider,
        intentFactory: LegalSettingsIntentFactory,
        fossNavigator: FossNavigator
    ): LegalSettingsNavigator = LegalSettingsNavigatorImpl(
        AndroidUiComponent.create(activity),
        featureFlagValueProvider,
        null,
        intentFactory = intentFactory,
        fossNavigator = fossNavigator
    )
}
