/*
 * Runs the mobile video player screen. onCreate hands the launch argument to the argument provider
 * and binds the player plugins. It then inflates the data-bound layout and its view stubs, starts
 * the player through MobilePlayerViewModel, sets up cast controls and subscribes to LiveData
 * streams from several view models. The up next, upsell endcard, recommendations, EPG and
 * multi-channel overlays sit in ViewStubs that injected inflaters inflate on demand, each paired
 * with a view model from an ExternalViewModelProvider. A started and bound PlayerWatchdogService
 * lives as long as the activity. Lifecycle, picture-in-picture, focus and saved-state callbacks
 * are forwarded to the view models, and back navigation returns the current season and episode to
 * the caller.
 */
package com.ralleria.android.neutron.player

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melvezo.android.player.ui.R as PlayerUiR
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.sybenia.shared.android.ktx.openUrl
import com.sybenia.shared.android.ktx.setKeepScreenOn
import com.sybenia.shared.android.viewbinding.bindOptionalView
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.R as CommonsR
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.successfulSignIn
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoStrategy
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.ralleria.android.neutron.modulesapi.player.pageview.mobile.MobileVideoPageViewViewModel
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.android.neutron.player.contentrating.UpperControlsContentRatingViewModel
import com.ralleria.android.neutron.player.databinding.MobileActivityVideoPlayerBinding
import com.ralleria.android.neutron.player.internal.navigation.MobilePlayerNavigationController
import com.ralleria.android.neutron.player.ui.VideoPlayerViewHolder
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedTrayViewModel
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.captions.R as CaptionsR
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.main.model.isKidContent
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt generates Hilt_MobilePlayerActivity on top of BasePlayerActivity, so the injected fields
 * below are only populated once super.onCreate has returned.
 */
@AndroidEntryPoint(BasePlayerActivity::class)
internal class MobilePlayerActivity : Hilt_MobilePlayerActivity(), ComponentForResult {

    /**
     * The companion ties this activity to VideoActivityArgument as its launch argument type
     * through ActivityCreator.
     */
    companion object : ActivityCreator<VideoActivityArgument>(MobilePlayerActivity::class)

    @Inject
    internal lateinit var navigationController: Lazy<MobilePlayerNavigationController>

    @Inject
    lateinit var upNextViewStubInflater: UpNextInflater

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var appLocalConfig: AppLocalConfig

    @Inject
    lateinit var reporter: VideoReporter

    @Inject
    lateinit var castVideoStrategy: CastVideoStrategy

    /**
     * Lazy is read through get() in initCast and in the isAd and currentVideoItem observers, and
     * every get() on it returns the same instance.
     */
    @Inject
    internal lateinit var castButtonInitializer: Lazy<CastButtonInitializer>

    /**
     * Its pageName is reset to VIDEO_PLAYER on every onResume.
     */
    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    @Inject
    lateinit var playerFlavorConfig: PlayerFlavorConfig

    @Inject
    lateinit var videoArgumentProvider: VideoArgumentProvider

    @Inject
    internal lateinit var parentIntentNavigationController: ParentIntentNavigationController

    @Inject
    lateinit var playerPluginBinder: PlayerPluginActivityBinder

    @Inject
    internal lateinit var playerUpsellInflater: PlayerUpsellInflater

    @Inject
    internal lateinit var mobilePlayerActivityLifecycleObserver: MobilePlayerActivityLifecycleObserver

    @Inject
    internal lateinit var multiChannelSelectorInflater: MultiChannelSelectorInflater

    @Inject
    internal lateinit var epgInflater: EpgInflater

    /**
     * Injected directly rather than through a provider; its errorCallToAction is observed in
     * onCreate and it is bound into inflated stubs only when the flavor supplies a binding id.
     */
    @Inject
    internal lateinit var errorSlateViewModel: ErrorSlateViewModel

    /**
     * Each ExternalViewModelProvider field is resolved only through provide() inside a lazy
     * delegate further down, so the view model is created on first use.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var epgViewModelProvider: ExternalViewModelProvider<EpgViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var multiChannelSelectorViewModelProvider: ExternalViewModelProvider<MultiChannelSelectorViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var upNextViewModelProvider: ExternalViewModelProvider<UpNextViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var videoPageViewViewModelProvider: ExternalViewModelProvider<MobileVideoPageViewViewModel>

    /**
     * Resolved on first access of successfulSignInViewModel, which setupContentView triggers when
     * it binds the toast view model.
     */
    @Inject
    lateinit var successfulSignInExternalViewModelProvider: ExternalViewModelProvider<SuccessfulAuthMessageViewModel>

    @Inject
    internal lateinit var recommendationsTrayInflater: RecommendationsTrayInflater

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var recommendationsTrayViewModelProvider: ExternalViewModelProvider<RecommendationsTrayViewModel>

    private val successfulSignInViewModel: SuccessfulAuthMessageViewModel by lazy { successfulSignInExternalViewModelProvider.provide() }

    private val screenOnViewModel by viewModels<ScreenOnViewModel>()

    /**
     * Bound to the layout as toastDisplaySignal and set once in onCreate when the launch argument
     * carries a sign-in result.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    /**
     * Mirrors upNextViewModel.visible through the observer in onCreate and is exposed via
     * isUpNextOverlayVisible.
     */
    private var upNextOverlayVisible: Boolean = false
    /**
     * Mirrors mobilePlayerViewModel.isAd; it is read through isAdPlaying.
     */
    private var adPlaying: Boolean = false

    private val mobilePlayerViewModel: MobilePlayerViewModel by viewModels()
    private val relatedTrayViewModel: RelatedTrayViewModel by viewModels()
    private val recommendationsTrayViewModel: RecommendationsTrayViewModel by lazy { recommendationsTrayViewModelProvider.provide() }

    override fun isUpNextOverlayVisible(): Boolean = upNextOverlayVisible

    fun setUpNextOverlayVisible(visible: Boolean) {
        upNextOverlayVisible = visible
    }

    /**
     * Only a VideoItemArgument whose videoItem.isLive is true counts as live; series, collection
     * and mgid arguments always return false and so get the non-live controls and loading panel.
     */
    override fun isLiveActivity(): Boolean {
        val videoArgument = getArgument()
        return videoArgument is VideoActivityArgument.VideoItemArgument && videoArgument.videoItem.isLive
    }

    override fun isAdPlaying(): Boolean = adPlaying

    override fun setAdPlaying(adPlaying: Boolean) {
        this.adPlaying = adPlaying
    }

    /**
     * Declared above its provider field, which is harmless because lazy runs only on first access
     * in setupContentView, after injection.
     */
    private val upsellEndcardViewModel: PlayerUpsellViewModel by lazy { upsellEndcardViewModelProvider.provide() }

    /**
     * Null when the layout has no media route stub, in which case initCast skips all cast button
     * setup.
     */
    private val mediaRouteButtonStub by bindOptionalView<ViewStub>(R.id.media_route_button_stub)

    private val upperControlsContentRatingViewModel by viewModels<UpperControlsContentRatingViewModel>()

    /**
     * Handles results from screens this activity launches: null or non-OK results are dropped,
     * auth results take priority, and otherwise a true OPEN_PAYWALL_RESULT extra triggers the
     * paywall handler. Example: RESULT_OK with no extras and no auth data does nothing.
     */
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            if (result == null || result.resultCode != Activity.RESULT_OK) return@ActivityResultCallback
            if (result.data.isAuthResult()) {
                // The sign-in value may be null if the result intent lacks it; it is passed on
                // unchanged.
                mobilePlayerViewModel.onAuthResultReceived(result.data?.successfulSignIn)
            } else {
                if (result.data?.getBooleanExtra("OPEN_PAYWALL_RESULT", false) == true) {
                    mobilePlayerViewModel.onPaywallResult()
                }
            }
        }

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var upsellEndcardViewModelProvider: ExternalViewModelProvider<PlayerUpsellViewModel>

    /**
     * The binder is cast to PlayerWatchdogService.LocalBinder, so the service is expected to run
     * in this process; the view model receives the service before the activity stores its
     * reference.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val playerWatchdogService = (service as PlayerWatchdogService.LocalBinder).service
            mobilePlayerViewModel.bindWatchdog(playerWatchdogService)
            this@MobilePlayerActivity.playerWatchdogService = playerWatchdogService
        }

        // Clears the stored reference and detaches the player, just as stopWatchdogService does.
        override fun onServiceDisconnected(arg0: ComponentName) {
            releasePlayerWatchdogServiceReference()
        }
    }

    /**
     * Null before the connection completes, after a disconnect, and after stopWatchdogService.
     */
    private var playerWatchdogService: PlayerWatchdogService? = null
    private val upNextViewModel: UpNextViewModel by lazy { upNextViewModelProvider.provide() }

    private val multiChannelSelectorViewModel: MultiChannelSelectorViewModel by lazy { multiChannelSelectorViewModelProvider.provide() }

    private val castEventsViewModel: CastEventsViewModel by lazy { castExternalViewModelProvider.provide() }
    private val castButtonEventsViewModel: CastButtonEventsViewModel by lazy { castButtonExternalViewModelProvider.provide() }
    private val videoPageViewViewModel: MobileVideoPageViewViewModel by lazy { videoPageViewViewModelProvider.provide() }
    private val epgViewModel: EpgViewModel by lazy { epgViewModelProvider.provide() }

    /**
     * Order matters: the content view is set before setupViewModel, because initPlayer looks up
     * video_container, and before initCast, because the media route stub is found in that view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoArgumentProvider.initialize(getArgument())

        playerPluginBinder.bind(this)
        videoPageViewViewModel.listenForPageView(this)
        // FLAG_SECURE is added before the content view is set, so the secure flag is on the window
        // from the first frame.
        setupScreenSecurityPolicy()
        setupContentView()
        setupViewModel(savedInstanceState)
        initCast()
        // Picture-in-picture is closed before the error slate is shown, so the error is visible in
        // the full-size window.
        observeEmptyEvent(mobilePlayerViewModel.errorEvent) {
            closePictureInPictureInCaseOfError { showError() }
        }

        observeNonNull(mobilePlayerViewModel.isAd) { isAd ->
            setAdPlaying(isAd)
            // An ad starting while in picture-in-picture pauses playback via playWhenReady(false).
            if (isAd && isActivityInPictureInPictureMode()) {
                playAndPausePlayer(false)
            }

            castButtonInitializer.get().changeIsAdPlayingStatus(isAd)
        }

        // When launched with a sign-in result, the message view model receives it and the toast
        // signal fires once through the SingleLiveEvent bound in setupContentView.
        if (getArgument().successfulSignIn != null) {
            successfulSignInViewModel.onSuccessfulSignInReceived(getArgument().successfulSignIn!!)
            showSuccessfulSignInToastEvent.value = ToastDisplaySignal
        }

        observeNonNull(mobilePlayerViewModel.currentVideoItem) {
            upperControlsContentRatingViewModel.onVideoItemUpdated(it)
            // The cast button's live flag is true only when the current item's type is
            // EntityType.SHOW_VIDEO; any other type or a null value passes false.
            castButtonInitializer.get().changeIsLiveContentStatus(mobilePlayerViewModel.currentVideoItem.value?.type == EntityType.SHOW_VIDEO)
        }

        observeNonNull(screenOnViewModel.keepScreenOn) { setKeepScreenOn(it) }

        // Cast strategy events go straight to the player view model through a method reference.
        observeNonNull(castVideoStrategy.events, mobilePlayerViewModel::onCastVideoEvent)

        // As with errorEvent, picture-in-picture is closed before the call to action reaches the
        // view model.
        observeNonNull(errorSlateViewModel.errorCallToAction) { errorCallToAction ->
            closePictureInPictureInCaseOfError {
                mobilePlayerViewModel.onError(
                    errorCallToAction
                )
            }
        }

        observeNonNull(mobilePlayerViewModel.currentVideoPlayerState) { videoState ->
            updateCurrentPlayerState(videoState)
        }

        observeNonNull(upNextViewModel.visible) {
            setUpNextOverlayVisible(it)
        }

        // Binding is asynchronous, so playerWatchdogService stays null until onServiceConnected
        // runs.
        startWatchdogService()

        // Each overlay helper looks up its stub and does nothing when the layout lacks that id;
        // inflation itself is left to the inflater.
        observeMultiChannelSelectorVisibility()
        observeEpgVisibility()
        observeRecommendationsTrayVisibility()
        observePlayerUpsellVisibility()
        observeUpNextVisibility()

        // Added last; a lifecycle observer registered during onCreate still receives events from
        // creation onward.
        lifecycle.run {
            addObserver(mobilePlayerViewModel)
        }
    }

    /**
     * The watchdog is stopped after the base teardown, pairing with startWatchdogService in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopWatchdogService()
    }

    /**
     * Starting the service keeps it alive independently of the binding, and BIND_AUTO_CREATE
     * creates it if it is not already running.
     */
    private fun startWatchdogService() {
        val watchdogIntent = Intent(this, PlayerWatchdogService::class.java)
        startService(watchdogIntent)
        bindService(watchdogIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The player is detached from the service before unbinding and stopping it, so the service
     * drops the player while the connection still exists.
     */
    private fun stopWatchdogService() {
        releasePlayerWatchdogServiceReference()
        unbindService(serviceConnection)
        stopService(Intent(this, PlayerWatchdogService::class.java))
    }

    private fun setupScreenSecurityPolicy() {
        // Blocks screenshots and screen recording of the player in production builds
        if (appLocalConfig.isProduction) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * DataBindingUtil sets the content view; lifecycleOwner lets LiveData used in binding
     * expressions refresh the views.
     */
    private fun setupContentView() {
        val binding =
            DataBindingUtil.setContentView<MobileActivityVideoPlayerBinding>(this, R.layout.mobile_activity_video_player)
        binding.toastDisplaySignal = showSuccessfulSignInToastEvent
        binding.toastViewModelBindingId = BR.viewModel
        binding.toastViewModel = successfulSignInViewModel

        binding.mobilePlayerViewModel = mobilePlayerViewModel
        binding.upsellEndcardViewModel = upsellEndcardViewModel
        binding.lifecycleOwner = this

        // Live and regular playback use different control and loading panel layouts, chosen once
        // from the launch argument.
        if (isLiveActivity()) {
            setUpMediaControls(R.layout.video_media_controls_live)
            inflateLoadingPanel(R.layout.video_loading_panel_live)
        } else {
            setUpMediaControls(R.layout.video_media_controls)
            inflateLoadingPanel(R.layout.video_loading_panel)
        }
        // The error slate is always inflated here, with the same view-model variables as the media
        // controls.
        setupViewStub(findViewById<ViewStub>(R.id.video_error_slate)!!)
    }

    /**
     * layoutResource has to be set before inflate; ViewStub.inflate removes the stub, so this can
     * run only once per activity.
     */
    private fun setUpMediaControls(@LayoutRes mediaControlsView: Int) {
        findViewById<ViewStub>(R.id.video_media_controls_frame)!!.run {
            layoutResource = mediaControlsView
        }

        setupViewStub(findViewById<ViewStub>(R.id.video_media_controls_frame)!!)
    }

    /**
     * DataBindingUtil.bind returns null for a layout without data binding, and then nothing is
     * set; setVariable ignores variables a layout does not declare, so one set of assignments
     * serves every stub layout.
     */
    private fun setupViewStub(viewStub: ViewStub, onInflated: ((View) -> Unit)? = null) {
        val inflatedView = viewStub.inflate()
        DataBindingUtil.bind<ViewDataBinding?>(inflatedView)?.run {
            // The related tray view model supplies its own binding variable id instead of a BR
            // constant.
            setVariable(relatedTrayViewModel.bindingVariableId, relatedTrayViewModel)
            setVariable(BR.mobilePlayerViewModel, mobilePlayerViewModel)
            setVariable(BR.recommendationsViewModel, recommendationsTrayViewModel)
            setVariable(BR.upperControlsContentRatingViewModel, upperControlsContentRatingViewModel)
            setVariable(BR.upsellEndcardViewModel, upsellEndcardViewModel)
            setVariable(BR.multiChannelSelectorViewModel, multiChannelSelectorViewModel)
            // Flavors without an auth error binding id never bind errorSlateViewModel into the
            // stub.
            playerFlavorConfig.authErrorViewModelBinding?.let {
                setVariable(it, errorSlateViewModel)
            }
            lifecycleOwner = this@MobilePlayerActivity
        }
        onInflated?.invoke(inflatedView)
    }

    /**
     * The loading panel binds only mobilePlayerViewModel, under the variable viewModel.
     */
    private fun inflateLoadingPanel(@LayoutRes loadingPanelId: Int) {
        val stub = findViewById<ViewStub>(R.id.loading_panel_stub)!!
        stub.layoutResource = loadingPanelId
        val inflated = stub.inflate()
        DataBindingUtil.bind<ViewDataBinding?>(inflated)?.run { setVariable(BR.viewModel, mobilePlayerViewModel) }
    }

    private fun setupViewModel(savedInstanceState: Bundle?) {
        // Saved state is restored before initPlayer, whose second argument is true whenever the
        // activity is being recreated.
        savedInstanceState?.let { mobilePlayerViewModel.onRestoreInstanceState(it) }
        mobilePlayerViewModel.initPlayer(
            VideoPlayerViewHolder(findViewById<ViewGroup>(R.id.video_container)!!),
            savedInstanceState != null
        )
        // The navigation controller watches the player, error slate and recommendations view
        // models to drive navigation.
        navigationController.get().observe(
            mobilePlayerViewModel,
            errorSlateViewModel,
            recommendationsTrayViewModel
        )
        // Routed through onBackPressed so that the back press is reported before leaving.
        observeEmptyEvent(mobilePlayerViewModel.backButtonClicked) { onBackPressed() }
        observeNonNull(upsellEndcardViewModel.clickthroughButtonClicked) { url ->
            openUrl(url)
        }
        observeEmptyEvent(upsellEndcardViewModel.onCloseButtonClicked) {
            // Closing the upsell endcard calls goBack directly, which skips the back-press report.
            goBack()
        }
    }

    /**
     * Cast setup happens only when the media route stub exists: the button is initialized with the
     * activity lifecycle, recolored, and its click events are subscribed.
     */
    private fun initCast() {
        mediaRouteButtonStub?.let { inflatedStub ->
            castButtonInitializer.get().run {
                initialize(inflatedStub, lifecycle)
                changeButtonColor(CommonsR.color.colorUI15)
            }
            castButtonEventsViewModel.subscribeToClickEvents()
        }
    }

    override fun onStart() {
        super.onStart()
        // Foreground and background notices to the EPG pair up between onStart and onStop.
        epgViewModel.playerScreenForegrounded()
        recommendationsTrayViewModel.onViewStarted()
    }

    /**
     * Each call recomputes the kids-content flag from the launch argument and reports it.
     */
    override fun onActivityPreStart() {
        super.onActivityPreStart()
        updateContentContext()
    }

    override fun onStop() {
        super.onStop()
        // Every stub-backed overlay view model is told that the view stopped.
        upNextViewModel.onViewStopped()
        upsellEndcardViewModel.onViewStopped()
        recommendationsTrayViewModel.onViewStopped()
        multiChannelSelectorViewModel.onViewStopped()
        epgViewModel.playerScreenBackgrounded()
    }

    override fun onResume() {
        super.onResume()
        // Full-screen system UI is reapplied on every resume, and the cast page name is set to the
        // player.
        adjustSystemUIVisibilityForFullScreen()
        pageNameProvider.pageName = CastConstantProvider.Page.VIDEO_PLAYER
    }

    override fun onBackPressed() {
        // A null visibility value from either overlay is reported as false.
        reporter.onBackPressed(
            mobilePlayerViewModel.currentVideoItem.value,
            upNextViewModel.visible.value ?: false,
            upsellEndcardViewModel.visible.value ?: false
        )
        goBack()
    }

    /**
     * Sets RESULT_CANCELED with the current season, episode and a video_playback_result flag, then
     * lets the parent intent controller handle navigation; the default back behavior runs only
     * when that controller returns false.
     */
    fun goBack() {
        // Hands the current season and episode back to the caller
        setResult(
            Activity.RESULT_CANCELED,
            Intent().apply {
                // The cast makes the nullable season resolve to putExtra's Serializable overload,
                // and a missing season is stored as a null extra.
                putExtra(
                    "video_playback_current_season",
                    mobilePlayerViewModel.currentVideoItem.value?.seasonNumber as Serializable?
                )
                putExtra("video_playback_current_episode", mobilePlayerViewModel.currentVideoItem.value?.episodeNumber)
                putExtra("video_playback_result", true)
            }
        )
        if (!parentIntentNavigationController.onBackPressed(this)) {
            super.onBackPressed()
        }
    }

    /**
     * Pairs with onRestoreInstanceState in setupViewModel.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mobilePlayerViewModel.onSaveInstanceState(outState)
    }

    /**
     * Always shows the same video-unavailable message, whatever triggered the error.
     */
    private fun showError() {
        findViewById<View>(PlayerUiR.id.error_slate_container)!!.visibility = View.VISIBLE
        with(findViewById<TextView>(PlayerUiR.id.error_slate)!!) {
            text = getString(CaptionsR.string.error_video_unavailable)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are forwarded to the player view model.
        mobilePlayerViewModel.onWindowFocusChanged(hasFocus)
    }

    private fun observeMultiChannelSelectorVisibility() {
        findViewById<ViewStub>(R.id.multi_channel_selector_container_stub)?.run {
            multiChannelSelectorInflater.inflateWhenNeeded(this, multiChannelSelectorViewModel)
        }
    }

    private fun observeEpgVisibility() {
        findViewById<ViewStub>(R.id.epg_container_stub)?.run {
            epgInflater.inflateWhenNeeded(this, epgViewModel)
        }
    }

    private fun observeRecommendationsTrayVisibility() {
        findViewById<ViewStub>(R.id.recommendations_root_stub)?.run {
            recommendationsTrayInflater.inflateWhenNeeded(this, recommendationsTrayViewModel)
        }
    }

    private fun observePlayerUpsellVisibility() {
        findViewById<ViewStub>(R.id.video_upsell_endcard_frame)?.run {
            playerUpsellInflater.inflateWhenNeeded(this, upsellEndcardViewModel)
        }
    }

    private fun observeUpNextVisibility() {
        findViewById<ViewStub>(R.id.up_next_stub)?.run {
            upNextViewStubInflater.inflateWhenNeeded(this, upNextViewModel)
        }
    }

    /**
     * The when is exhaustive over the argument types; CollectionArgument uses first(), so the
     * collection must hold at least one model, and a null flag is reported as false.
     */
    private fun updateContentContext() {
        when (val argument = getArgument()) {
            is VideoActivityArgument.VideoItemArgument -> argument.videoItem.isKidsContent
            is VideoActivityArgument.SeriesItemArgument -> argument.seriesItem.isKidContent
            is VideoActivityArgument.CollectionArgument -> argument.coreModels.first().isKidContent
            is VideoActivityArgument.VideoItemMgidArgument -> argument.isKidsContent
        }.let { isKidsContent -> appContentContextUpdater.onContentScreenEntered(isKidsContent ?: false) }
    }

    /**
     * The isAd observer calls this with false to pause an ad in picture-in-picture.
     */
    override fun playAndPausePlayer(play: Boolean) {
        mobilePlayerViewModel.playWhenReady(play)
    }

    /**
     * Both the player and the up next overlay follow picture-in-picture changes.
     */
    override fun onPictureInPictureModeChanged(isActivityInPIP: Boolean, config: Configuration) {
        super.onPictureInPictureModeChanged(isActivityInPIP, config)
        mobilePlayerViewModel.onPictureInPictureModeChange(isActivityInPIP)
        upNextViewModel.onActivityPIPModeChanged(isActivityInPIP)
    }

    /**
     * Called from onServiceDisconnected and stopWatchdogService; a second call finds null and does
     * nothing.
     */
    private fun releasePlayerWatchdogServiceReference() {
        playerWatchdogService?.unbindPlayer()
        playerWatchdogService = null
    }
}
