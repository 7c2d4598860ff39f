/*
 * Defines the toolbar contract of two visibility flags and an event stream, whose default click
 * handlers post one of two fixed event objects; EMPTY shows neither button.
 */
package com.ralleria.android.neutron.home.ui.toolbar

import com.sybenia.shared.livedata.SingleLiveEvent

interface ToolbarViewModel {
    val searchAvailable: Boolean

    val settingsAvailable: Boolean

    val toolbarEvents: SingleLiveEvent<ToolbarEvent>

    fun onSearchClick() {
        toolbarEvents.value = ToolbarEvent.ShowSearchClickedEvent
    }

    fun onSettingsClick() {
        toolbarEvents.value = ToolbarEvent.ShowSettingsClickedEvent
    }

    sealed class ToolbarEvent {
        object ShowSearchClickedEvent : ToolbarEvent()
        object ShowSettingsClickedEvent : ToolbarEvent()
    }

    companion object {
        @JvmStatic
        val EMPTY: ToolbarViewModel = object : ToolbarViewModel {
            // Every read of toolbarEvents builds a new SingleLiveEvent, so values posted by the
            // default click handlers go to an instance that no observer holds.
            override val toolbarEvents: SingleLiveEvent<ToolbarEvent>
                get() = SingleLiveEvent()

            override val searchAvailable: Boolean
                get() = false

            override val settingsAvailable: Boolean
                get() = false
        }
    }
}
