/*
 * Hosts the enhanced home screen by inflating a data-bound layout once and filling it with the
 * inherited home view model, dialog config and list decorator, plus an MVPD branding view model.
 * The binding is reattached to each new view lifecycle. The toolbar observes the fragment
 * lifecycle from onCreateView until onDestroyView. onViewCreated lets the store navigation
 * controller observe the branding view model.
 */
package com.ralleria.android.neutron.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.databinding.HomeFragmentEnhancedBinding
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdStoreNavigationController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseHomeFragment::class)
class EnhancedHomeFragment : Hilt_EnhancedHomeFragment() {

    /**
     * Kept across view recreations, so a later onCreateView returns the same binding and root view
     * instead of inflating again.
     */
    private lateinit var binding: HomeFragmentEnhancedBinding

    @Inject
    @ViewModelProvider(ViewModelType.FRAGMENT)
    lateinit var mvpdBrandingViewModelProvider: ExternalViewModelProvider<MvpdBrandingViewModel>

    @Inject lateinit var mvpdStoreNavigationController: MvpdStoreNavigationController

    /**
     * Resolved on first use, which happens during the first onCreateView, and reused after that.
     */
    private val mvpdBrandingViewModel: MvpdBrandingViewModel by lazy { mvpdBrandingViewModelProvider.provide() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::binding.isInitialized) {
            binding = HomeFragmentEnhancedBinding.inflate(inflater, container, false).apply {
                viewModel = this@EnhancedHomeFragment.homeViewModel
                dialogUiConfig = this@EnhancedHomeFragment.dialogUiConfig
                mvpdBrandingViewModel = this@EnhancedHomeFragment.mvpdBrandingViewModel
                decorator = this@EnhancedHomeFragment.homeListDecoratorProvider.get()
            }
        }

        // Set on every call, because the reused binding must follow the current view lifecycle
        // rather than a destroyed one.
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(binding.homeToolbar)
        initCastButton(binding.toolbarContent.mediaRouteButtonStub.viewStub)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with addObserver in onCreateView, so the toolbar stops getting lifecycle events
        // once the view is gone.
        lifecycle.removeObserver(binding.homeToolbar)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mvpdStoreNavigationController.observe(mvpdBrandingViewModel)
    }
}
