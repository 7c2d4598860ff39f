package com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate

/** What differs in the provider section with the account flow on or off: when its sign-in part shows, and what its buttons report. */
interface ProviderSectionViewModelDelegate {
    val errorViewModel: ErrorViewModelDelegate

    fun isSignInSectionVisible(): Boolean

    fun onSignInPressed()

    fun onDropAccessPressed(providerTitle: String)
}

/** Makes the [ProviderSectionViewModelDelegate] for the current account-flow setting. */
interface ProviderSectionViewModelDelegateFactory {
    fun create(signInSectionInsideVisible: Boolean): ProviderSectionViewModelDelegate
}
