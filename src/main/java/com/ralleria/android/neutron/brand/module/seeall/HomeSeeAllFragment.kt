/*
 * Hosts a see-all page for one module, which it reads from the fragment argument, and binds the
 * injected module view model, the branding view model and a layout manager into the inflated
 * layout. Navigation is wired while the view is created. A back press first goes to the view
 * model's onBackPressed, and the view model's backEvent then triggers the activity's back
 * handling. Navigation events are routed through the brand navigation controller, and details
 * clicks go to the graph navigator only when a NavController was injected.
 */
package com.ralleria.android.neutron.brand.module.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.ralleria.android.neutron.brand.module.ModuleProvider
import com.ralleria.android.neutron.brand.module.seeall.reporting.SeeAllPageViewViewModel
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.FragmentHomeSeeAllBinding
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator
import com.ralleria.android.neutron.navigation.BrandNavigationController
import com.ralleria.android.neutron.navigation.ContentNavigationModel
import com.ralleria.android.neutron.navigation.SeeAllNavAction
import com.quadafen.playplex.domain.model.Module
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeSeeAllFragment : Hilt_HomeSeeAllFragment(), ModuleProvider {

    /**
     * The companion lets callers build this fragment from a SeeAllArgument through the
     * FragmentCreator base, which is given the constructor reference.
     */
    companion object : FragmentCreator<SeeAllArgument>(::HomeSeeAllFragment)

    @Inject
    lateinit var brandNavigationController: BrandNavigationController

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var graphNavigator: EventBasedGraphNavigator<SeeAllNavAction>

    @Inject
    lateinit var homeModuleViewModel: HomeSeeAllModuleViewModel

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>

    @Inject
    lateinit var mvpdStoreNavigationController: MvpdStoreNavigationController

    /**
     * Nullable with a null default, so it stays null when nothing is injected; setUpNavigation and
     * onNavigationDetailsEvent both check for that case.
     */
    @Optional
    @Inject
    @JvmField
    var navController: NavController? = null

    private val pageViewViewModel: SeeAllPageViewViewModel by viewModels()

    /**
     * Lazy, so the provider is only called on first use, after injection has filled
     * mvpdBrandingViewModelProvider.
     */
    private val mvpdBrandingViewModel: MvpdBrandingViewModel by lazy { mvpdBrandingViewModelProvider.provide() }

    override val module: Module
        get() = argument.module

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView, so it runs once per fragment instance
        // and not each time the view is recreated.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentHomeSeeAllBinding.inflate(inflater, container, false).apply {
            viewModel = homeModuleViewModel
            mvpdBrandingViewModel = this@HomeSeeAllFragment.mvpdBrandingViewModel
            layoutManager = this@HomeSeeAllFragment.getLayoutManager()

            seeAllListDecorator.decorate(this.seeAllLayout.items)

            enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
            // Set so that the LiveData-backed expressions in the binding observe their sources and
            // refresh on their own.
            lifecycleOwner = this@HomeSeeAllFragment

            // Runs inside onCreateView; viewLifecycleOwner can already be used here because the
            // fragment creates it before calling onCreateView.
            setUpNavigation()
        }.root
    }

    private fun setUpNavigation() {
        handleBackPressed()

        // Fires after the view model has reported the back press. The callback has already
        // disabled itself, so the activity's onBackPressed reaches the next dispatcher handler
        // instead of coming back here.
        homeModuleViewModel.backEvent.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }

        mvpdStoreNavigationController.observe(mvpdBrandingViewModel)
        brandNavigationController.observeNavigationEvents(
            viewLifecycleOwner,
            homeModuleViewModel.navigationEvent,
            navController?.let { this::onNavigationDetailsEvent }
        )
    }

    private fun onNavigationDetailsEvent(model: ContentNavigationModel.ContentItemNavigationModel.DetailsContentItemNavigationModel) {
        // The block runs only when navController is non-null and does not use the receiver; the
        // graph navigator handles the ClickDetails action built from the model's arguments.
        navController?.run {
            graphNavigator.handleEvent(SeeAllNavAction.ClickDetails(model.arguments))
        }
    }

    private fun handleBackPressed() {
        // Owned by the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            homeModuleViewModel.onBackPressed()
            // Disabling the callback after the first press lets the back press that backEvent
            // sends again fall through to other handlers, so one press both reports and leaves the
            // page.
            isEnabled = false
        }
    }
}
