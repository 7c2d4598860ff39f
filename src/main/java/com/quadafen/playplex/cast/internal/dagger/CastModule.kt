package com.quadafen.playplex.cast.internal.dagger

import com.quadafen.playplex.cast.integrationapi.CastExceptionHandler
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import com.quadafen.playplex.cast.integrationapi.CastNextVideoProviderFactory
import com.quadafen.playplex.cast.integrationapi.continuousplayback.NextVideoProvider
import com.quadafen.playplex.cast.internal.CastManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/** The cast session's manager, and how its streams' failures and next videos are handled. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CastModule {
    @Binds
    abstract fun bindCastManagerProvider(impl: CastManagerImpl): CastManagerProvider

    companion object {
        @Provides
        fun provideCastExceptionHandler(): CastExceptionHandler = object : CastExceptionHandler {
            override fun handleException(throwable: Throwable) = Timber.e(throwable)
        }

        /** The receiver's queue holds the items that follow, so no video is picked at an item's end. */
        @Provides
        fun provideCastNextVideoProviderFactory(): CastNextVideoProviderFactory = CastNextVideoProviderFactory { NextVideoProvider.NONE }
    }
}
