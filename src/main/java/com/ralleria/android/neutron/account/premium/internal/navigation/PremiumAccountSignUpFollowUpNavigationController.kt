/*
 * Closes the premium sign-up flow when its follow-up view model asks. The sign-in and sign-up
 * screens are cleared from the back stack first, and then content navigation runs with the
 * fragment's injected deeplinkData, which may be null.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observe
import com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpFollowUpViewModel
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import javax.inject.Inject

internal class PremiumAccountSignUpFollowUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    @WithFragment private val deeplinkData: DeeplinkData?,
    private val navController: NavController
) {
    fun observe(viewModel: PremiumAccountSignUpFollowUpViewModel) {
        // Events are observed through viewLifecycleOwner, so they are bound to the fragment's view
        // lifecycle rather than to the fragment itself.
        fragment.viewLifecycleOwner.observe(viewModel.navigationEvent) { action ->
            when (action) {
                is PremiumAccountSignUpNavAction.CloseSignUp -> {
                    // The inclusive pop up to premiumAccountSignInFragment removes that
                    // destination and everything above it; if that id is not on the back stack,
                    // nothing is popped.
                    navController.popBackStack(
                        R.id.premiumAccountSignInFragment, true
                    )
                    contentNavigationController.navigateToContent(deeplinkData, clearAppTask = false)
                }
            }
        }
    }
}
