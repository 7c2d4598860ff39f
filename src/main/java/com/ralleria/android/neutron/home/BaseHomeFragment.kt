/*
 * Serves as the base fragment for home screens, wiring injected cast, navigation, page-view and
 * content-context collaborators into the fragment lifecycle. Its arguments are pinned to a default
 * HomeArgument bundle, both at construction and on any later setArguments call. onCreate registers
 * the home view model as a lifecycle observer, and onViewCreated starts cast error snackbars,
 * page-view reporting and navigation handling. Subclasses call initCastButton with their own stub.
 * The result callback sends successful auth or parent-gate results to the playback navigator
 * controller.
 */
package com.ralleria.android.neutron.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.ui.BaseNeutronFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.home.ui.HomeListDecorator
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.isParentGateAuthResult
import com.ralleria.android.neutron.modulesapi.reporting.PageView
import com.ralleria.android.neutron.navigation.HomeNavigationController
import dagger.Lazy
import javax.inject.Inject
import com.ralleria.android.neutron.R as NeutronR
import com.ralleria.android.neutron.commons.R as CommonsR

/**
 * Meets ComponentForResult by exposing resultCallback, which handles activity results launched on
 * this fragment's behalf.
 */
abstract class BaseHomeFragment : BaseNeutronFragment(), ComponentForResult {

    @Inject
    lateinit var homeListDecoratorProvider: HomeListDecorator.Provider

    @Inject
    lateinit var navigationController: HomeNavigationController

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    lateinit var castButtonInitializer: Lazy<CastButtonInitializer>

    @Inject
    lateinit var snackbarExceptionHandler: SnackbarExceptionHandler

    init {
        // This assignment goes through the overridden setArguments below, so the default home
        // bundle is in place from construction.
        arguments = HomeArgument().toSavedStateBundle()
    }

    /**
     * Fragment-scoped and shared with subclasses. onCreate adds it to the lifecycle, so it
     * receives lifecycle callbacks.
     */
    protected val homeViewModel: BindableHomeViewModel by viewModels()

    private val homePageViewViewModel: HomePageViewViewModel by viewModels()

    /**
     * Non-cancelable connection-error dialog settings that this class never uses itself; they are
     * available to subclasses.
     */
    protected val dialogUiConfig = DialogUiConfig(
        title = Text.of(CommonsR.string.connection_error_dialog_title),
        message = Text.of(CommonsR.string.connection_error_dialog_message),
        cancelable = false,
        positiveButtonText = Text.of(CommonsR.string.connection_error_dialog_action),
        iconId = NeutronR.drawable.app_library_network_error_icon
    )

    /**
     * Resolved lazily, so the injected provider is read only on first use, inside initCastButton.
     * This happens after injection has filled the lateinit field.
     */
    private val castButtonEventsViewModel: CastButtonEventsViewModel by lazy { castButtonExternalViewModelProvider.provide() }

    /**
     * Resolved on first access in initCast, which runs from onViewCreated.
     */
    private val castEventsViewModel: CastEventsViewModel by lazy { castExternalViewModelProvider.provide() }

    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    private fun initCast() {
        // Hands the cast events view model to the snackbar handler, which observes it.
        snackbarExceptionHandler.observe(castEventsViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so the view model observes this fragment's lifecycle
        // events from creation onward.
        lifecycle.addObserver(homeViewModel)
    }

    protected fun initCastButton(mediaRouteButtonStub: ViewStub?) {
        // A null stub means the layout has no cast button. Returning early also means the lazy
        // initializer is never created in that case.
        if (mediaRouteButtonStub == null) return
        with(castButtonInitializer.get()) {
            // The button is tied to the fragment lifecycle rather than the view lifecycle.
            initialize(mediaRouteButtonStub, lifecycle)
            changeButtonColor(CommonsR.color.colorUI02)
            castButtonEventsViewModel.subscribeToClickEvents()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume so the shared provider reports the home page whenever this
        // screen comes back to the foreground.
        pageNameProvider.pageName = CastConstantProvider.Page.HOME
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCast()
        // Passes the fragment itself so page views are reported against this screen.
        homePageViewViewModel.listenForPageView(this)

        // Subscribes the controller to the view model's navigation event stream.
        navigationController.observeNavigationEvents(homeViewModel.navigationEvent)
    }

    // Passed arguments are ignored; the fragment always uses the default home argument.
    override fun setArguments(args: Bundle?) {
        super.setArguments(HomeArgument().toSavedStateBundle())
    }


    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    override fun onFragmentPreStart() {
        super.onFragmentPreStart()

        // Notifies the content context updater each time the base class signals the pre-start
        // stage.
        appContentContextUpdater.onScreenEntered()
    }

    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    override val resultCallback = ActivityResultCallback<ActivityResult> { result ->
        if (isAuthResult(result.data)) {
            if (result.resultCode == Activity.RESULT_OK) {
                val authResultArgumentExtras = result.data?.getAuthResultArgumentExtras()
                if (authResultArgumentExtras != null) {
                    authResultVideoPlaybackNavigatorController.handle(authResultArgumentExtras)
                }
            }
        } else if (isParentGateAuthResult(result.data)) {
            if (result.resultCode == Activity.RESULT_OK) {
                // fromIntent may yield null, and in that case the flow is not resumed.
                val authFlowData = AuthFlowData.fromIntent(result.data)
                if (authFlowData != null) {
                    authResultVideoPlaybackNavigatorController.resumeAuthenticationFlowFromParentGate(authFlowData)
                }
            }
        }
    }
}
