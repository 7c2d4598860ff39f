/*
 * Backs the app settings layout. A back press raises the one-shot goBack event. Every toggle and
 * details callback only writes a Timber debug line with its input and changes no state.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.appsettings

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class PremiumAppSettingsViewModel @Inject constructor() : ViewModel() {

    /**
     * Carries no payload; the navigation controller receives this view model in the fragment's
     * onCreate.
     */
    val goBack = SingleLiveEvent<Void>()

    fun onBackPressed() {
        goBack.call()
    }

    /**
     * value is the new checked state from the layout; it is only logged and nothing is stored.
     */
    fun playAudioCheckedChanged(value: Boolean) {
        Timber.d("PremiumAppSettingsViewModel, playAudioCheckedChanged $value")
    }

    fun displaySubtitlesCheckedChanged(value: Boolean) {
        Timber.d("PremiumAppSettingsViewModel, displaySubtitlesCheckedChanged $value")
    }

    fun accessibilityDetailsPressed() {
        Timber.d("PremiumAppSettingsViewModel, accessibilityDetailsPressed")
    }

    fun communicationMainBrandChanged(value: Boolean) {
        Timber.d("PremiumAppSettingsViewModel, communicationMainBrandChanged $value")
    }

    fun communicationOtherBrandsChanged(value: Boolean) {
        Timber.d("PremiumAppSettingsViewModel, communicationOtherBrandsChanged $value")
    }

    fun communicationDetailsPressed() {
        Timber.d("PremiumAppSettingsViewModel, communicationDetailsPressed")
    }
}
