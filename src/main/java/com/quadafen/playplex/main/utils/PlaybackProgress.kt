package com.quadafen.playplex.main.utils

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithPlayhead
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Playhead
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.database.SessionModel
import com.sybenia.shared.core.getPercentageRoundingUp

private val CoreModel.knownPlayhead: Playhead?
    get() = (this as? ItemWithPlayhead)?.playhead?.takeIf { it.durationMillis > 0 }

/** The watched share of the item from its playhead, in percent; null when it has none. */
fun CoreModel.getProgressPercent(): Int? =
    knownPlayhead?.let { it.positionMillis.getPercentageRoundingUp(it.durationMillis) }

/** What is left to watch of the item, in milliseconds; null when it has no playhead. */
fun CoreModel.getRemainingTimeMillis(): Long? =
    knownPlayhead?.let { (it.durationMillis - it.positionMillis).coerceAtLeast(0L) }

/** Episodes, clips and live channels play; series, promos and games open elsewhere. */
fun CoreModel.isPlayable(): Boolean = this is Episode || this is Clip || this is LiveTVItem

/** The watched share of a stored session, in percent (100 once watched); null without a length. */
fun SessionModel.getSessionProgressPercent(): Int? = when {
    isWatched -> 100
    videoLength > 0 -> playheadPosition.getPercentageRoundingUp(videoLength)
    else -> null
}
