/*
 * In onCreateView the screen builds its binding and hands it the view model and the two error
 * dialog configs. In onViewCreated it ties the toolbar to the view's lifecycle, turns the view
 * model's navigation events into a details screen or a back-stack pop, and sends system back to
 * the view model. Each resume asks the view model to refresh, so coming back to the screen reloads
 * it.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistNavDirection
import com.sybenia.android.neutron.manage.watchlist.ui.databinding.ManageWatchlistFragmentBinding
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The watchlist screen of the main navigation graph: the user's watchlist in a grid; edit mode
 * selects items and deletes them; an item opens its details; back leaves the screen.
 */
@AndroidEntryPoint(Fragment::class)
class ManageWatchlistFragment : Hilt_ManageWatchlistFragment() {

    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    @Inject
    lateinit var errorDialogUiConfigFactory: ErrorDialogUiConfigFactory

    private val viewModel: BindableManageWatchlistViewModel by viewModels()

    private lateinit var binding: ManageWatchlistFragmentBinding

    /**
     * binding is assigned inside apply, before the root is returned, so onViewCreated can use it.
     * Setting lifecycleOwner to the view's lifecycle lets the layout's LiveData stop updating once
     * the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ManageWatchlistFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@ManageWatchlistFragment.viewModel
            fetchErrorDialogUiConfig = errorDialogUiConfigFactory.createFetchUiConfig()
            deleteErrorDialogUiConfig = errorDialogUiConfigFactory.createDeleteUiConfig()
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar observes the view's lifecycle rather than the fragment's, which lives
        // longer.
        viewLifecycleOwner.lifecycle.addObserver(binding.paladinToolbar)
        viewModel.navEvent.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                is ManageWatchlistNavDirection.DetailsScreen -> detailsNavigator.showDetails(direction.coreModel, direction.module)
                is ManageWatchlistNavDirection.PrevScreen -> with(findNavController()) {
                    // With withClearStack set, everything above the graph's start destination is
                    // popped and the start destination stays (inclusive is false); otherwise only
                    // the top entry is popped.
                    if (direction.withClearStack) popBackStack(graph.startDestinationId, false) else popBackStack()
                }
            }
        }
        // Tied to the view lifecycle owner, so the callback is removed together with the view;
        // while it is registered, back presses go to the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }
}
