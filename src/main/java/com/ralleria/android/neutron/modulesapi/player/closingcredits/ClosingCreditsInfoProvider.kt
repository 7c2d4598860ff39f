package com.ralleria.android.neutron.modulesapi.player.closingcredits

/** Whether the playing item has reached its closing credits. */
interface ClosingCreditsInfoProvider {
    val isOnClosingCredits: Boolean
}
