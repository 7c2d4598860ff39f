package com.ralleria.android.neutron.modulesapi.player

/**
 * The player's ad settings: FreeWheel, open measurement and the Amazon A9 app id.
 */
data class PlayerAdsConfig(
    val freeWheelEnabled: Boolean = true,
    val openMeasurementEnabled: Boolean = false,
    val amazonA9AppId: String? = null
)
