package com.quadafen.android.cmp

/**
 * The category of the [Tracker]
 */
enum class TrackerCategory {
    /**
     * Declaration order sets ordinal and compareTo, so reordering changes both.
     */
    None,
    Necessary,
    AnalyticAndPerformance,
    Functional,
    Marketing
}
