package com.ralleria.android.neutron.legal.settings.integrationapi

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.Module
import dagger.Provides

@Module
internal class LegalSettingsActivityModule {

    /**
     * The activity scope has no NavController, so null fills that argument. The later arguments
     * are named, while the fragment module passes all of them by position.
     */
    @WithActivity
    @Provides
    fun provideLegalDocumentNavigator(
        activity: FragmentActivity,
        featureFlagValueProvider: FeatureFlagValueProvider,
        androidUiComponentFactory: AndroidUiComponentFactory,
        intentFactory: LegalSettingsIntentFactory,
        fossNavigator: FossNavigator
    ): LegalSettingsNavigator = LegalSettingsNavigatorImpl(
        androidUiComponentFactory.create(activity),
        featureFlagValueProvider,
        null,
        intentFactory = intentFactory,
        fossNavigator = fossNavigator
    )
}
