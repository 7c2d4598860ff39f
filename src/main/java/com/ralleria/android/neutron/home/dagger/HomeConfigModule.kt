package com.ralleria.android.neutron.home.dagger

import com.ralleria.android.neutron.modulesapi.home.HomeConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The flavour's home settings: the home screen shows the privacy button.
 */
@Module
@InstallIn(SingletonComponent::class)
object HomeConfigModule {
    @Provides
    fun provideHomeConfig(): HomeConfig = HomeConfig(showPrivacy = true)
}
