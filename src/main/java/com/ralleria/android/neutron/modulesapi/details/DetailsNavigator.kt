/*
 * Opens details for a core model, optionally scoped to a module.
 */
package com.ralleria.android.neutron.modulesapi.details

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.main.model.CoreModel

interface DetailsNavigator {
    fun showDetails(
        model: CoreModel,
        module: Module? = null,
    )

    companion object {
        // No-op implementation for callers that need a navigator but should not navigate.
        val EMPTY: DetailsNavigator = object : DetailsNavigator {
            override fun showDetails(model: CoreModel, module: Module?) = Unit
        }
    }
}
