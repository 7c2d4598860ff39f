package com.sybenia.android.cmp.onetrust

import com.quadafen.android.cmp.GDPRTrackerState
import com.quadafen.android.cmp.Tracker
import com.quadafen.android.cmp.TrackerCategory

/**
 * The consent stored by OneTrust, read by category. The TCF essential purpose (storing on the
 * device) is part of each purpose group's consent there, so it asks nothing more.
 */
class OneTrustGDPRTrackerState(private val oneTrust: OneTrust) : GDPRTrackerState {

    override fun isTrackerEnabled(tracker: Tracker): Boolean = oneTrust.isCategoryEnabled(tracker.category)

    override fun isTrackerCategoryEnabled(trackerCategory: TrackerCategory, tcf2EssentialPurpose: Boolean): Boolean =
        oneTrust.isCategoryEnabled(trackerCategory)
}
