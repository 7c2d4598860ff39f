package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

/** Rules that a stored session must meet to be returned by a lookup. */
sealed class VideoSessionFilterRules {
    abstract fun matches(session: SessionModel): Boolean

    /** Started and not watched to the end. */
    object SessionInProgressRule : VideoSessionFilterRules() {
        override fun matches(session: SessionModel): Boolean =
            !session.isWatched && session.playheadPosition > 0L
    }
}
