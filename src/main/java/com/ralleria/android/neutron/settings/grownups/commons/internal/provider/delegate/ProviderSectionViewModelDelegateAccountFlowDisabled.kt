package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.AppAuthDataHolder
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter

/** The provider section without the account flow: sign-in shows while the user has no access, and both buttons go to the settings reports. */
internal class ProviderSectionViewModelDelegateAccountFlowDisabled(
    private val settingsReporter: SettingsScreenReporter,
    private val appAuthDataHolder: AppAuthDataHolder,
    override val errorViewModel: ErrorViewModelDelegate
) : ProviderSectionViewModelDelegate {

    override fun isSignInSectionVisible() = appAuthDataHolder.isAuthEnabled && !appAuthDataHolder.isAuthorized

    override fun onSignInPressed() {
        settingsReporter.trackUnlockAllContentEnteredReport()
    }

    override fun onDropAccessPressed(providerTitle: String) {
        settingsReporter.onLogout(providerTitle)
    }
}
