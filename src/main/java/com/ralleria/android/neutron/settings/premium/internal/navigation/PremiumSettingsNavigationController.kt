/*
 * Sends navigation actions from the premium settings view model to the internal navigator. Actions
 * are observed with the fragment's view lifecycle, so handling stops when the view is destroyed. A
 * nested EventObserver, built with an activity, passes successful premium sign-in results on to
 * that activity when it implements SignInStatusObserver.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel
import javax.inject.Inject

class PremiumSettingsNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val premiumSettingsNavigator: PremiumSettingsInternalNavigator
) {

    fun observe(
        premiumSettingsViewModel: PremiumSettingsViewModel
    ) {
        // viewLifecycleOwner is available only while the fragment has a view, so observe must be
        // called between onCreateView and onDestroyView.
        fragment.viewLifecycleOwner.observeNonNull(premiumSettingsViewModel.navigationEvent) { navAction ->
            when (navAction) {
                PremiumSettingsNavAction.ClickAccount -> premiumSettingsNavigator.showAccount()
                PremiumSettingsNavAction.ClickAppSettings -> premiumSettingsNavigator.showAppSettings()
                PremiumSettingsNavAction.ClickHelp -> premiumSettingsNavigator.showHelp()
                PremiumSettingsNavAction.ClickSignIn -> premiumSettingsNavigator.showSignIn()
                PremiumSettingsNavAction.ClickLegal -> premiumSettingsNavigator.showLegal()
            }
        }
    }

    class EventObserver @Inject constructor(
        activity: FragmentActivity,
        premiumAuthResultCallback: PremiumAuthResultCallback
    ) {

        init {
            // If the activity does not implement SignInStatusObserver, nothing is observed and
            // auth events are not forwarded.
            if (activity is SignInStatusObserver) {
                // The activity is the lifecycle owner, so forwarding lasts as long as the activity
                // and not just one fragment.
                premiumAuthResultCallback.events.observe(activity) {
                    // Only AuthPassed triggers a callback; all other auth events are ignored.
                    if (it is PremiumAuthEvent.AuthPassed) {
                        activity.onSuccessfulSignIn(SuccessfulSignIn())
                    }
                }
            }
        }
    }
}
