/*
 * Wires the premium sign-in screen around one fragment-scoped sign-in view model, which drives
 * both the layout and the navigation controller. onCreate starts observing navigation and sends
 * the system back button to the view model. inflateBinding gives the layout that same view model
 * as both its form model and its error-dialog model, along with a fresh texts model.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumAccountSignInTextsViewModel
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignInFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.navigation.signin.PremiumAccountSignInNavigationController
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The premium sign-in screen, the start of the premium account graph: e-mail and password, with the ways to sign-up and reset password. */
@AndroidEntryPoint(BindingFragment::class)
class PremiumAccountSignInFragment : Hilt_PremiumAccountSignInFragment() {

    @Inject
    lateinit var navigationController: PremiumAccountSignInNavigationController

    private val viewModel by viewModels<PremiumSignInViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate sets the navigation observers up once for each fragment instance,
        // not once for each view.
        navigationController.observe(viewModel)
        // Passing this as the owner ties the callback to the fragment's lifecycle: it is active
        // only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = AccountPremiumSignInFragmentBinding.inflate(inflater, container, false).also {
        it.viewModel = viewModel
        // The texts are fixed, so a new instance for each inflation is enough.
        it.textsViewModel = PremiumAccountSignInTextsViewModel()
        it.errorDialogViewModel = viewModel
    }
}
