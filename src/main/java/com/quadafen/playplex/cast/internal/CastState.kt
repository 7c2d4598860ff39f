package com.quadafen.playplex.cast.internal

import com.google.android.gms.cast.MediaInfo
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.Playhead

/** The receiver's player: its state, whether it loads or plays an ad, and its playhead. */
internal data class CastState(
    val state: CastItem.State = CastItem.State.IDLE,
    val isLoading: Boolean = false,
    val isAdPlaying: Boolean = false,
    val playhead: Playhead = Playhead()
)

/** The state of the receiver playing this media. */
internal fun MediaInfo.toCastState(state: CastItem.State, isAdPlaying: Boolean, playhead: Playhead) =
    CastState(state = state, isLoading = state == CastItem.State.LOADING, isAdPlaying = isAdPlaying, playhead = playhead)
