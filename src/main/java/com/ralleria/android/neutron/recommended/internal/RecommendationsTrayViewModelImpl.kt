package com.ralleria.android.neutron.recommended.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel

/**
 * The phone player's recommendations tray. Nothing feeds it recommendations in this build (the
 * recommendations fetch, PlayerRecommendationsImpl, is out), so it stays hidden.
 */
class RecommendationsTrayViewModelImpl : ViewModel(), RecommendationsTrayViewModel {
    private val _visible = MutableLiveData(false)
    override val visible: LiveData<Boolean> get() = _visible

    override fun onViewStarted() = Unit

    override fun onViewStopped() {
        _visible.value = false
    }
}
