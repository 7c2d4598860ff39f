package com.quadafen.android.neutron.player.commons.internal.closingcredits

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsInfoProvider
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.PlayheadInterval
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** Follows the screen's player: the item is on its closing credits once its progress says so, until [reset]. */
@ActivityRetainedScoped
class ClosingCreditsInfoProviderImpl @Inject constructor() : ClosingCreditsInfoProvider, VMNPlayerDelegate {
    @Volatile
    override var isOnClosingCredits: Boolean = false
        private set

    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
        if (onCredits) isOnClosingCredits = true
    }

    fun reset() {
        isOnClosingCredits = false
    }
}
