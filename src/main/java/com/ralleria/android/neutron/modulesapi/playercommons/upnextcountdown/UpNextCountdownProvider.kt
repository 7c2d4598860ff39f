package com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown

/** Counts down to the next item from the closing credits on. */
interface UpNextCountdownProvider {
    fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown
}
