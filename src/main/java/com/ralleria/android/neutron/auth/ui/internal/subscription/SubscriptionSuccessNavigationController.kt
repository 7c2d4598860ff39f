package com.ralleria.android.neutron.auth.ui.internal.subscription

import androidx.fragment.app.Fragment
import com.sybenia.shared.livedata.observeNonNull
import javax.inject.Inject

/** Removes the subscription-success screen from the back stack once the view model closes it. */
class SubscriptionSuccessNavigationController @Inject constructor(
    private val fragment: Fragment
) {
    fun observe(viewModel: SubscriptionSuccessViewModel) {
        fragment.observeNonNull(viewModel.closeEvent) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
