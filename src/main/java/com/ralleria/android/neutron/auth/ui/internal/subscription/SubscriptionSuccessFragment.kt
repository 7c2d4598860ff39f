/*
 * Hosts the subscription success screen and hands one fragment-scoped view model to both the
 * injected navigation controller and the injected view.
 */
package com.ralleria.android.neutron.auth.ui.internal.subscription

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SubscriptionSuccessFragment : Hilt_SubscriptionSuccessFragment() {

    @Inject lateinit var navigationController: SubscriptionSuccessNavigationController
    @Inject lateinit var subscriptionSuccessView: SubscriptionSuccessView

    private val viewModel: SubscriptionSuccessViewModel by viewModels()

    /**
     * The injected fields are already set here, because Hilt injects fragments in onAttach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationController.observe(viewModel)

        subscriptionSuccessView.viewModel = viewModel
    }

    companion object {

        fun newInstance() = SubscriptionSuccessFragment()
    }
}
