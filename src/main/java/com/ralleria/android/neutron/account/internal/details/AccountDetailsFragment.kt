/*
 * Runs the account details screen. It builds a data-bound layout from a saved-state argument and
 * several view models, and links navigation controllers to those view models in onCreate. It also
 * turns sign-in results and success events into a dialog flag or a toast signal. A successful
 * sign-in result goes from resultCallback to the sign-in message view model and then to the
 * provider section view model. The provider section's message event is turned into a toast signal
 * that is bound into the layout.
 */
package com.ralleria.android.neutron.account.internal.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.account.R
import com.ralleria.android.neutron.account.databinding.AccountFragmentDetailsBinding
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.getSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class AccountDetailsFragment :
    Hilt_AccountDetailsFragment(),
    FlavorUiConfigurable,
    ComponentForResult {

    /**
     * The constructor reference is handed to FragmentCreator typed with AccountDetailsArgument,
     * and inflateBinding reads that same argument type back through fromSavedStateBundle.
     */
    companion object : FragmentCreator<AccountDetailsArgument>(::AccountDetailsFragment)

    val pageTitle: String
        get() = getString(R.string.account_details_title)
    private val accountDetailsViewModel: AccountDetailsViewModel by viewModels()

    @Inject
    lateinit var controller: AccountDetailsNavigationController
    /**
     * Acts only when the result code is RESULT_OK and the intent data is present, so cancelled or
     * data-less results are dropped without notifying anything. The sign-in read from the intent
     * goes to the message view model first, and the provider section is then told without
     * arguments.
     */
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback<ActivityResult> { result ->
            if ((result != null)
                && (result.resultCode == Activity.RESULT_OK)
                && (result.data != null)
            ) {
                result.data!!.getSuccessfulSignIn().apply {
                    successfulSignInViewModel.onSuccessfulSignInReceived(this)
                    providerSectionViewModel.onSuccessfulSignInReceived()
                }
            }
        }

    private fun showChangeEmailInformationDialog() {
        // Only sets a flag on the view model, and the dialog is driven from that state instead of
        // being opened here.
        accountDetailsViewModel.isChangeEmailInformationVisible.value = true
    }

    @Inject
    lateinit var subscriptionNavigationController: SubscriptionNavigationController
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    private val pageViewViewModel: AccountDetailsPageViewViewModel by viewModels()

    /**
     * Scoped to the activity, so success events raised by other screens in the same activity reach
     * this fragment.
     */
    private val accountDetailsSuccessesViewModel: AccountDetailsSuccessesViewModel by activityViewModels()

    private val providerSectionViewModel: ProviderSectionViewModel by viewModels()

    @Inject
    lateinit var successfulSignInExternalViewModelProvider: ExternalViewModelProvider<SuccessfulAuthMessageViewModel>
    /**
     * Deferred with lazy because the injected provider is not set while fields initialize, so
     * provide() runs on first use in inflateBinding or resultCallback.
     */
    private val successfulSignInViewModel: SuccessfulAuthMessageViewModel by lazy {
        successfulSignInExternalViewModelProvider.provide()
    }

    /**
     * A SingleLiveEvent delivers each signal once, so a toast is not replayed when the layout
     * observes it again.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    @Inject
    lateinit var accountDetailsFragmentNavigationController: AccountDetailsFragmentNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    // Need to store binding to be used to unregister paladin toolbar in onDestroyView
    private lateinit var binding: AccountFragmentDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controllers observe in onCreate, so their subscriptions follow the fragment's
        // lifecycle, not the view's.
        controller.observe(accountDetailsViewModel)
        subscriptionNavigationController.observeViewModel(subscriptionViewModel)
        accountDetailsFragmentNavigationController.observe(providerSectionViewModel)

        observeEmptyEvent(
            accountDetailsSuccessesViewModel.showSuccessfulChangeEmailEvent,
            ::showChangeEmailInformationDialog
        )

        observeEmptyEvent(
            providerSectionViewModel.showSuccessfulSignInMessage,
        ) {
            showSuccessfulSignInToastEvent.value = ToastDisplaySignal
        }
        pageViewViewModel.listenForPageView(this)

        // Passing this as owner ties the callback to the fragment's lifecycle, so it is dropped
        // with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Notify the view model, then disable this callback and let the activity handle the back press.
            accountDetailsViewModel.afterBackPressed()
            // Disabling must come before onBackPressed, or the dispatcher would route the same
            // press back into this callback again and again.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AccountFragmentDetailsBinding {
        val binding = AccountFragmentDetailsBinding.inflate(inflater, container, false)
        // The provider title is set on the view model before it is bound, so the layout sees it on
        // its first binding pass.
        accountDetailsViewModel.setProviderTitle(fromSavedStateBundle<AccountDetailsArgument>().providerTitle)
        binding.apply {
            accountDetailsViewModel = this@AccountDetailsFragment.accountDetailsViewModel
            subscriptionViewModel = this@AccountDetailsFragment.subscriptionViewModel
            errorViewModel = this@AccountDetailsFragment.accountDetailsViewModel.errorViewModel
            successViewModel = accountDetailsSuccessesViewModel
            providerSectionViewModel = this@AccountDetailsFragment.providerSectionViewModel
            toastDisplaySignal = showSuccessfulSignInToastEvent
            // The toast view model is bound under this variable id in the toast's own layout.
            toastViewModelBindingId = BR.viewModel
            toastViewModel = successfulSignInViewModel
            enhancedNavigationEnabled =
                featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

            // The same flag both sets what the layout shows and decides whether the toolbar
            // follows the fragment's lifecycle.
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                lifecycle.addObserver(paladinToolbar)
            }
        }
        // Kept in a field only so onDestroyView can reach the toolbar again.
        this.binding = binding
        return binding
    }

    override fun onDestroyView() {
        // Removed even when the flag never added it, because removing an observer that is not
        // registered does nothing in androidx Lifecycle. It runs before super so the binding is
        // still in place.
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Called after super so the fragment is resumed before the view model reacts.
        accountDetailsViewModel.onResume()
    }
}
