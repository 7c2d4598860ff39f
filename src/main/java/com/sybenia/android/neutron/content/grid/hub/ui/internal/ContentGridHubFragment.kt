/*
 * Hosts the content grid hub screen. When it inflates its data binding, it puts the bindable view
 * model and a fetch error dialog config into the binding. It then hands the view model's
 * navigation events to the navigation controller. Page view tracking starts once per fragment
 * instance in onCreate. On each start, the content context hears that the screen was entered
 * before the base class's start work runs. While the view is started, back presses go to the view
 * model instead of the default handling.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubPageViewViewModel
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.ContentGridHubFragmentBinding
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNativeLegacyThemeFragment::class)
internal class ContentGridHubFragment : Hilt_ContentGridHubFragment() {
    /**
     * Both view models are created lazily by viewModels() and scoped to this fragment, so they
     * outlive view recreation and configuration changes.
     */
    private val bindableContentGridHubViewModel: BindableContentGridHubViewModel by viewModels()
    private val pageViewViewModel: ContentGridHubPageViewViewModel by viewModels()

    /**
     * Assigned inside inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ContentGridHubFragmentBinding

    @Inject
    lateinit var contentContextUpdater: AppContentContextUpdater

    @Inject
    lateinit var navigationController: ContentGridHubNavigationController

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than per view, so a recreated view does not register the
        // listener again.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onStart() {
        // Called before super.onStart so the screen-entered update comes ahead of the base class's
        // start handling.
        onFragmentPreStart()
        super.onStart()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding =
        ContentGridHubFragmentBinding
            .inflate(inflater, container, false).apply {
                viewModel = bindableContentGridHubViewModel
                fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
                // Runs on every inflation, but the controller observes with the view lifecycle, so
                // observers from destroyed views are dropped.
                navigationController.observeViewModel(bindableContentGridHubViewModel)
                this@ContentGridHubFragment.binding = this
                handleBackPressed()
            }

    private fun handleBackPressed() {
        // Tied to this fragment's view lifecycle, the callback is active only while the view is
        // started and is removed once the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // The callback stays enabled, so it consumes the press and the view model decides
                // the outcome, for example emitting PrevScreen to pop the back stack.
                bindableContentGridHubViewModel.onNativeBackPressed()
            }
    }

    private fun onFragmentPreStart() {
        // Runs on every start, so returning from another screen or from the background reports the
        // screen as entered again.
        contentContextUpdater.onScreenEntered()
    }
}
