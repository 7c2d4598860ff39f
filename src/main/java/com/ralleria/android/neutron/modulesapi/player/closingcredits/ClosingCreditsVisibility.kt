package com.ralleria.android.neutron.modulesapi.player.closingcredits

/** Whether the closing credits of the current item show. */
interface ClosingCreditsVisibility {
    fun resetState()
}
