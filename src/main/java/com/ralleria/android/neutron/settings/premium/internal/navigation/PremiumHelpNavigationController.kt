/*
 * Wires the premium help view model to two actions. Its contact event hands the hosting activity
 * to the customer support controller, and its back event navigates up. Both observers are
 * registered in one call, with the fragment as receiver.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController
import com.ralleria.android.neutron.settings.premium.internal.ui.help.PremiumHelpViewModel
import javax.inject.Inject

class PremiumHelpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
    private val customerSupportController: CustomerSupportController,
) {
    fun observe(premiumHelpViewModel: PremiumHelpViewModel) = with(fragment) {
        observeEmptyEvent(premiumHelpViewModel.contactCustomerSupport) {
            // When the fragment is not attached to an activity, activity is null and the contact
            // request is dropped without notice.
            activity?.let {
                customerSupportController.contact(it)
            }
        }

        observeEmptyEvent(premiumHelpViewModel.goBack) {
            navController.navigateUp()
        }
    }
}
