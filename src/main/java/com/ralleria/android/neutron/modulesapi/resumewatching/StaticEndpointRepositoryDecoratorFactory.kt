package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.StaticEndpointRepository

/** Wraps the content repository so that the content it returns carries the user's playhead positions. */
interface StaticEndpointRepositoryDecoratorFactory {
    fun create(staticEndpointRepository: StaticEndpointRepository): StaticEndpointRepository
}
