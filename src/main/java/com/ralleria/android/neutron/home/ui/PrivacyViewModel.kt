/*
 * Exposes whether the privacy button is shown, taken once from HomeConfig at construction. A click
 * is reported first and then fires a one-shot event that the UI observes to open the privacy
 * screen.
 */
package com.ralleria.android.neutron.home.ui

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.home.reporting.PrivacyBalaReporter
import com.ralleria.android.neutron.modulesapi.home.HomeConfig
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivacyViewModel @Inject constructor(
    homeConfig: HomeConfig,
    private val reporter: PrivacyBalaReporter
) : ViewModel() {
    val privacyButtonVisible = homeConfig.showPrivacy
    /**
     * Carries no payload; only the fact that the event fired matters.
     */
    val onShowPrivacyClicked = SingleLiveEvent<Void>()

    fun showPrivacy() {
        reporter.onPrivacyButtonClicked()
        onShowPrivacyClicked.call()
    }
}
