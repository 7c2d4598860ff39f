/*
 * Hosts the browse screen. It inflates a data-bound layout wired to a fragment-scoped
 * BindableBrowseViewModel. It hands that view model to BrowseNavigationController, so the view
 * model's navigation events drive screen changes, and it routes system back presses to the view
 * model. It also starts page-view listening on creation and reports screen entry before each
 * start. For as long as a view exists, the toolbar is registered as an observer of the fragment
 * lifecycle.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowsePageViewViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.BrowseFragmentBinding
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNativeLegacyThemeFragment::class)
internal open class BrowseFragment : Hilt_BrowseFragment() {
    @Inject
    lateinit var navigationController: BrowseNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    private val browseViewModel by viewModels<BindableBrowseViewModel>()

    private val pageViewViewModel by viewModels<BrowsePageViewViewModel>()

    protected lateinit var binding: BrowseFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance rather than once per created
        // view.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onStart() {
        // Reports screen entry before the base class's onStart runs, on every start, including
        // returns to an already created fragment.
        onFragmentPreStart()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is only assigned in inflateBinding, so this lateinit access throws if that has
        // not run. The toolbar observes the fragment's lifecycle, not the view's, which is why
        // onDestroyView must remove it explicitly.
        lifecycle.addObserver(binding.paladinToolbar)
    }

    override fun onDestroyView() {
        lifecycle.removeObserver(binding.paladinToolbar)
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return BrowseFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = browseViewModel
            fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
            // Observation uses the fragment's view lifecycle owner, so a view lifecycle must
            // already exist when this line runs.
            navigationController.observeViewModel(browseViewModel)
            binding = this
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        // The callback's owner is the fragment's view. It only handles back presses while the view
        // is at least STARTED, and it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            browseViewModel.onNativeBackPressed()
        }
    }

    private fun onFragmentPreStart() {
        contentContextUpdater.onScreenEntered()
    }
}
