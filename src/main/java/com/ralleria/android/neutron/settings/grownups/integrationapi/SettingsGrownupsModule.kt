/*
 * Tells Dagger's singleton graph to serve CustomerSupportItemsVisibilityConfig with
 * CustomerSupportItemsVisibilityConfigImpl, which Dagger must be able to build itself.
 */
package com.ralleria.android.neutron.settings.grownups.integrationapi

import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfig
import com.ralleria.android.neutron.settings.grownups.internal.support.CustomerSupportItemsVisibilityConfigImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SettingsGrownupsModule {
    @Binds
    abstract fun bindCustomerSupportItemsVisibilityConfig(impl: CustomerSupportItemsVisibilityConfigImpl): CustomerSupportItemsVisibilityConfig
}
