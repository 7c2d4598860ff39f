package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.AppAuthDataHolder

/** The account flow's provider section: its sign-in part shows only where the screen asks for it, and sign-out goes to the account reports. */
internal class ProviderSectionViewModelDelegateAccountFlowEnabled(
    private val actionCallsReporter: AccountActionCallsReporter,
    private val appAuthDataHolder: AppAuthDataHolder,
    private val signInSectionInsideVisible: Boolean,
    override val errorViewModel: ErrorViewModelDelegate
) : ProviderSectionViewModelDelegate {

    override fun isSignInSectionVisible() =
        signInSectionInsideVisible && appAuthDataHolder.isAuthEnabled && !appAuthDataHolder.isAuthorized

    override fun onSignInPressed() = Unit

    override fun onDropAccessPressed(providerTitle: String) {
        actionCallsReporter.onSignOutButtonClicked(PAGE)
    }

    private companion object {
        const val PAGE = "settings/subscription-account-details"
    }
}
