/*
 * Hosts the premium sign-up screen. It inflates the data-binding layout, binds the sign-up view
 * model to it as both the screen model and the error dialog model, and hands that view model to
 * the injected navigation controller. A second view model handles page-view reporting. The page
 * view is fired whenever the error dialog visibility observable reports false.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup.PremiumAccountSignUpPageViewViewModel
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.navigation.signup.PremiumAccountSignUpNavigationController
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class PremiumAccountSignUpFragment : Hilt_PremiumAccountSignUpFragment() {

    @Inject lateinit var navigationController: PremiumAccountSignUpNavigationController

    private val viewModel: PremiumAccountSignUpViewModel by viewModels()

    val args by navArgs<PremiumAccountSignUpFragmentArgs>()

    private val premiumAccountSignUpPageViewViewModel: PremiumAccountSignUpPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties this callback to the fragment's lifecycle.
        // While it is active, system back presses go to the view model instead of the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return AccountPremiumSignUpFragmentBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@PremiumAccountSignUpFragment.viewModel
            // The page-view listener and the event observers are registered during inflation, so
            // they are set up again whenever the view is recreated.
            premiumAccountSignUpPageViewViewModel.listenForPageView(this@PremiumAccountSignUpFragment)
            observeEvents()
            // The error dialog reads its state from the same view model that drives
            // signUpErrorDialogVisible.
            errorDialogViewModel = viewModel
        }
    }

    private fun observeEvents() {
        navigationController.observe(viewModel)
        observeNonNull(viewModel.signUpErrorDialogVisible) {
            // True values do nothing. Each false value the observer receives fires a page view, so
            // an open error dialog delays the report until it is hidden.
            if (!it) {
                // Once the error dialog is hidden, send the page view
                premiumAccountSignUpPageViewViewModel.firePageView()
            }
        }
    }
}
