/*
 * Observes the sign-up view model's navigation actions and forwards each one to
 * PremiumAccountSignUpNavigator. The follow-up action carries the first name and profile id on to
 * the next screen.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.signup

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.navigation.signup.PremiumAccountSignUpNavAction
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel
import com.ralleria.android.neutron.account.premium.internal.ui.signup.PremiumAccountSignUpNavigator
import javax.inject.Inject

class PremiumAccountSignUpNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val signUpNavigator: PremiumAccountSignUpNavigator
) {

    fun observe(viewModel: PremiumAccountSignUpViewModel) {

        // Reading viewLifecycleOwner throws when the fragment has no view, so observe must be
        // called once the view exists. The observation then ends with the view, not the fragment.
        fragment.viewLifecycleOwner.observeNonNull(viewModel.navigationEvent) {
            when(it) {
                is PremiumAccountSignUpNavAction.ClickSignUpFollowUp -> signUpNavigator.showFollowUpSignUpScreen(it.firstName, it.profileId)
                is PremiumAccountSignUpNavAction.ClickSignIn -> signUpNavigator.showSignInScreen()
                is PremiumAccountSignUpNavAction.CloseSignUp -> signUpNavigator.goBack()
            }
        }

    }
}
