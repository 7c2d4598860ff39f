package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/** The recommendations tray of the phone player. */
interface RecommendationsTrayViewModel : VisibilityPublisher {
    fun onViewStarted()
    fun onViewStopped()
}
