/*
 * Provides app-wide auth and threading pieces for the player. A media-token use case is built from
 * the auth config, the auth-suite operations and the content holder. That use case goes, with the
 * auth check repository, reporter and error mapper, to AuthBridgeWrapper, whose authBridge becomes
 * the single AuthBridge. The callback thread is created and started on every request.
 */
package com.sybenia.android.neutron.player.commons.dagger

import android.os.HandlerThread
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenErrorMapper
import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeReporter
import com.sybenia.android.neutron.player.commons.internal.authbridge.AuthBridgeWrapper
import com.sybenia.android.neutron.player.commons.internal.authbridge.GetMediaTokenUseCase
import com.sybenia.android.neutron.player.commons.internal.authbridge.MediaTokenContentHolderImpl
import com.sybenia.android.neutron.player.commons.internal.authbridge.MediaTokenErrorMapperImpl
import com.sybenia.android.neutron.player.commons.internal.thread.PlayerThreadImpl
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.android.player.auth.AuthBridge
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CommonVideoPlayerModule {
    /**
     * This binding adds no scope, so whether the use case and other consumers share one holder
     * depends on scope annotations on MediaTokenContentHolderImpl.
     */
    @Binds
    abstract fun bindMediaTokenContentHolder(impl: MediaTokenContentHolderImpl): MediaTokenContentHolder

    @Binds
    @Singleton
    abstract fun bindMediaTokenErrorMapper(mediaTokenErrorMapperImpl: MediaTokenErrorMapperImpl): MediaTokenErrorMapper

    companion object {
        @Provides
        fun providePlayerThread(): PlayerThread {
            // There is no scope here, so each injection builds a new HandlerThread named
            // "callbacks", and start is called before the PlayerThread is returned.
            return PlayerThreadImpl(HandlerThread("callbacks")).apply {
                start()
            }
        }

        @Provides
        fun provideGetMediaTokenUseCase(
            authConfig: AuthConfig,
            authSuiteOperations: AuthSuiteOperations,
            mediaTokenContentHolder: MediaTokenContentHolder,
        ): GetMediaTokenUseCase =
            GetMediaTokenUseCase(
                authConfig,
                authSuiteOperations,
                mediaTokenContentHolder,
            )

        @Singleton
        @Provides
        fun provideAuthBridge(
            authCheckInfoRepository: AuthCheckInfoRepository,
            authBridgeReporter: AuthBridgeReporter,
            mediaTokenErrorMapper: MediaTokenErrorMapper,
            getMediaTokenUseCase: GetMediaTokenUseCase,
        ): AuthBridge {
            // The constructor order differs from this method's parameters: the use case is second
            // and the reporter third. Only authBridge is returned and cached as the singleton; the
            // module keeps no reference to the wrapper.
            return AuthBridgeWrapper(
                authCheckInfoRepository,
                getMediaTokenUseCase,
                authBridgeReporter,
                mediaTokenErrorMapper,
            )
                .authBridge
        }
    }
}
