package com.quadafen.playplex.channels.internal.dagger

import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the TV channels part: its device check. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelsModule {

    @Binds
    abstract fun bindChannelCompatibilityProvider(impl: ChannelCompatibilityProviderImpl): ChannelCompatibilityProvider
}
