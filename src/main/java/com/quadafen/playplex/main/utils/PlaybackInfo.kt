package com.quadafen.playplex.main.utils

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.main.model.CoreModel

/** Whether an item plays when picked, and how much of it was watched (null when nothing is known). */
data class PlaybackInfo(val isPlaying: Boolean, val progressPercent: Int? = null) {
    fun isPlayable(): Boolean = isPlaying
}

/**
 * A continue-watching module's items play at once and show their progress; elsewhere an item plays
 * at once when it is playable content (a missing item is not).
 */
fun CoreModel?.getPlaybackInfo(module: Module): PlaybackInfo =
    if (module.templateType.isContinueWatching()) PlaybackInfo(true, this?.getProgressPercent())
    else PlaybackInfo(this?.isPlayable() == true)
