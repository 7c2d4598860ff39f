package com.quadafen.android.cmp

/** This toggle under the given consent category. */
fun TrackerToggle.category(category: TrackerCategory): Tracker = SetTracker(this, category)

/** Drops "disable" calls until the tracker has once been enabled (nothing to turn off before). */
fun TrackerToggle.ignoreDisableWithoutEnable(): TrackerToggle {
    val toggle = this
    return object : TrackerToggle {
        private var enabledOnce = false
        override fun toggle(enable: Boolean): Boolean {
            if (!enable && !enabledOnce) return false
            enabledOnce = enabledOnce || enable
            return toggle.toggle(enable)
        }
    }
}

/** Passes on only changes: asking for the state the tracker is already in does nothing. */
fun TrackerToggle.repeatSafe(): TrackerToggle {
    val toggle = this
    return object : TrackerToggle {
        private var last: Boolean? = null
        override fun toggle(enable: Boolean): Boolean {
            if (last == enable) return false
            last = enable
            return toggle.toggle(enable)
        }
    }
}

/** This toggle, remembering what it was last told. */
fun TrackerToggle.withState(): StatefulTrackerToggle {
    val toggle = this
    return object : StatefulTrackerToggle {
        private var state = State.UNSET
        override fun toggle(enable: Boolean): Boolean {
            state = if (enable) State.ENABLED else State.DISABLED
            return toggle.toggle(enable)
        }

        override fun getCurrentState(): State = state
    }
}

/** A toggle that only keeps the consent, for trackers that read it when they run. */
fun statefulToggle(): StatefulTrackerToggle = object : TrackerToggle {
    override fun toggle(enable: Boolean): Boolean = true
}.withState()

/** This toggle, observable. */
fun StatefulTrackerToggle.asObservable(): ObservableStatefulTrackerToggle = ObservableToggleWithState(this)

/** Whether the tracker has been told to run. */
fun StatefulTrackerToggle.permissionGranted(): Boolean = getCurrentState() == State.ENABLED
