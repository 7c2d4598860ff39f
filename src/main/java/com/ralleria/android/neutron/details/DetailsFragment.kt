/*
 * Shows the details screen for the model passed in DetailsArguments. It inflates one of two
 * layouts, chosen by whether the pages view model reports pages as visible, and binds the details
 * and branding view models into it. The toolbar logic is bound to the view between onViewCreated
 * and onDestroyView, and it reports header visibility back through updateBranding, which switches
 * the MVPD branding. onCreate registers page-view and lifecycle listeners, a one-shot back handler
 * and the page reporter. Results from auth, video playback and parent-gate flows arrive through
 * resultCallback and are routed by handleResult.
 */
package com.ralleria.android.neutron.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationController
import com.sybenia.android.neutron.details.common.navigation.isVideoPlaybackResult
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.ui.BaseNeutronFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.details.databinding.FragmentDetailsBinding
import com.ralleria.android.neutron.details.databinding.FragmentDetailsNoPagesBinding
import com.ralleria.android.neutron.modulesapi.auth.ui.getAuthResultArgumentExtras
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import com.ralleria.android.neutron.modulesapi.chromecast.AuthResultVideoPlaybackNavigatorController
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.mvpd.BrandingType
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.isParentGateAuthResult
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.main.model.isKidContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNeutronFragment::class)
class DetailsFragment : Hilt_DetailsFragment(), FlavorUiConfigurable, ComponentForResult {

    // region Inject properties
    @Inject
    @WithFragment
    lateinit var authResultVideoPlaybackNavigatorController: AuthResultVideoPlaybackNavigatorController

    /**
     * Injected as a provider rather than an instance; the view model is resolved lazily in
     * castButtonEventsViewModel, so that property must not be read before injection has run.
     */
    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var detailsNavigationController: DetailsNavigationController

    @Inject
    lateinit var detailsPageReporter: DetailsPageReporter

    @Inject
    lateinit var drawables: DetailsDrawables

    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>

    @Inject
    lateinit var mvpdStoreNavigationController: MvpdStoreNavigationController

    /**
     * Set to DETAILS in onResume, so the cast layer sees this page as current again after
     * returning from another screen.
     */
    @Inject
    lateinit var pageNameProvider: CastConstantProvider

    /**
     * Bound to the view in onViewCreated and released in onDestroyView; the two calls must stay
     * paired each time the view is recreated.
     */
    @Inject
    lateinit var toolbarlogic: DetailsToolbarLogic
    // endregion

    private val detailsViewModel: DetailsViewModel by viewModels()
    /**
     * Its pagesVisible flag is read once per onCreateView and fixes which layout the created view
     * uses.
     */
    private val pagesViewModel: PagesViewModel by viewModels()
    private val pageViewViewModel: DetailsPageViewViewModel by viewModels()

    /**
     * Resolved on first access, which is normally the layout binding; the binding, updateBranding
     * and the store observer then share this one instance.
     */
    private val mvpdBrandingViewModel: MvpdBrandingViewModel by lazy {
        mvpdBrandingViewModelProvider.provide()
    }

    private val castButtonEventsViewModel: CastButtonEventsViewModel by lazy {
        castButtonExternalViewModelProvider.provide()
    }

    /**
     * Every result from a component launched for result passes through handleResult.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> { handleResult(it) }

    /**
     * Read from the arguments on each access rather than cached.
     */
    override val pageTitle: String?
        get() = getArgument().model.title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The pages layout also receives pagesViewModel, while the no-pages layout gets only the
        // details and branding view models.
        val binding = if (pagesViewModel.pagesVisible) {
            FragmentDetailsBinding.inflate(inflater, container, false)
                .also {
                    it.detailsViewModel = detailsViewModel
                    it.mvpdBrandingViewModel = mvpdBrandingViewModel
                    it.pagesViewModel = pagesViewModel
                    it.drawables = drawables
                    // Using the view lifecycle rather than the fragment's stops binding
                    // observation when the view is destroyed, even though the fragment itself can
                    // live on in the back stack.
                    it.lifecycleOwner = viewLifecycleOwner
                }
        } else {
            // Details without Pages
            FragmentDetailsNoPagesBinding.inflate(inflater, container, false)
                .also {
                    it.detailsViewModel = detailsViewModel
                    it.mvpdBrandingViewModel = mvpdBrandingViewModel
                    it.drawables = drawables
                    it.lifecycleOwner = viewLifecycleOwner
                }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes updateBranding as the callback for header visibility changes.
        toolbarlogic.init(view, castButtonEventsViewModel, ::updateBranding)
        detailsNavigationController.setup()
        // Runs on every view creation, so store observation follows each new view.
        observeApplicationStoreEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbarlogic.unbind()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        detailsViewModel.listenForLifecycleChanges(this)
        // Lets the view model react to back, then passes the press on to the next handler.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            detailsViewModel.onBackPressed()
            // Disabled before re-dispatching; otherwise onBackPressed would route the press
            // straight back into this same callback.
            isEnabled = false
            requireActivity().onBackPressed()
        }
        // Observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(detailsPageReporter)
    }

    private fun handleResult(result: ActivityResult) {
        // Auth results are checked first and are handled only on RESULT_OK; missing extras are
        // silently ignored.
        if (result.data.isAuthResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getAuthResultArgumentExtras()?.let {
                    authResultVideoPlaybackNavigatorController.handle(it)
                }
            }
        } else if (result.data.isVideoPlaybackResult()) {
            // The season defaults to 0 when the extra is absent, and null is passed when the
            // result carries no intent.
            detailsViewModel.onVideoFinished(result.data?.getIntExtra("video_playback_current_season", 0))
        } else if (result.data.isParentGateAuthResult && result.resultCode == Activity.RESULT_OK) {
            AuthFlowData.fromIntent(result.data)?.let {
                authResultVideoPlaybackNavigatorController.resumeAuthenticationFlowFromParentGate(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageNameProvider.pageName = CastConstantProvider.Page.DETAILS
    }

    override fun onFragmentPreStart() {
        super.onFragmentPreStart()
        // Tells the content context whether the shown model is kid content each time the fragment
        // is about to start.
        contentContextUpdater.onContentScreenEntered(
            getArgument().model.isKidContent
        )
    }

    private fun observeApplicationStoreEvent() {
        mvpdStoreNavigationController.observe(
            viewModel = mvpdBrandingViewModel
        )
    }

    private fun updateBranding(isHeaderVisible: Boolean) {
        // A visible header selects SECONDARY branding; a hidden header selects PRIMARY.
        val newBrand = if (isHeaderVisible) BrandingType.SECONDARY else BrandingType.PRIMARY
        mvpdBrandingViewModel.updateMvpdBranding(newBrand)
    }

    companion object : FragmentCreator<DetailsArguments>(::DetailsFragment)
}
