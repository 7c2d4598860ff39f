/*
 * Builds the home screen from a data-binding layout, hands it the view models it displays, and
 * turns toolbar and privacy events into navigation to search, settings or legal screens. The
 * binding is kept in a field, so a recreated view reuses the first inflated one. onCreateView sets
 * up the binding and cast button, and onViewCreated then attaches the observers, cast mini
 * controller and back-press callback to the view lifecycle. When accessibility is on, onResume
 * rebuilds the toolbar's spoken description.
 */
package com.ralleria.android.neutron.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.HomeFragmentBinding
import com.ralleria.android.neutron.home.ui.PrivacyViewModel
import com.ralleria.android.neutron.home.ui.toolbar.HomeToolbarViewModel
import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.bala.BalaFullScreenNavigator
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.settings.grownups.SettingsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseHomeFragment::class)
class HomeFragment : Hilt_HomeFragment(), FlavorUiConfigurable {

    /**
     * The companion is the factory for this screen and builds a new HomeFragment that takes no
     * arguments.
     */
    companion object : FragmentCreator<Unit>({ HomeFragment() })

    override val statusBarColorId: Int? = com.ralleria.android.neutron.commons.R.color.colorUI01

    @Inject
    lateinit var navIdParamUpdater: NavIdParamUpdater

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var currentProfileViewModelProvider: ExternalViewModelProvider<CurrentProfileViewModel>

    @Inject
    @WithFragment
    lateinit var settingsNavigator: SettingsNavigator

    @Inject
    lateinit var searchNavigator: SearchContentNavigator

    @Inject
    lateinit var balaNavigator: BalaFullScreenNavigator

    private val toolbarViewModel by viewModels<HomeToolbarViewModel>()
    private val privacyViewModel by viewModels<PrivacyViewModel>()
    /**
     * Built on first access, which happens in onCreateView, after the injected provider has been
     * set.
     */
    private val badgeViewModel by lazy { badgeViewModelProvider.provide() }
    private val currentProfileViewModel by lazy { currentProfileViewModelProvider.provide() }

    /**
     * Kept after the first inflation and never cleared in this class, so later views reuse it.
     */
    private var binding: HomeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a binding already exists, the elvis operator returns it unchanged, so its variables
        // are set only on the first inflation.
        binding = binding ?: HomeFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = homeViewModel
            dialogUiConfig = this@HomeFragment.dialogUiConfig
            toolbarViewModel = this@HomeFragment.toolbarViewModel
            privacyViewModel = this@HomeFragment.privacyViewModel
            badgeViewModel = this@HomeFragment.badgeViewModel
            currentProfileViewModel = this@HomeFragment.currentProfileViewModel
            decorator = homeListDecoratorProvider.get()
        }

        // Set on every call so that LiveData in the layout follows the current view lifecycle
        // rather than an older one.
        binding!!.lifecycleOwner = viewLifecycleOwner
        val mediaRouteButtonStub = binding!!.toolbarContent.mediaRouteButtonStub
        // The media route button is set up from a stub inside the toolbar layout.
        initCastButton(mediaRouteButtonStub.viewStub)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarEvents()
        initPrivacyClickedEvent()

        initCastMiniController()
        setupOnBackPressedCallback()
    }

    override fun onResume() {
        super.onResume()
        // The description is rebuilt only while an accessibility service is enabled.
        if (requireContext().accessibilityManager.isEnabled) {
            binding?.apply {
                // Null settings icon or search views contribute empty text, so with only the logo
                // described as "Logo" the result is " Logo ".
                toolbar.contentDescription = StringBuilder()
                    .append(toolbarContent.settingsLayout.settingsIcon?.contentDescription ?: "")
                    .append(" ")
                    .append(toolbarContent.mainLogo.contentDescription)
                    .append(" ")
                    .append(toolbarContent.search?.contentDescription ?: "")
                    .toString()
                // A focus event lets a screen reader announce the combined toolbar description
                // when the screen resumes.
                toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    private fun initToolbarEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Events other than search and settings clicks are ignored.
        toolbarViewModel.toolbarEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event == ToolbarViewModel.ToolbarEvent.ShowSearchClickedEvent) {
                searchNavigator.showSearchScreen()
            } else if (event == ToolbarViewModel.ToolbarEvent.ShowSettingsClickedEvent) {
                settingsNavigator.showSettingsScreen()
            }
        })
    }

    private fun initPrivacyClickedEvent() {
        // Each emission of this event opens the legal screen.
        observeEmptyEvent(privacyViewModel.onShowPrivacyClicked) { balaNavigator.showLegal() }
    }

    private fun initCastMiniController() {
        // The fragment itself is passed so the mini controller can be inflated into its screen.
        neutronCastMiniCastControllerInflater.inflate(this)
    }

    private fun setupOnBackPressedCallback() {
        // Bound to the view lifecycle, so the callback is removed with the view and a recreated
        // view adds only one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Records the back-button navigation id before the back press is handled.
            navIdParamUpdater.setNavId("Home:Back Button")
            // Disabling the callback first lets the re-dispatched back press reach the next
            // handler instead of this one again. Re-enabling it afterwards catches the next press.
            isEnabled = false
            requireActivity().onBackPressed()
            isEnabled = true
        }
    }
}
