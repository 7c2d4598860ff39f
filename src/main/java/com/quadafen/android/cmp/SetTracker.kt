/*
 * Pairs a TrackerToggle with a category and forwards toggle calls to it; two trackers with the
 * same category count as duplicates in hash-based sets.
 */
package com.quadafen.android.cmp

internal data class SetTracker(
    val toggle: TrackerToggle,
    override val category: TrackerCategory
) : Tracker, TrackerToggle {
    override fun toggle(enable: Boolean) = toggle.toggle(enable)

    // Trackers are identified by their category alone.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SetTracker
        return category == other.category
    }

    override fun hashCode(): Int = category.hashCode()
}
