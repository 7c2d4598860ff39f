/*
 * Wires the premium help view model's one-shot events to actions that leave the screen. Calling
 * observe registers two observers on the injected fragment: one opens customer support, and one
 * navigates up through the activity-scoped account navigator.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.help

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import javax.inject.Inject

class PremiumHelpNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val accountNavigator: AccountNavigator,
    private val customerSupportController: CustomerSupportController
) {
    fun observe(premiumHelpViewModel: PremiumHelpViewModel) {
        fragment.observeEmptyEvent(premiumHelpViewModel.contactCustomerSupport) {
            // When the fragment has no attached activity, the support request is dropped, because
            // contact is given the activity.
            fragment.activity?.let { customerSupportController.contact(it) }
        }

        fragment.observeEmptyEvent(premiumHelpViewModel.goBack) {
            accountNavigator.navigateUp()
        }
    }
}
