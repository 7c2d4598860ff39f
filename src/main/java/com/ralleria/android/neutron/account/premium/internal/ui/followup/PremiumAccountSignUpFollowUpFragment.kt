/*
 * Shows the premium account sign-up follow-up screen. It inflates a data-binding layout, gives the
 * binding its view model and starts page-view listening on it. Back presses go to the same view
 * model. The view model is then handed to the injected navigation controller, and page views are
 * fired from the view model's dialog-visibility stream.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.followup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup.PremiumAccountSignUpFollowUpPageViewViewModel
import com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFollowupFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.navigation.followup.PremiumAccountSignUpFollowUpNavigationController
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class PremiumAccountSignUpFollowUpFragment :
    Hilt_PremiumAccountSignUpFollowUpFragment() {

    @Inject
    lateinit var navigationController: PremiumAccountSignUpFollowUpNavigationController

    private val viewModel: PremiumAccountSignUpFollowUpViewModel by viewModels()

    private val premiumAccountSignUpFollowUpPageViewViewModel: PremiumAccountSignUpFollowUpPageViewViewModel by viewModels()

    /**
     * Enabled from the start, so while this fragment is started, back presses go to the view model
     * instead of the default back handling.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner means the callback only acts while the fragment
        // is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return AccountPremiumSignUpFollowupFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The qualified this is required: inside apply, a bare viewModel resolves to the
            // binding's own variable, not to the fragment's property.
            viewModel = this@PremiumAccountSignUpFollowUpFragment.viewModel
            (premiumAccountSignUpFollowUpPageViewViewModel as PageView).listenForPageView(this@PremiumAccountSignUpFollowUpFragment)
        }.also {
            // Runs once per inflation, after the binding and its view model are set. A recreated
            // view therefore registers its observers again.
            observeEvents()
        }
    }

    private fun observeEvents() {
        navigationController.observe(viewModel)

        // The page view is fired again once no dialog covers the screen
        observeNonNull(viewModel.anyDialogVisible) { anyDialogVisible ->
            if (anyDialogVisible.not()) {
                // Each non-null false value fires a page view, and true values fire nothing. A
                // screen that starts with no dialog fires as soon as a false value is delivered.
                premiumAccountSignUpFollowUpPageViewViewModel.firePageView()
            }
        }
    }
}
