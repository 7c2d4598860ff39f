/*
 * Passes the provider section's actions to the account details view model: when the section
 * reports a drop-access action, the view model shows its sign-out confirmation. The view model is
 * taken from the fragment's own view model store, so it is the same instance the fragment works
 * with.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderAction
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import com.sybenia.shared.livedata.observe
import javax.inject.Inject

/** Hands the provider section's sign-out to the account details, which signs the device out once confirmed. */
internal class AccountDetailsFragmentNavigationController @Inject constructor(
    private val fragment: Fragment
) {
    private val accountDetailsViewModel: AccountDetailsViewModel by fragment.viewModels()

    fun observe(providerSectionViewModel: ProviderSectionViewModel) {
        // Only DROP_ACCESS is acted on; every other provider action is ignored here.
        fragment.observe(providerSectionViewModel.providerActionEvent) { model ->
            if (model.providerAction == ProviderAction.DROP_ACCESS) accountDetailsViewModel.onSignOutRequested()
        }
    }
}
