package com.quadafen.android.neutron.player.commons.reporting

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** The track choice of the player screen: whether subtitles show. */
@ActivityRetainedScoped
class CurrentTrackSelectionHolder @Inject constructor() {
    val areSubtitlesEnabled = MutableLiveData(false)
}
