/*
 * Listens for the subscription view model's manage event and opens the store's subscriptions page
 * in any app that can view that link.
 */
package com.ralleria.android.neutron.account.internal.details

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import javax.inject.Inject

/** Opens the app store's subscription page, where the plan is managed, when the account details ask for it. */
internal class SubscriptionNavigationController @Inject constructor(private val fragment: Fragment) {

    fun observeViewModel(viewModel: SubscriptionViewModel) {
        fragment.observeEmptyEvent(viewModel.manageSubscriptionEvent) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(STORE_SUBSCRIPTIONS_URL))
            // resolveActivity returns null when no installed app can handle the intent;
            // startActivity is then skipped, since it would throw ActivityNotFoundException.
            if (intent.resolveActivity(fragment.requireContext().packageManager) != null) fragment.startActivity(intent)
        }
    }

    private companion object {
        const val STORE_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
