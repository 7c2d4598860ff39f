package com.quadafen.playplex.channels.internal.dagger

import android.app.Application
import android.content.Context
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.ChannelCompatibilityProviderImpl
import com.quadafen.playplex.channels.internal.ChannelsControllerImpl
import com.quadafen.playplex.channels.internal.providers.DeeplinkFactoryImpl
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory
import com.ralleria.android.work.RalleriaWorkerFactory
import com.sybenia.android.neutron.channel.usecase.internal.ChannelCommonDataProviderImpl
import com.sybenia.android.playplex.channel.common.DeleteChannelProgramsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedProgramsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.InsertOrUpdateProgramUseCaseImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeleteChannelProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/** Binds the TV channels part: its device check, its controller, its worker and its use cases. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ChannelsModule {

    @Binds
    abstract fun bindChannelCompatibilityProvider(impl: ChannelCompatibilityProviderImpl): ChannelCompatibilityProvider

    @Binds
    abstract fun bindChannelsController(impl: ChannelsControllerImpl): ChannelsController

    @Binds
    @IntoMap
    @ClassKey(SynchronizeChannelJobWorker::class)
    abstract fun bindSynchronizeChannelJobWorkerFactory(factory: SynchronizeChannelJobWorker.Factory): RalleriaWorkerFactory

    @Binds
    abstract fun bindChannelCommonDataProvider(impl: ChannelCommonDataProviderImpl): ChannelCommonDataProvider

    @Binds
    abstract fun bindDeeplinkFactory(impl: DeeplinkFactoryImpl): DeeplinkFactory

    @Binds
    abstract fun bindInsertOrUpdateProgramUseCase(impl: InsertOrUpdateProgramUseCaseImpl): InsertOrUpdateProgramUseCase

    @Binds
    abstract fun bindGetPublishedProgramsUseCase(impl: GetPublishedProgramsUseCaseImpl): GetPublishedProgramsUseCase

    @Binds
    abstract fun bindDeleteChannelProgramsUseCase(impl: DeleteChannelProgramsUseCaseImpl): DeleteChannelProgramsUseCase

    companion object {
        /** The application as the plain Context that the channel modules and classes take. */
        @Provides
        fun provideContext(application: Application): Context = application
    }
}
