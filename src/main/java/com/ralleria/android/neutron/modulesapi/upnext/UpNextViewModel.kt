package com.ralleria.android.neutron.modulesapi.upnext

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** The up-next overlay shown near the end of an item, with its countdown. */
interface UpNextViewModel : VisibilityPublisher {
    var isActivityInPIP: Boolean
    val upNextInSecondsText: LiveData<IText>
    val upNextHideText: LiveData<IText>

    fun onUpNextButtonClicked()
    fun onOutsideOfOverlayClicked()
    fun onShowCreditsButtonClicked()
    fun onViewStopped()
    fun onActivityPIPModeChanged(isActivityInPIPMode: Boolean)
}
