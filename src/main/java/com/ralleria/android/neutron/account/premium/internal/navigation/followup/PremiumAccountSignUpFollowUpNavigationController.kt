/*
 * Links a follow-up view model's navigation events to the fragment's view lifecycle and turns each
 * CloseSignUpFollowUp action into a goBack call on the follow-up navigator.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.followup

import androidx.fragment.app.Fragment

import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.followup.PremiumAccountSignUpFollowUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel

import javax.inject.Inject

class PremiumAccountSignUpFollowUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumAccountSignUpFollowUpNavigator: PremiumAccountSignUpFollowUpNavigator
) {

    /**
     * Observing on viewLifecycleOwner drops the observer when the fragment's view is destroyed, so
     * call this only after the view exists, since viewLifecycleOwner throws before then.
     */
    fun observe(viewModel: PremiumAccountSignUpFollowUpViewModel) = fragment.viewLifecycleOwner.observeNonNull(viewModel.navigationEvent) {
        when (it) {
            is PremiumAccountSignUpFollowUpNavAction.CloseSignUpFollowUp -> premiumAccountSignUpFollowUpNavigator.goBack()
        }
    }
}
