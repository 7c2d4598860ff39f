package com.ralleria.android.neutron.player.usecases

import com.quadafen.android.player.model.VMNContentSession

/** Where a video was left: its playhead, and the player session kept with it if any. */
data class LastPlayingPositionInfo(val timeInMs: Long, val contentSession: VMNContentSession?)
