/*
 * Hosts the change-password screen and ties it to its view models, navigation and back handling.
 * In onCreate it starts navigation observation for the screen and the activity-wide success view
 * model, begins page-view reporting and installs a back callback. inflateBinding then binds the
 * layout to the change-password view model and its error view model. When ENHANCED_NAVIGATION is
 * on, it also attaches the binding's toolbar to the fragment lifecycle, and onDestroyView detaches
 * it again using the stored binding.
 */
package com.ralleria.android.neutron.account.internal.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel
import com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordPageViewViewModel
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangePasswordBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    /**
     * The companion builds new instances from a ChangePasswordArgument through FragmentCreator, so
     * callers such as the navigator create this screen by calling newInstance on the class.
     */
    companion object : FragmentCreator<ChangePasswordArgument>({ ChangePasswordFragment() })

    @Inject
    lateinit var navigationController: ChangePasswordNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider
    private val changePasswordPageViewViewModel: ChangePasswordPageViewViewModel by viewModels()
    private val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    /**
     * Scoped to the activity rather than the fragment, so the same instance is shared with other
     * fragments of the activity and outlives this screen.
     */
    private val accountDetailsSuccessesViewModel: AccountDetailsSuccessesViewModel by activityViewModels()
    private lateinit var binding: AccountFragmentChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wired in onCreate rather than with the view, so navigation events are observed once per
        // fragment instance and not again each time the view is recreated.
        navigationController.observeNavigationEvents(
            changePasswordViewModel,
            accountDetailsSuccessesViewModel
        )
        changePasswordPageViewViewModel.listenForPageView(this)
        // The callback is bound to this fragment's lifecycle and is dropped when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            changePasswordViewModel.afterBackPressed()
            // Disabling the callback before dispatching back again hands this press to the next
            // handler; left enabled, the dispatcher would call this callback again in a loop.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return AccountFragmentChangePasswordBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            errorViewModel = changePasswordViewModel.errorViewModel
            viewModel = changePasswordViewModel
            enhancedNavigationEnabled =
                featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

            // Here lifecycle is the fragment's own, so the toolbar observes the fragment rather
            // than the view lifecycle.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                lifecycle.addObserver(paladinToolbar)
            }
            // Kept so onDestroyView can reach the toolbar.
            binding = this@apply
        }
    }

    override fun onDestroyView() {
        // Runs even when the flag is off; removing an observer that was never added has no effect
        // on a LifecycleRegistry.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }
}
