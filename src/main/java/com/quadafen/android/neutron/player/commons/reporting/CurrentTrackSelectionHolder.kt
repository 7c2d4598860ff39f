package com.quadafen.android.neutron.player.commons.reporting

import androidx.lifecycle.MutableLiveData
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.android.player.tracks.Track
import com.quadafen.functional.Optional
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** The track choice of the player screen: whether subtitles show, as the media controls report each change. */
@ActivityRetainedScoped
class CurrentTrackSelectionHolder @Inject constructor() : MediaControlsEventListener {
    val areSubtitlesEnabled = MutableLiveData(false)

    override fun currentTrackSelectionChanged(currentSelection: Map<Track.Type, Optional<String>>) {
        areSubtitlesEnabled.postValue(currentSelection[Track.Type.TEXT]?.isPresent == true)
    }
}
