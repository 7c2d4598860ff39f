/*
 * Turns the documents view model's navigation events into actions: a back event goes to the host
 * activity's back handling, and a policy event opens legal content through the navigator.
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsNavigationEventPublisher
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import javax.inject.Inject

class BalaLegalNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithFragment private val legalSettingsNavigator: LegalSettingsNavigator
) {
    fun observe(publisher: BalaLegalDocumentsNavigationEventPublisher) {
        // Uses the fragment's view lifecycle owner, so observe must be called only while the
        // fragment has a view.
        with(fragment.viewLifecycleOwner) {
            observeEmptyEvent(publisher.goBackEvent) {
                fragment.requireActivity().onBackPressed()
            }

            observeNonNull(publisher.policyNavigationEvent) {
                // Passes both parts of the event's pair unchanged to the navigator.
                legalSettingsNavigator.showLegalContent(it.first, it.second)
            }
        }
    }
}
