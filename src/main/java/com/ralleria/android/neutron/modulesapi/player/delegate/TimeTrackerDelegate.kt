/*
 * Extends the player delegate callbacks with a watched-time total, a way to reset it, a pre-load
 * hook and a position calculation.
 */
package com.ralleria.android.neutron.modulesapi.player.delegate

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem

interface TimeTrackerDelegate : VMNPlayerDelegate {

    val totalTimeWatched: Long

    fun reset()

    fun willLoadVideo()

    /**
     * Returns milliseconds derived from both the content item and its playhead.
     */
    fun calculatedCurrentPositionMillis(
        contentItem: VMNContentItem,
        playheadPostion: PlayheadPosition
    ): Long
}
