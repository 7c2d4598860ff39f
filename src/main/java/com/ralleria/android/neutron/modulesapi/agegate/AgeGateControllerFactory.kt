package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.common.SourceComponent

/** Builds the [AgeGateController] of a screen. */
interface AgeGateControllerFactory {
    fun create(sourceComponent: SourceComponent): AgeGateController
}

/** Shows the age gate, or the lockout message while the gate is locked out. */
interface AgeGateController {
    fun show()
}
