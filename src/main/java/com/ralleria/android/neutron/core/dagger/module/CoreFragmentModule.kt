/*
 * Gives fragments the same two kinds of dependency as the activity module. Deeplink data comes
 * from the fragment's saved-state bundle under @WithFragment, and a DetailsNavigator is selected
 * by the enhanced-cards flag.
 */
package com.ralleria.android.neutron.core.dagger.module

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDataHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class CoreFragmentModule {

    @WithFragment
    @Provides
    fun provideDeepLinkData(fragment: Fragment): DeeplinkData? {
        // A missing holder produces null rather than an error.
        val deeplinkDataHolder: DeeplinkDataHolder? = fragment.fromSavedStateBundle()
        return deeplinkDataHolder?.deeplinkData
    }

    /**
     * Unlike the activity variant, this binding is unqualified and takes a non-null enhanced
     * navigator. Both design variants must therefore be bound for the graph to compile, and there
     * is no fallback to the regular navigator when the flag is on.
     */
    @Provides
    fun provideDetailsNavigator(
        @WithDesign(DesignType.REGULAR) regularDetailsNavigator: DetailsNavigator,
        @WithDesign(DesignType.ENHANCED) enhancedDetailsNavigator: @JvmSuppressWildcards DetailsNavigator,
        featureFlagValueProvider: FeatureFlagValueProvider
    ): DetailsNavigator = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_CARDS_ENABLED)) {
        enhancedDetailsNavigator
    } else {
        regularDetailsNavigator
    }
}
