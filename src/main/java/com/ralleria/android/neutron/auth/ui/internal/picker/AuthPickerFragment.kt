/*
 * Runs the picker screen where the user either buys an in-app subscription or signs in with an
 * MVPD provider, and connects the view models behind it. onCreate wires LiveData so picker
 * selections start a purchase or a provider login. Loading flags, products and providers from
 * those view models flow back into the picker view model. Navigation controllers react to outcomes
 * using the post-authorisation step from the fragment argument. A feature flag picks the layout at
 * inflation, and activity results come back through resultCallback.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel
import com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.auth.commonutil.androidui.ComponentWithOnLaunchCallback
import com.ralleria.android.auth.internal.mvpd.customtabs.WebActivityLauncherWrapper
import com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel
import com.ralleria.android.neutron.auth.inapppurchase.shared.StartPurchaseFlowController
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthPickerBinding
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthPickerV2Binding
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigationController
import com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.navigation.AccessibilityFocusRunner
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.usecase.getSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class AuthPickerFragment : Hilt_AuthPickerFragment(), ComponentForResult, ComponentWithOnLaunchCallback {

    /**
     * Instances are built through FragmentCreator with an AuthPickerArgument, which
     * getArgument(this) later reads for mvpdCode and postAuthorisationStep.
     */
    companion object : FragmentCreator<AuthPickerArgument>({ AuthPickerFragment() })

    /**
     * Fragment-qualified controller that reacts to mvpdLoginViewModel events; observeMvpdEvents
     * hands it the web login launcher.
     */
    @Inject
    @WithFragment
    lateinit var mvpdLoginFlowController: MvpdLoginFlowController

    /**
     * Fragment-qualified controller that observes inAppPurchaseViewModel; onDestroy releases it at
     * the end of the fragment's life.
     */
    @Inject
    @WithFragment
    lateinit var startPurchaseFlowController: StartPurchaseFlowController

    @Inject
    lateinit var authFragmentNavigationController: AuthUiFragmentNavigationController

    @Inject
    lateinit var authSearchNavigationController: AuthSearchNavigationController

    /**
     * Activity-qualified navigator that opens legal content whenever the legal text view model
     * emits a navDirection.
     */
    @Inject
    @WithActivity
    lateinit var legalSettingsNavigator: LegalSettingsNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    private var binding: FragmentAuthPickerBinding? = null

    /**
     * The viewModels() instances are scoped to this fragment, so each picker instance gets its own
     * set.
     */
    private val mvpdLoginViewModel: MvpdLoginViewModel by viewModels()
    private val inAppPurchaseViewModel: InAppPurchaseViewModel by viewModels()
    private val topMvpdViewModel: TopMvpdViewModel by viewModels()
    private val authPickerViewModel: AuthPickerViewModel by viewModels()
    private val pageViewViewModel: AuthPickerPageViewViewModel by viewModels()
    private val authPickerTextsViewModel: AuthPickerTextsViewModel by viewModels()
    /**
     * Scoped to the activity instead, so the same instance is shared with other fragments of that
     * activity.
     */
    private val authFlowViewModel: AuthFlowViewModel by activityViewModels()
    private val inAppPurchaseLegalTextViewModel: InAppPurchaseLegalTextViewModel by viewModels()

    private var webActionLauncher: WebActivityLauncherWrapper? = null

    /**
     * Read lazily from the fragment argument on first use, which happens inside the observe calls
     * in onCreate.
     */
    private val postAuthorisationStep: PostAuthorisationStep by lazy { getArgument(this).postAuthorisationStep }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageViewViewModel.listenForPageView(this)
        webActionLauncher = mvpdLoginViewModel.registerForMvpdWebLoginResult(this)

        // Observers are attached in onCreate rather than onViewCreated, so they are set up once
        // per fragment instance instead of once per view.
        observePickerEvents()
        observePurchaseEvents()
        observeMvpdEvents()
        observeInAppPurchaseEvents()
        // Opened for a provider (its sign-in link), the picker starts that provider's sign-in, as a tap on it does.
        if (savedInstanceState == null) getArgument(this).mvpdCode?.let { mvpdLoginViewModel.loginRequested.value = it }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // With MULTIPLE_SKU on, the V2 layout is used. Both layouts bind the same view models.
        // Only the older layout gets the enhanced-navigation flag and the toolbar lifecycle
        // observer.
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
            FragmentAuthPickerV2Binding.inflate(inflater, container, false).apply {
                viewModel = inAppPurchaseLegalTextViewModel
                inAppPurchaseViewModel = this@AuthPickerFragment.inAppPurchaseViewModel
                authPickerViewModel = this@AuthPickerFragment.authPickerViewModel
                mvpdLoginViewModel = this@AuthPickerFragment.mvpdLoginViewModel
                topMvpdViewModel = this@AuthPickerFragment.topMvpdViewModel
                authFlowViewModel = this@AuthPickerFragment.authFlowViewModel
                authPickerTextsViewModel = this@AuthPickerFragment.authPickerTextsViewModel
            }
        } else {
            FragmentAuthPickerBinding.inflate(inflater, container, false).apply {
                viewModel = inAppPurchaseLegalTextViewModel
                inAppPurchaseViewModel = this@AuthPickerFragment.inAppPurchaseViewModel
                authPickerViewModel = this@AuthPickerFragment.authPickerViewModel
                mvpdLoginViewModel = this@AuthPickerFragment.mvpdLoginViewModel
                topMvpdViewModel = this@AuthPickerFragment.topMvpdViewModel
                authFlowViewModel = this@AuthPickerFragment.authFlowViewModel
                authPickerTextsViewModel = this@AuthPickerFragment.authPickerTextsViewModel
                enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
                // The toolbar observes the fragment's lifecycle, not the view's, which is why
                // onDestroyView must remove it.
                if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                    lifecycle.addObserver(paladinToolbar)
                }

                // Kept only for the non-V2 layout so onDestroyView can reach the toolbar; null
                // means the V2 layout is in use or the view has been destroyed.
                binding = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessibility focus is requested for the root view itself, because the lambda returns
        // the view it was given.
        setAccessibilityFocus(view)
    }

    override fun onStart() {
        super.onStart()
        // The title is set each time the screen becomes visible and cleared in onStop, so the
        // activity does not keep showing it after the picker is no longer visible.
        activity?.setTitle(R.string.auth_picker_toolbar_text)
    }

    override fun onStop() {
        super.onStop()
        activity?.title = ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The login view model saves its own state alongside the fragment's saved state.
        mvpdLoginViewModel.onSaveInstanceState()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restoring only happens when there is saved state, so a fresh screen never restores stale
        // login data.
        if (savedInstanceState != null) {
            mvpdLoginViewModel.onRestoreInstanceState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the controller's observe call made in onCreate.
        startPurchaseFlowController.onDestroy()
    }

    override fun onDestroyView() {
        // Only the non-V2 layout keeps a binding whose toolbar may observe the lifecycle
        if (binding != null) {
            // The fragment lifecycle outlives the view. Without this removal, each view recreation
            // would leave the old toolbar observing. If ENHANCED_NAVIGATION was off, the toolbar
            // was never added and removeObserver does nothing.
            lifecycle.removeObserver(binding!!.paladinToolbar)
            binding = null
        }
        super.onDestroyView()
    }

    private fun setAccessibilityFocus(view: View) {
        AccessibilityFocusRunner(view) { view }
    }

    private fun observePurchaseEvents() {
        // The subscriptions stream feeds two consumers: the picker's product list here, and the
        // texts view model below.
        observeNonNull(inAppPurchaseViewModel.subscriptions, authPickerViewModel::setSubscribers)
        observeNonNull(inAppPurchaseViewModel.loading, authPickerViewModel::setSubscribeLoading)
        observeNonNull(inAppPurchaseViewModel.subscriptions, authPickerTextsViewModel::onProductsReceived)
        // The purchase flow controller and the navigation controller both observe the same
        // purchase view model. One drives the purchase itself, the other moves on after it.
        startPurchaseFlowController.observe(observable = inAppPurchaseViewModel)
        authFragmentNavigationController.observe(inAppPurchaseViewModel, postAuthorisationStep)
    }

    private fun observePickerEvents() {
        // A product chosen in the picker starts the subscription purchase for it.
        observeNonNull(authPickerViewModel.productSelected, inAppPurchaseViewModel::subscribe)
        authSearchNavigationController.observe(authPickerViewModel, postAuthorisationStep)
        // A provider chosen in the picker starts the MVPD login with that provider's data.
        observeNonNull(authPickerViewModel.providerSelected, mvpdLoginViewModel::loginWithMvpdData)
    }

    private fun observeMvpdEvents() {
        val webActionLauncher = mvpdLoginViewModel.registerForMvpdWebLoginResult(this)
        // The flow controller uses this launcher to open the provider's web login and routes the
        // result back to the login view model.
        mvpdLoginFlowController.observeMvpdLoginViewModel(observable = mvpdLoginViewModel, webActionLauncher = webActionLauncher)

        observeNonNull(mvpdLoginViewModel.loading, authPickerViewModel::setMvpdLoginLoading)
        authFragmentNavigationController.observe(mvpdLoginViewModel, postAuthorisationStep)

        // Providers from the top providers view model populate the picker's provider list.
        observeNonNull(topMvpdViewModel.providers, authPickerViewModel::setProviders)
    }

    private fun observeInAppPurchaseEvents() {
        // Each navDirection emitted by the legal text view model opens the matching legal content.
        observeNonNull(inAppPurchaseLegalTextViewModel.navDirection, legalSettingsNavigator::showLegalContent)
    }

    /**
     * Runs when an activity is launched for a result, so the page-view view model knows the screen
     * is being left for that activity.
     */
    override val onLaunchActivityForResult = { pageViewViewModel.onStartActivityForResult() }

    /**
     * A sign-in is delivered only when the data is an auth result and the code is RESULT_OK. An
     * auth result with RESULT_CANCELED delivers nothing, but its code is still reported below.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> { activityResult ->
        if (activityResult.data.isAuthResult() && activityResult?.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let {
                mvpdLoginViewModel.deliverAuthSuccess(it.getSuccessfulSignIn())
            }
        }
        // Every result code, success or not, is passed to the page-view view model.
        activityResult?.resultCode?.let { pageViewViewModel.onActivityResult(it) }
    }
}
