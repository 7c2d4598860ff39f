package com.quadafen.playplex.reporting.bento

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the flavour's Bento reporting setup once the application has started it. */
@Singleton
class BentoWrapper @Inject constructor() {
    var config: BentoConfig? = null
        private set

    fun initialize(bentoConfig: BentoConfig) {
        config = bentoConfig
    }
}
