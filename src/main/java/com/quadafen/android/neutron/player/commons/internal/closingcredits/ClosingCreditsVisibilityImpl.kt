package com.quadafen.android.neutron.player.commons.internal.closingcredits

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import javax.inject.Inject

/** Starts the closing credits over for the item about to play or the screen coming back. */
class ClosingCreditsVisibilityImpl @Inject constructor(
    private val closingCreditsInfo: ClosingCreditsInfoProviderImpl
) : ClosingCreditsVisibility {
    override fun resetState() = closingCreditsInfo.reset()
}
