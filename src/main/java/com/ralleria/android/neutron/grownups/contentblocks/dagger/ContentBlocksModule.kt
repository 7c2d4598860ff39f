package com.ralleria.android.neutron.grownups.contentblocks.dagger

import com.ralleria.android.neutron.grownups.contentblocks.internal.PlayabilityProviderImpl
import com.ralleria.android.neutron.modulesapi.contentblocks.PlayabilityProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the grown-ups flavour's playability rules (auth, sign-in, parental PIN) for content items.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ContentBlocksModule {
    @Binds
    abstract fun bindPlayabilityProvider(impl: PlayabilityProviderImpl): PlayabilityProvider
}
