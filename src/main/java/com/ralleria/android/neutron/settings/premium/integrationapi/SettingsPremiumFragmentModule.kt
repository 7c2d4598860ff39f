/*
 * Binds the premium settings navigator in each fragment's Hilt component. The concrete navigator
 * fills the internal navigator interface, and that internal interface in turn fills the public
 * one, so both resolve to the same implementation class.
 */
package com.ralleria.android.neutron.settings.premium.integrationapi

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsInternalNavigator
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class SettingsPremiumFragmentModule {
    @Binds
    internal abstract fun bindPremiumSettingsInternalNavigator(impl: PremiumSettingsNavigatorImpl): PremiumSettingsInternalNavigator

    /**
     * This binding is chained through the internal interface rather than the implementation, so it
     * depends on the binding above.
     */
    @Binds
    internal abstract fun bindPremiumSettingsNavigator(impl: PremiumSettingsInternalNavigator): PremiumSettingsNavigator
}
