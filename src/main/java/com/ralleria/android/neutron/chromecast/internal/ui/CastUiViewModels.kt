package com.ralleria.android.neutron.chromecast.internal.ui

import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel

/**
 * The activity's cast session events: with no cast session on this host, there are none.
 */
class CastEventsViewModelImpl : ViewModel(), CastEventsViewModel

/**
 * A screen's cast button clicks: the button is not shown without a cast device, so no click comes.
 */
class CastButtonEventsViewModelImpl : ViewModel(), CastButtonEventsViewModel {
    var subscribed = false
        private set

    override fun subscribeToClickEvents() {
        subscribed = true
    }
}
