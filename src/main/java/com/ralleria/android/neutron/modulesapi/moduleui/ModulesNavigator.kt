package com.ralleria.android.neutron.modulesapi.moduleui

import com.quadafen.playplex.domain.model.Module

/**
 * Opens the screen of a single module (its see-all page) from the modules screen.
 */
interface ModulesNavigator {
    fun showModuleScreen(module: Module)
}
