package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one entry for reporting: passes each report to every registered tracker.
 */
@Singleton
class Tracker @Inject constructor() {

    private val trackers = CopyOnWriteArrayList<BaseTracker>()

    fun addTracker(tracker: BaseTracker) {
        trackers.addIfAbsent(tracker)
    }

    fun removeTracker(tracker: BaseTracker) {
        trackers.remove(tracker)
    }

    fun report(report: Report) {
        trackers.forEach { report.sendTo(it) }
    }
}
