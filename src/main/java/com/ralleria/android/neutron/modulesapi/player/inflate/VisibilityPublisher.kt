package com.ralleria.android.neutron.modulesapi.player.inflate

import androidx.lifecycle.LiveData

/** A part of the player screen that tells whether it is shown. */
interface VisibilityPublisher {
    val visible: LiveData<Boolean>
}
