/*
 * Shows the premium reset-password screen by inflating a data-binding layout bound to a
 * PremiumResetPasswordViewModel. The same view model is handed to the injected navigation
 * controller to observe and receives system back presses. A separate view model listens for page
 * views. Both view models are scoped to this fragment, so the binding, the back callback and the
 * controller share one instance.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountResetPasswordNavigationController
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumResetPasswordFragmentBinding
import com.ralleria.android.neutron.account.resetpassword.reporting.ResetPasswordPageViewViewModel
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumAccountResetPasswordFragment : Hilt_PremiumAccountResetPasswordFragment() {

    /**
     * lateinit, so reading it before injection has run throws.
     */
    @Inject
    lateinit var navigationController: PremiumAccountResetPasswordNavigationController

    private val viewModel by viewModels<PremiumResetPasswordViewModel>()

    private val pageViewViewModel by viewModels<ResetPasswordPageViewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        navigationController.observe(viewModel)

        // Passing this fragment as lifecycle owner means the callback only fires while the
        // fragment is at least started and is removed when it is destroyed. While active, it
        // replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToRoot is false because the fragment adds the returned root view to the container
        // itself.
        return AccountPremiumResetPasswordFragmentBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.viewModel = viewModel
        }
    }
}
