package com.ralleria.android.neutron.auth.ui.internal.roadblock

import androidx.lifecycle.LiveData

/** What the roadblock asks its screen to do: go on to the sign-in picker or the upsell, sign in, or close. */
interface AuthRoadblockEventsPublisher {
    val getStartedEvent: LiveData<Void>
    val startUpsellEvent: LiveData<Void>
    val signInEvent: LiveData<Void>
    val closeEvent: LiveData<Void>
}
