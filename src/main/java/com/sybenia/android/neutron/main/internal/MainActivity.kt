/*
 * Hosts the main screen. It builds the data-bound layout and binds a sign-in toast to it, then
 * routes the appearance view model's events to that toast, to a subscription-success fragment and
 * to the BALA navigator. On a fresh start it puts either the bottom-navigation fragment or the
 * home fragment into the container, chosen by the ENHANCED_NAVIGATION flag. The sign-in result
 * from the launch argument goes to both view models. Both paths that show a sign-in message remove
 * the sign-in extra from the intent.
 */
package com.sybenia.android.neutron.main.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sybenia.android.neutron.main.BR
import com.sybenia.android.neutron.main.R
import com.sybenia.android.neutron.main.databinding.ActivityMainBinding
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.core.unsafeLazy
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivityWithBindingId::class)
internal open class MainActivity :
    Hilt_MainActivity(),
    FlavorUiConfigurable,
    SignInStatusObserver,
    ComponentForResult {

    @Inject
    lateinit var channelCompatibilityProvider: ChannelCompatibilityProvider

    @Inject
    lateinit var channelsController: ChannelsController

    @Inject
    lateinit var balaNavigator: BalaFullScreenNavigator

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var homeFragmentFactory: HomeFragmentFactory
    
    @Inject
    lateinit var bottomNavFragmentFactory: BottomNavFragmentFactory

    @Inject
    lateinit var subscriptionSuccessFragmentFactory: SubscriptionSuccessFragmentFactory

    @Inject
    lateinit var successfulSignInExternalViewModelProvider: ExternalViewModelProvider<SuccessfulAuthMessageViewModel>

    /**
     * Null when a deep link into the main graph starts the screen: such an intent carries its
     * destination's argument alone.
     */
    private val homeScreenArgument: HomeScreenArgument? by unsafeLazy { getArgument(this) }
    private val homeScreenAppearanceViewModel by viewModels<HomeScreenAppearanceViewModel>()
    /**
     * Taken from the injected provider, so it must not be touched before super.onCreate has
     * injected the fields. Lazy delays the lookup until initBinding first reads it.
     */
    private val successfulSignInViewModel: SuccessfulAuthMessageViewModel by lazy {
        successfulSignInExternalViewModelProvider.provide()
    }
    /**
     * Worked out again on every read, so it follows the flag's current value. With
     * ENHANCED_NAVIGATION on, the navigation background colour is used in place of colorUI01.
     */
    override val statusBarColorId: Int?
        get() = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            com.sybenia.android.neutron.ds20.ui.R.color.nav_01_bg
        } else {
            com.ralleria.android.neutron.commons.R.color.colorUI01
        }
    /**
     * Passed to the binding; setting its value is what shows the sign-in toast.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    // Forwards an accepted BALA from the launched screen to the view model.
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // A missing data intent, or an absent extra, counts as not accepted because the
                // default is false.
                if (intent != null && intent.getBooleanExtra("EXTRA_BALA_ACCEPTED_RESULT", false)) {
                    homeScreenAppearanceViewModel.onBalaAccepted()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout and the toast bindings exist before the observers below are registered, so an
        // event delivered on registration has a view to show in.
        initBinding()
        initHomeSceneAppearanceViewModel()

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // previous fragment, and replacing it would throw away that fragment's state.
        if (savedInstanceState == null) {
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                showBottomNavFragment()
            } else {
                showHomeFragment()
            }
        }
        // Each sync is gated on its own, and both run on every creation, including recreation.
        if (channelCompatibilityProvider.appChannelSupportedAndEnabled) {
            channelsController.syncAppChannels()
        }
        if (channelCompatibilityProvider.playNextChannelSupportedAndEnabled) {
            channelsController.syncNewWatchNextPrograms()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without the flag, a new intent leaves the current fragment as it is. homeScreenArgument
        // was already computed lazily, so the new intent's argument is not read here.
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            showBottomNavFragment()
        }
    }

    private fun initBinding() {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
            .apply {
                lifecycleOwner = this@MainActivity
                toastDisplaySignal = showSuccessfulSignInToastEvent
                toastViewModelBindingId = BR.viewModel
                toastViewModel = successfulSignInViewModel
            }.also {
                // Nothing is sent when the argument is null or carries no sign-in result.
                homeScreenArgument?.successfulSignIn?.let(successfulSignInViewModel::onSuccessfulSignInReceived)
            }
    }

    private fun initHomeSceneAppearanceViewModel() {
        // The argument is null when there is no launch argument or no sign-in result. Each
        // observer below drives exactly one handler.
        homeScreenAppearanceViewModel.init(homeScreenArgument?.successfulSignIn)
        observeEmptyEvent(homeScreenAppearanceViewModel.showSuccessfulSignInMessage, ::showSuccessfulSignIn)
        observeEmptyEvent(homeScreenAppearanceViewModel.showSuccessfulSubscribeDialog, ::showSubscriptionSuccess)
        observeEmptyEvent(homeScreenAppearanceViewModel.showBalaEvent, balaNavigator::showBala)
    }


    private fun showBottomNavFragment() {
        // Each call makes a new instance, so onNewIntent always swaps in a fresh fragment.
        val bottomNavFragment = bottomNavFragmentFactory.create()
        replaceFragment(
            fragment = bottomNavFragment,
            containerId = R.id.fragment_container,
            animate = true
        )
        // Its graph's host (the default one in its layout) takes back only while the bar is primary here too.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(bottomNavFragment).commit()
    }

    private fun showHomeFragment() {
        replaceFragment(
            fragment = homeFragmentFactory.create(),
            containerId = R.id.fragment_container
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is written before the superclass saves state. Every saved bundle gets
        // STATE_SIGN_IN_REPORTED=true, whether or not a message was shown.
        outState.markSignInReported()
        super.onSaveInstanceState(outState)
    }

    /**
     * This covers a sign-in that completes while the screen is open. The view model receives the
     * result before the toast is triggered, so the bound toast has its data.
     */
    override fun onSuccessfulSignIn(successfulSignIn: SuccessfulSignIn) {
        successfulSignInViewModel.onSuccessfulSignInReceived(successfulSignIn)
        showSuccessfulSignIn()
    }

    private fun showSuccessfulSignIn() {
        // Clearing the extra first means the intent no longer carries the sign-in result once its
        // message has been triggered.
        onSignInResultHandled()
        showSuccessfulSignInToastEvent.value = ToastDisplaySignal
    }

    private fun showSubscriptionSuccess() {
        onSignInResultHandled()
        // The fragment is added with no container and no tag, and is pushed on the back stack so
        // that Back removes it.
        supportFragmentManager
            .beginTransaction()
            .add(subscriptionSuccessFragmentFactory.create(), null)
            .addToBackStack(null)
            .commit()
    }

    /**
     * This changes the activity's current intent in place.
     */
    private fun onSignInResultHandled() = intent.removeExtra("ARG_SUCCESSFUL_SIGN_IN")

    private fun Bundle.markSignInReported() = putBoolean("STATE_SIGN_IN_REPORTED", true)

    /**
     * The companion extends OrientationActivityCreator, parameterised with the landscape class and
     * this class.
     */
    companion object : OrientationActivityCreator<HomeScreenArgument>(LandscapeMainActivity::class, MainActivity::class)
}
