/*
 * Creates playhead-decorating wrappers for content repositories, and every wrapper shares the one
 * updater injected here.
 */
package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.resumewatching.StaticEndpointRepositoryDecoratorFactory
import com.quadafen.playplex.domain.StaticEndpointRepository
import javax.inject.Inject

/** Wraps the content repository in [StaticEndpointRepositoryDecoratorImpl]. */
internal class StaticEndpointRepositoryDecoratorFactoryImpl @Inject constructor(
    private val playheadPositionUpdater: PlayheadPositionUpdater
) : StaticEndpointRepositoryDecoratorFactory {
    /**
     * Each call makes a new decorator, so wrapping two repositories gives two decorators over the
     * same PlayheadPositionUpdater.
     */
    override fun create(staticEndpointRepository: StaticEndpointRepository): StaticEndpointRepository =
        StaticEndpointRepositoryDecoratorImpl(staticEndpointRepository, playheadPositionUpdater)
}
