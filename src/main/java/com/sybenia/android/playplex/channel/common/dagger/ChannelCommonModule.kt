/*
 * Dagger Hilt module installed in the singleton component that maps the channel use-case and
 * content-resolver interfaces to their implementations. Abstract @Binds methods alias an interface
 * to a concrete class Dagger already knows how to build. The companion's @Provides methods
 * construct the three content resolvers by wrapping the Android ContentResolver from the injected
 * Context together with the ChannelCommonDataProvider. The watch-next resolver implementation is
 * provided as its concrete type so that two interfaces can be bound to it.
 */
package com.sybenia.android.playplex.channel.common.dagger

import android.content.Context

import com.sybenia.android.playplex.channel.common.internal.DeletePlayNextProgramUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.DeletePreviewProgramUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.GetPublishedChannelsUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.InsertChannelUseCaseImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.ChannelContentResolverImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.PreviewProgramContentResolverImpl
import com.sybenia.android.playplex.channel.common.internal.contentresolver.WatchNextProgramContentResolverImpl
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertChannelUseCase
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.PreviewProgramContentResolver
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.WatchNextProgramContentResolver

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelCommonModule {
    @Binds
    internal abstract fun bindDeletePlayNextProgramUseCase(deletePlayNextProgramUseCase: DeletePlayNextProgramUseCaseImpl): DeletePlayNextProgramUseCase

    @Binds
    internal abstract fun bindDeletePreviewProgramUseCase(deletePreviewProgramUseCase: DeletePreviewProgramUseCaseImpl): DeletePreviewProgramUseCase

    @Binds
    internal abstract fun bindGetPublishedChannelUseCase(getPublishedChannelUseCase: GetPublishedChannelUseCaseImpl): GetPublishedChannelUseCase

    @Binds
    internal abstract fun bindGetPublishedChannelsUseCase(getPublishedChannelsUseCase: GetPublishedChannelsUseCaseImpl): GetPublishedChannelsUseCase

    @Binds
    internal abstract fun bindInsertChannelUseCase(insertChannelUseCase: InsertChannelUseCaseImpl): InsertChannelUseCase

    /**
     * Relies on the companion provider that returns WatchNextProgramContentResolverImpl, which is
     * why that provider returns the concrete type rather than an interface.
     */
    @Binds
    internal abstract fun bindWatchNextProgramContentResolver(contentResolver: WatchNextProgramContentResolverImpl): WatchNextProgramContentResolver

    /**
     * The WatchNextProgram repository is served by the same content resolver implementation.
     */
    @Binds
    internal abstract fun bindWatchNextProgramRepository(contentResolver: WatchNextProgramContentResolverImpl): WatchNextProgramRepository

    companion object {
        @Provides
        internal fun provideChannelContentResolver(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): ChannelContentResolver {
            // The resolver receives the platform ContentResolver, not the Context itself.
            return ChannelContentResolverImpl(context.contentResolver, commonDataProvider)
        }

        @Provides
        internal fun providePreviewProgramContentResolver(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): PreviewProgramContentResolver {
            return PreviewProgramContentResolverImpl(context.contentResolver, commonDataProvider)
        }

        /**
         * No scope annotation is present, so Dagger calls this for each injection; the resolver
         * and repository bindings above therefore do not share one instance.
         */
        @Provides
        internal fun provideWatchNextProgramContentResolverImpl(
            context: Context,
            commonDataProvider: ChannelCommonDataProvider
        ): WatchNextProgramContentResolverImpl {
            return WatchNextProgramContentResolverImpl(context.contentResolver, commonDataProvider)
        }
    }
}
