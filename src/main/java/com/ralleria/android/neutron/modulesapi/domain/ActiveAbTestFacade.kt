package com.ralleria.android.neutron.modulesapi.domain

import com.quadafen.playplex.domain.model.AbTest

/** Takes the A/B test that a screen response names as the active one, and gives it back. */
interface ActiveAbTestFacade {
    fun update(abTest: AbTest)

    fun get(): AbTest?
}
