package com.sybenia.android.neutron.profiles.ui.integrationapi

import com.ralleria.android.neutron.modulesapi.profiles.ui.ProfilesNavigatorFactory
import com.sybenia.android.neutron.profiles.ui.internal.ProfilesNavigatorFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the profiles screens' entry points for the rest of the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProfilesUiModule {
    @Binds
    abstract fun bindProfilesNavigatorFactory(factory: ProfilesNavigatorFactoryImpl): ProfilesNavigatorFactory
}
