package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * One reporting event. It hands itself to a tracker under its own type, so each tracker sends
 * only the reports it knows.
 */
interface Report {
    fun sendTo(tracker: BaseTracker)
}
