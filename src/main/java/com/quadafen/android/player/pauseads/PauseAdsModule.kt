package com.quadafen.android.player.pauseads

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The pause-ad request that the players built for the app are given. */
@Module
@InstallIn(SingletonComponent::class)
internal interface PauseAdsModule {
    @Binds
    fun bindProvidePauseAdDataUseCase(impl: ProvidePauseAdDataUseCaseImpl): ProvidePauseAdDataUseCase
}
