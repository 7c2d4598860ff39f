package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.model.EntityType

/** Builds the [SessionSupportedTypesMatcher] of the flavour's session-supporting types. */
interface SessionSupportedTypesMatcherFactory {
    fun create(sessionSupportingTypes: Collection<EntityType>): SessionSupportedTypesMatcher
}
