/*
 * Maps the two resume-watching interfaces to their implementations in Hilt's application-wide
 * component, so Dagger supplies the implementation wherever the interface is requested.
 */
package com.ralleria.android.neutron.resumewatching.dagger

import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory
import com.ralleria.android.neutron.resumewatching.internal.StaticEndpointRepositoryDecoratorFactoryImpl
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.ralleria.android.neutron.resumewatching.internal.PlayheadPositionUpdateUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the content repository's playhead decoration and the refresh of a video's stored playhead. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ResumeWatchingModule {
    /**
     * The factory implementation wraps content repositories around the shared
     * PlayheadPositionUpdater.
     */
    @Binds
    abstract fun bindStaticEndpointRepositoryDecoratorFactory(
        impl: StaticEndpointRepositoryDecoratorFactoryImpl
    ): StaticEndpointRepositoryDecoratorFactory

    /**
     * Its execute reads the video's feed item and writes that item's playhead onto the saved
     * session.
     */
    @Binds
    abstract fun bindPlayheadPositionUpdateUseCase(impl: PlayheadPositionUpdateUseCaseImpl): PlayheadPositionUpdateUseCase
}
