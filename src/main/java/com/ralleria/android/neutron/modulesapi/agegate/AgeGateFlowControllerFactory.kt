package com.ralleria.android.neutron.modulesapi.agegate

import com.ralleria.android.neutron.modulesapi.common.SourceComponent

/** Builds the age gate flow of a screen, for the part it is started from. */
interface AgeGateFlowControllerFactory {
    fun create(sourceComponent: SourceComponent): AgeGateFlowController
}
