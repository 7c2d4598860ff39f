/*
 * Hosts the bottom navigation bar and keeps it in step with view-model state. Once the view is
 * inflated, onViewCreated wires the menu through BottomNavMenuCreator, which sends item actions to
 * BottomNavViewModel.onNavAction, and then inflates the cast mini controller. Observers bound to
 * viewLifecycleOwner put the profile name on the avatar, show or hide the settings badge, check
 * the menu item for the current destination and scroll the hosted content to the top on request.
 * The two external view models come lazily from injected providers, so they are first built on
 * first access, after injection.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bottom.navigation.databinding.FragmentBottomnavBinding
import com.sybenia.shared.android.ktx.findVerticalScrollableContainer
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class BottomNavFragment : Hilt_BottomNavFragment() {

    @Inject
    internal lateinit var bottomNavMenuCreator: BottomNavMenuCreator

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var currentProfileViewModelProvider: ExternalViewModelProvider<CurrentProfileViewModel>

    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var badgeViewModelProvider: ExternalViewModelProvider<BadgeViewModel>

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    /**
     * Being lazy, provide() runs on the first read in setUpNavigation, when the injected provider
     * is already set; reading it before injection would throw for the uninitialized lateinit.
     */
    private val currentProfileViewModel: CurrentProfileViewModel by lazy {
        currentProfileViewModelProvider.provide()
    }

    private val badgeViewModel: BadgeViewModel by lazy {
        badgeViewModelProvider.provide()
    }

    private val bottomNavViewModel: BottomNavViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBottomnavBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentBottomnavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpNavigation()
        initMiniCastController()
    }

    private fun setUpNavigation() {
        bottomNavMenuCreator.setup(binding.bottomNav, bottomNavViewModel::onNavAction)

        // If the menu has no avatar view, findViewById gives null and the profile name is never
        // observed.
        binding.bottomNav.findViewById<AvatarView>(R.id.avatar)?.let { avatar ->
            currentProfileViewModel.profileName.observe(viewLifecycleOwner, avatar::setText)
        }

        // The settings item gets one badge, created on the first call; the observer only flips its
        // visibility.
        val settingsNavBadge = binding.bottomNav.getOrCreateBadge(R.id.settings_nav_item)
        badgeViewModel.badgeVisibility.observe(
            viewLifecycleOwner,
            settingsNavBadge::setVisible
        )

        bottomNavViewModel.currentDestination.observe(
            viewLifecycleOwner,
        ) { destinationId ->
            val menuItemId = getMenuItemIdForDestinationId(destinationId)
            // Destinations with no mapping leave the previously checked item as it is.
            if (menuItemId != null) {
                binding.bottomNav.menu.findItem(menuItemId).isChecked = true
            }
        }

        val scrollToTop = bottomNavViewModel.scrollToTop
        scrollToTop.observe(viewLifecycleOwner) {
            // Only a RecyclerView, ScrollView or NestedScrollView is scrolled; any other result,
            // including null, makes the event do nothing.
            val view = binding.navHostFragment.findVerticalScrollableContainer()

            when (view) {
                is RecyclerView -> view.smoothScrollToPosition(0)
                is ScrollView -> view.smoothScrollTo(0, 0)
                is NestedScrollView -> view.smoothScrollTo(0, 0)
            }
        }
    }

    private fun initMiniCastController() {
        neutronCastMiniCastControllerInflater.inflate(this)
    }

    /**
     * Maps a navigation destination to its menu item; several destinations can share one item,
     * e.g. enhanced_browse_subcategory_fragment gives browse_nav_item, so the Browse tab stays
     * checked on subpages.
     */
    private fun getMenuItemIdForDestinationId(destinationId: Int): Int? {
        return when (destinationId) {
            com.ralleria.android.neutron.commons.R.id.home_fragment -> R.id.home_nav_item
            com.ralleria.android.neutron.commons.R.id.search_content_fragment -> R.id.search_nav_item
            com.ralleria.android.neutron.commons.R.id.manage_watchlist_fragment -> R.id.watchlist_nav_item
            com.ralleria.android.neutron.commons.R.id.browse_fragment,
            com.ralleria.android.neutron.commons.R.id.enhanced_browse_fragment,
            com.ralleria.android.neutron.commons.R.id.enhanced_browse_subcategory_fragment -> R.id.browse_nav_item
            com.ralleria.android.neutron.commons.R.id.settings_fragment,
            com.ralleria.android.neutron.commons.R.id.premium_settings_fragment -> R.id.settings_nav_item
            com.ralleria.android.neutron.commons.R.id.bala_legal_fragment -> R.id.privacy_nav_item
            com.ralleria.android.neutron.commons.R.id.enhanced_live_tv_fragment -> R.id.live_tv_nav_item
            else -> null
        }
    }
}
