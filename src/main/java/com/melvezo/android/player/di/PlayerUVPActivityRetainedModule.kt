package com.melvezo.android.player.di

import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.melvezo.android.player.core.UVPAPIWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.UUID

/**
 * The UVP wrapper of the player screen: one player id for the players built while the screen is
 * retained.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal object PlayerUVPActivityRetainedModule {
    @Provides
    @ActivityRetainedScoped
    fun provideUVPAPIWrapper(): UVPAPIWrapper = UVPAPIWrapper(UVPAPI.getInstance(), UUID.randomUUID().toString())
}
