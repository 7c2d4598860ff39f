/*
 * Navigates up when the legal document view model emits its back event.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.android.neutron.legal.viewmodels.LegalDocumentViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

class PremiumLegalDocumentNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
) {
    fun observe(viewModel: LegalDocumentViewModel) = with(fragment) {
        // Reading viewLifecycleOwner throws while the fragment has no view, so call this only
        // after the view is created.
        viewLifecycleOwner.observeEmptyEvent(viewModel.goBackEvent) {
            navController.navigateUp()
        }
    }
}
