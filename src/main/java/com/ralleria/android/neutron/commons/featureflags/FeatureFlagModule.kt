package com.ralleria.android.neutron.commons.featureflags

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The feature flags, as the app reads them. */
@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagModule {
    @Binds
    abstract fun bindFeatureFlagValueProvider(impl: FeatureFlagManager): FeatureFlagValueProvider
}
