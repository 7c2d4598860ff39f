/*
 * Turns the premium app settings view model's back event into an upward navigation step, observed
 * on behalf of the injected fragment.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.settings.premium.internal.ui.appsettings.PremiumAppSettingsViewModel
import javax.inject.Inject

class PremiumAppSettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
) {
    /**
     * Runs the observer helper with the fragment as receiver, unlike the legal document
     * controller, which observes through the view lifecycle owner.
     */
    fun observe(premiumAppSettingsViewModel: PremiumAppSettingsViewModel) = with(fragment) {
        observeEmptyEvent(premiumAppSettingsViewModel.goBack) {
            navController.navigateUp()
        }
    }
}
