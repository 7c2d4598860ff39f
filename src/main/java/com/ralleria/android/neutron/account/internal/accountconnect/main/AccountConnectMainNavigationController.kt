package com.ralleria.android.neutron.account.internal.accountconnect.main

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

/**
 * Follows the account connection's first screen: skipping goes on to the content that the flow was
 * opened for; creating an account opens the premium account screens in the activity, over this one.
 */
class AccountConnectMainNavigationController @Inject constructor(
    private val fragment: Fragment,
    @WithActivity private val contentNavigationController: ContentNavigationController
) {
    fun observe(viewModel: AccountConnectMainViewModel) {
        val owner = fragment.viewLifecycleOwner
        owner.observeEmptyEvent(viewModel.skipEvent) {
            contentNavigationController.navigateToContent(AccountConnectMainFragment.getArgument(fragment).deepLinkData)
        }
        owner.observeEmptyEvent(viewModel.createAccountEvent) {
            val host = NavHostFragment.create(R.navigation.account_premium_sign_in_nav_graph, PremiumSignInArgument().toSavedStateBundle())
            fragment.parentFragmentManager.beginTransaction()
                .replace(fragment.id, host)
                .setPrimaryNavigationFragment(host)
                .addToBackStack(null)
                .commit()
        }
    }
}
