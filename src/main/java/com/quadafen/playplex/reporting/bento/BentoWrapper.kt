package com.quadafen.playplex.reporting.bento

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the flavour's Bento reporting setup once the application has started it, and which of its
 * back ends (Adobe analytics, the mega beacon) the user's consent lets run.
 */
@Singleton
class BentoWrapper @Inject constructor() {
    var config: BentoConfig? = null
        private set

    var adobeEnabled = false
    var megaBeaconEnabled = false

    /** Set once every back end has been told the user's consent. */
    var trackersInitialized = false

    fun initialize(bentoConfig: BentoConfig) {
        config = bentoConfig
    }
}
