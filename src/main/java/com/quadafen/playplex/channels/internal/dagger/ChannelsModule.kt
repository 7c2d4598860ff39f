package com.quadafen.playplex.channels.internal.dagger

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.quadafen.playplex.channels.internal.ChannelsControllerImpl
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.sybenia.android.playplex.channel.common.GetFeaturedChannelContentUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Binds the TV channels part: its controller, its device check and its worker. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelsModule {

    @Binds
    abstract fun bindChannelsController(impl: ChannelsControllerImpl): ChannelsController

    @Binds
    abstract fun bindChannelCompatibilityProvider(impl: ChannelCompatibilityProviderImpl): ChannelCompatibilityProvider

    @Binds
    abstract fun bindFeaturedChannelDataSource(impl: GetFeaturedChannelContentUseCase): ChannelDataSource

    @Binds
    @IntoSet
    abstract fun bindSynchronizeChannelWorkerFactory(factory: SynchronizeChannelJobWorker.Factory): WorkerFactory

    companion object {
        @Provides
        fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
    }
}
