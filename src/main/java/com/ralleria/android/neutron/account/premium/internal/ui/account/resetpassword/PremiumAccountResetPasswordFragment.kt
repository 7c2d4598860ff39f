/*
 * Hosts the premium reset-password screen. On creation it starts page-view reporting, hands the
 * reset-password view model to the navigation controller, and sends system back presses to that
 * view model. The inflated binding gets the same view model, so the layout reads and drives its
 * state. Both view models come from viewModels, so they are scoped to this fragment and survive
 * configuration changes.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.premium.databinding.FragmentPremiumAccountResetPasswordBinding
import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountResetPasswordNavigationController
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.account.resetpassword.reporting.ResetPasswordPageViewViewModel
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumAccountResetPasswordFragment : Hilt_PremiumAccountResetPasswordFragment() {

    @Inject
    lateinit var navigationController: PremiumAccountResetPasswordNavigationController

    private val viewModel by viewModels<PremiumResetPasswordViewModel>()
    private val pageViewViewModel by viewModels<ResetPasswordPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (pageViewViewModel as PageView).listenForPageView(this)
        navigationController.observe(viewModel as ResetPasswordViewModel)

        // addCallback with this fragment as owner keeps the callback active only while the
        // fragment is at least started, and removes it on destroy. While the callback is active,
        // the default back behaviour is skipped, so the view model decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        FragmentPremiumAccountResetPasswordBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
}
