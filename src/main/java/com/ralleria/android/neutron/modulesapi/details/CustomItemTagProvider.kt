package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.main.model.CoreModel

/**
 * Hands a module's header resolver the custom tags of the items it shows.
 */
interface CustomItemTagProvider {
    /** The item's tag text, or null when it carries none. */
    fun provide(model: CoreModel): String?
}
