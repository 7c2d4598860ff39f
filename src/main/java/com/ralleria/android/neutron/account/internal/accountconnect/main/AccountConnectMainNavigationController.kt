package com.ralleria.android.neutron.account.internal.accountconnect.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralleria.android.neutron.account.premium.internal.navigation.deeplink.DeepLinkFallbackNavigator
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthEvent
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

/**
 * Follows the account connection's first screen: skipping goes on to the content that the flow was
 * opened for; creating an account opens the premium account screens over this one, in its nav host.
 * Their result, once they are closed, goes on as the skippable roadblock's does: a passed sign-in or
 * sign-up to the content, signed in; a failed one to the linked content's details, or home.
 */
class AccountConnectMainNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val contentNavigationController: ContentNavigationController,
    @WithFragment private val premiumAuthFlowController: PremiumAuthFlowController,
    private val deepLinkFallbackNavigator: DeepLinkFallbackNavigator
) {
    // One observer, so another start of the flow adds none.
    private val authResultObserver = Observer<PremiumAuthEvent> {
        val deepLinkData = AccountConnectMainFragment.getArgument(fragment).deepLinkData
        when (it) {
            PremiumAuthEvent.AuthPassed -> contentNavigationController.navigateToContent(deepLinkData, SuccessfulSignIn())
            PremiumAuthEvent.AuthFailed -> deepLinkFallbackNavigator.showDetailsScreen(deepLinkData)
        }
    }

    fun observe(viewModel: AccountConnectMainViewModel) {
        val owner = fragment.viewLifecycleOwner
        owner.observeEmptyEvent(viewModel.skipEvent) {
            contentNavigationController.navigateToContent(AccountConnectMainFragment.getArgument(fragment).deepLinkData)
        }
        owner.observeEmptyEvent(viewModel.createAccountEvent) {
            premiumAuthFlowController.startAuthFlow().observe(fragment, authResultObserver)
        }
    }
}
