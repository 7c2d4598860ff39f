package com.ralleria.android.neutron.modulesapi.player.recommendations.mobile

import android.view.ViewStub

/** Inflates the recommendations tray into the player's stub once it turns visible. */
interface RecommendationsTrayInflater {
    fun inflateWhenNeeded(stub: ViewStub, viewModel: RecommendationsTrayViewModel)
}
