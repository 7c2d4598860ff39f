package com.ralleria.android.neutron.modulesapi.resumewatching

import com.quadafen.playplex.domain.model.EntityType

/** Tells whether the player keeps a watching session for content of a type. */
fun interface SessionSupportedTypesMatcher {
    fun matches(entityType: EntityType): Boolean
}
