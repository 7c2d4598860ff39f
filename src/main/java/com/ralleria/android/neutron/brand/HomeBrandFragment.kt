/*
 * Hosts a brand home screen: it inflates a data-bound layout, hands several view models to it,
 * attaches the toolbar to cast button events and turns navigation events into home navigation
 * actions. onCreateView builds the binding and toolbar. onViewCreated then starts observers for
 * cast errors, page views and MVPD store navigation. setUpNavigation routes the brand view model's
 * navigation events to graphNavigator. View models that come from an ExternalViewModelProvider are
 * created lazily, so each is built on first use rather than at construction.
 */
package com.ralleria.android.neutron.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.brand.module.seeall.SeeAllArgument
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.FragmentHomeBrandBinding
import com.ralleria.android.neutron.main.HomePageViewViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.navigation.ContentNavigationModel
import com.ralleria.android.neutron.navigation.HomeNavAction
import com.ralleria.android.neutron.ui.toolbar.BottomNavHomeToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBrandFragment : Hilt_HomeBrandFragment() {

    /**
     * Backing field for the view binding; it stays null until onCreateView assigns it.
     */
    private var _binding: FragmentHomeBrandBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    /**
     * Uses the ACTIVITY qualifier, unlike the other external providers here, which use FRAGMENT.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var castExternalViewModelProvider: ExternalViewModelProvider<CastEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>

    @Inject
    lateinit var mvpdStoreNavigationController: MvpdStoreNavigationController

    @Inject
    lateinit var snackbarExceptionHandler: SnackbarExceptionHandler

    @Inject
    lateinit var graphNavigator: EventBasedGraphNavigator<HomeNavAction>

    /**
     * Lazy, so provide() is called only on first access, in onCreateView, after the injected
     * provider is available.
     */
    private val badgeViewModel: BadgeViewModel by lazy {
        badgeViewModelProvider.provide()
    }

    private val toolbarViewModel by viewModels<BottomNavHomeToolbarViewModel>()

    private val castEventsViewModel by lazy { castExternalViewModelProvider.provide() }
    private val castButtonEventsViewModel by lazy { castButtonExternalViewModelProvider.provide() }
    private val mvpdBrandingViewModel by lazy { mvpdBrandingViewModelProvider.provide() }

    private val homePageViewViewModel by viewModels<HomePageViewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused as is. Because apply is chained only to inflate, the
        // view-model assignments run only when a new binding is inflated.
        _binding = _binding ?: FragmentHomeBrandBinding.inflate(inflater, container, false)
            .apply {
                brandViewModel = this@HomeBrandFragment.brandViewModel.get()
                dialogUiConfig = this@HomeBrandFragment.dialogUiConfig
                toolbarViewModel = this@HomeBrandFragment.toolbarViewModel
                badgeViewModel = this@HomeBrandFragment.badgeViewModel
                mvpdBrandingViewModel = this@HomeBrandFragment.mvpdBrandingViewModel
            }
        // Ties the layout's observations to the view lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after the binding is assigned, because setupToolbar reads binding.homeToolbar.
        setupToolbar()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCast()
        initHomePageViewViewModel()
        // Lets the controller react to the MVPD branding view model that the layout also receives.
        mvpdStoreNavigationController.observe(mvpdBrandingViewModel)
    }

    private fun setupToolbar() {
        // Passes both the view lifecycle owner and the fragment's own lifecycle, along with the
        // cast button view model.
        binding.homeToolbar.init(viewLifecycleOwner, lifecycle, castButtonEventsViewModel)
    }

    private fun initCast() {
        snackbarExceptionHandler.observe(castEventsViewModel)
    }

    private fun initHomePageViewViewModel() {
        homePageViewViewModel.listenForPageView(this)
    }

    /**
     * Subscribes for the view's lifetime and splits brand navigation events into details and
     * see-all callbacks.
     */
    override fun setUpNavigation() {
        navigationController.observeNavigationEvents(
            viewLifecycleOwner,
            brandViewModel.get().navigationEvent,
            this::onNavigationDetailsEvent,
            this::onNavigationSeeAllEvent
        )
    }

    private fun onNavigationDetailsEvent(model: ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) {
        // Forwards the details model's arguments unchanged inside a ClickDetails action.
        graphNavigator.handleEvent(HomeNavAction.ClickDetails(model.arguments))
    }

    private fun onNavigationSeeAllEvent(model: ContentNavigationModel.SeeAllNavigationModel) {
        // Only the model's module is kept, wrapped in a SeeAllArgument for the ClickSeeAll action.
        graphNavigator.handleEvent(HomeNavAction.ClickSeeAll(SeeAllArgument(model.module)))
    }
}
