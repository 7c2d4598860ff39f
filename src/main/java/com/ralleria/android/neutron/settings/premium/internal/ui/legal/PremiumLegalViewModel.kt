/*
 * Backs the premium legal menu. It exposes the members of an injected LegalItemsVisibilityConfig
 * and LegalSettingsViewModel by delegation, so one binding variable reaches both. It also adds two
 * one-shot events that the menu raises and the fragment passes to its navigation controller.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.legal

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.legal.viewmodels.LegalSettingsViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalItemsVisibilityConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumLegalViewModel @Inject constructor(
    private val legalItemsVisibilityConfig: LegalItemsVisibilityConfig,
    private val legalSettingsViewModel: LegalSettingsViewModel
) :
    ViewModel(), LegalItemsVisibilityConfig by legalItemsVisibilityConfig,
        LegalSettingsViewModel by legalSettingsViewModel {
    /**
     * A SingleLiveEvent of Void carries no payload, so call() only signals that the event
     * happened.
     */
    val showGdprPreferences = SingleLiveEvent<Void>()
    val goBack = SingleLiveEvent<Void>()

    fun onGdprPressed() {
        showGdprPreferences.call()
    }

    fun onBackPressed() {
        goBack.call()
    }
}
