/*
 * Supplies activity-level dependencies tagged @WithActivity: nullable deeplink data read back from
 * the activity's saved-state bundle, and a DetailsNavigator chosen by a feature flag. Dagger
 * resolves both design-variant navigators before the selection body runs, so the flag only decides
 * which of the two is returned.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithActivityDesign
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class CoreActivityModule {

    @WithActivity
    @Provides
    fun provideDeepLinkData(activity: FragmentActivity): DeeplinkData? {
        // The declared variable type fixes what fromSavedStateBundle reads. When no holder was
        // saved, the safe call yields null, so consumers must accept a nullable DeeplinkData.
        val deeplinkDataHolder: DeeplinkDataHolder? = activity.fromSavedStateBundle()
        return deeplinkDataHolder?.deeplinkData
    }

    @WithActivity
    @Provides
    fun provideDetailsNavigator(
        @WithActivityDesign(DesignType.REGULAR) regularDetailsNavigator: DetailsNavigator,
        @WithActivityDesign(DesignType.ENHANCED) enhancedDetailsNavigator: @JvmSuppressWildcards DetailsNavigator?,
        featureFlagValueProvider: FeatureFlagValueProvider
    ): DetailsNavigator = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_CARDS_ENABLED)) {
        // The enhanced binding is nullable here. With the flag on but no enhanced navigator bound,
        // the regular one is returned instead.
        enhancedDetailsNavigator ?: regularDetailsNavigator
    } else {
        regularDetailsNavigator
    }
}
