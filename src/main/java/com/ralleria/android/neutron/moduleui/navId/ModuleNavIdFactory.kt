package com.ralleria.android.neutron.moduleui.navId

import com.quadafen.playplex.domain.model.Module

/** Makes the navigation id of the module at index on a modules screen, which its items' clicks report. */
interface ModuleNavIdFactory {
    fun createNavId(index: Int, module: Module): String
}
