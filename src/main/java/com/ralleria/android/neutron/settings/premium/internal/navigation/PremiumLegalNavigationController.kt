/*
 * Routes the premium legal screen's three view model events. The back event navigates up. A
 * non-null legal content value opens the document screen, with that value wrapped as its argument.
 * The GDPR preferences event opens the consent management screen. The subscriptions returned by
 * that last call are collected in a composite disposable owned by this controller, so the caller
 * must invoke onDestroy to release them.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumLegalDocumentArgument
import com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalFragmentDirections
import com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel
import com.quadafen.android.cmp.ConsentManagement
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PremiumLegalNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController,
    private val consentManagement: ConsentManagement,
) {

    /**
     * Each preferences event adds one subscription here, and they build up until onDestroy clears
     * them.
     */
    private val disposables = CompositeDisposable()

    fun observe(viewModel: PremiumLegalViewModel) = with(fragment) {
        observeEmptyEvent(viewModel.goBack) {
            navController.navigateUp()
        }
        observeNonNull(viewModel.showLegalContent) {
            navController.navigate(
                PremiumLegalFragmentDirections.toPremiumLegalDocument(
                    PremiumLegalDocumentArgument(it)
                )
            )
        }

        observeEmptyEvent(viewModel.showGdprPreferences) {
            // The cast throws if the hosting activity is not an AppCompatActivity, and
            // requireActivity throws when the fragment is detached.
            disposables += consentManagement.showManagePreferences(fragment.requireActivity() as AppCompatActivity)
        }
    }

    fun onDestroy() {
        // clear disposes the held subscriptions but leaves the container usable, so observing
        // again afterwards still collects new ones.
        disposables.clear()
    }
}
