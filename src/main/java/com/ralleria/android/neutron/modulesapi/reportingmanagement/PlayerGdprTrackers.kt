package com.ralleria.android.neutron.modulesapi.reportingmanagement

/** The consent that the player's ad and measurement trackers read before they run. */
interface PlayerGdprTrackers {
    fun isFreeWheelPermissionGranted(): Boolean
    fun isMegaBeaconPermissionGranted(): Boolean
    fun isAmazonPermissionGranted(): Boolean
}
