package com.ralleria.android.neutron.modulesapi.player.multichannel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** Whether the player screen's channel tray is open, shared by the selector and the controls around it. */
@ActivityRetainedScoped
class MultichannelSelectorTrayState @Inject constructor() {
    val isTrayExpanded = MutableLiveData(false)
}
