/*
 * Shows the change-email screen and wires it to navigation, page-view reporting and back-press
 * handling. onCreate links the injected navigation controller to the screen's view model and to an
 * activity-scoped successes view model. It then registers a one-shot back callback that notifies
 * the view model before the normal back action. inflateBinding binds the view models and, only
 * when the enhanced-navigation flag is on, adds the toolbar as a lifecycle observer, which
 * onDestroyView removes.
 */
package com.ralleria.android.neutron.account.internal.changeemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel
import com.sybenia.android.neutron.account.changeemail.reporting.ChangeEmailPageViewViewModel
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangeEmailBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class ChangeEmailFragment : Hilt_ChangeEmailFragment() {
    companion object : FragmentCreator<ChangeEmailArgument>({ ChangeEmailFragment() })

    private val changeEmailViewModel: ChangeEmailViewModel by viewModels()
    private val pageViewViewModel: ChangeEmailPageViewViewModel by viewModels()
    /**
     * Being scoped to the activity, this instance is shared with any other fragment of the same
     * activity that asks for AccountDetailsSuccessesViewModel.
     */
    private val accountDetailsSuccessesViewModel by activityViewModels<AccountDetailsSuccessesViewModel>()

    @Inject
    lateinit var controller: ChangeEmailFragmentNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    private lateinit var binding: AccountFragmentChangeEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.observeNavigationEvents(changeEmailViewModel, accountDetailsSuccessesViewModel)
        pageViewViewModel.listenForPageView(this)

        // Passing this as the lifecycle owner removes the callback automatically when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            changeEmailViewModel.afterBackPressed()
            // Disabling the callback before re-dispatching lets the following onBackPressed skip
            // it and reach the next handler; otherwise that call would re-enter this block.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = AccountFragmentChangeEmailBinding.inflate(inflater, container, false)
        binding.errorViewModel = changeEmailViewModel.errorViewModel
        binding.viewModel = changeEmailViewModel
        // The layout receives the flag as a plain value read once at inflation, so a flag change
        // only shows after the view is inflated again.
        binding.enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            lifecycle.addObserver(binding.paladinToolbar)
        }
        // The binding is kept so onDestroyView can reach the toolbar and detach it from the
        // fragment lifecycle.
        this.binding = binding
        return binding
    }

    override fun onDestroyView() {
        // This runs whether or not the flag added the observer; removing an observer that was
        // never added leaves the lifecycle unchanged.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }
}
