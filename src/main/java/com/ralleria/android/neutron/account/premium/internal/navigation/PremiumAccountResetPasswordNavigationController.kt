/*
 * Pops the NavController back stack once for each empty back event the reset-password view model
 * emits, observed with the fragment as the owner.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import javax.inject.Inject

class PremiumAccountResetPasswordNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    /**
     * This must be called for back events to be handled; nothing is observed until then.
     */
    fun observe(viewModel: ResetPasswordViewModel) {
        fragment.observeEmptyEvent(viewModel.backEvent) { handleBackEvent() }
    }

    private fun handleBackEvent() {
        navController.popBackStack()
    }
}
