package com.ralleria.android.neutron.resumewatching.dagger

import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory
import com.ralleria.android.neutron.resumewatching.internal.StaticEndpointRepositoryDecoratorFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the content repository's playhead decoration. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ResumeWatchingModule {
    @Binds
    abstract fun bindStaticEndpointRepositoryDecoratorFactory(
        impl: StaticEndpointRepositoryDecoratorFactoryImpl
    ): StaticEndpointRepositoryDecoratorFactory
}
