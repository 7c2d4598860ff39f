package com.ralleria.android.neutron.modulesapi.chromecast.strategy

import androidx.lifecycle.LiveData

/** How the phone's player behaves while casting. */
interface CastVideoStrategy {
    val events: LiveData<CastVideoControllerEvent>
}
