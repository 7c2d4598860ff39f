package com.ralleria.android.neutron.modulesapi.player.pageview.mobile

import androidx.lifecycle.LifecycleOwner

/** Reports the player screen's page views. */
interface MobileVideoPageViewViewModel {
    fun listenForPageView(lifecycleOwner: LifecycleOwner)
}
