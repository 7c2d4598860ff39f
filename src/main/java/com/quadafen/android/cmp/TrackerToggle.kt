package com.quadafen.android.cmp

import io.reactivex.ObservableSource

/** Turns one tracker on or off; answers whether the call reached the tracker. */
interface TrackerToggle {
    fun toggle(enable: Boolean): Boolean
}

/** A tracker toggle with the consent category that governs it. */
interface Tracker : TrackerToggle {
    val category: TrackerCategory
}

/** What a stateful toggle was last told. */
enum class State { UNSET, ENABLED, DISABLED }

/** A tracker toggle that remembers what it was last told. */
interface StatefulTrackerToggle : TrackerToggle {
    fun getCurrentState(): State
}

/** A stateful toggle whose state can be observed; subscribers get the current state first. */
interface ObservableStatefulTrackerToggle : StatefulTrackerToggle, ObservableSource<State>

/** The app's trackers as consent management sees them, set up from the configuration [T]. */
interface TrackersList<T> {
    fun getTrackerListForGDPR(): List<Tracker>
    fun initializeTrackers(configuration: T)
}

/** The consent the user has given, by tracker and by category. */
interface GDPRTrackerState {
    fun isTrackerEnabled(tracker: Tracker): Boolean
    fun isTrackerCategoryEnabled(trackerCategory: TrackerCategory, tcf2EssentialPurpose: Boolean = false): Boolean
}

/** What happened in the consent flow. */
enum class GdprUpdate { NOTICE_SHOWN, NOTICE_SKIPPED, UPDATE }
