/*
 * Shows a module's see-all grid and wires up its events. The view model observes the fragment's
 * lifecycle, and the binding gets the module view model and the layout manager. Navigation events
 * go to the home navigation controller. A back press goes to the view model first, which then
 * finishes the activity through backEvent. Setup is split by lifecycle: what belongs to the
 * fragment is set up in onCreate, and what belongs to the view in onViewCreated.
 */
package com.ralleria.android.neutron.seeall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBinding
import com.ralleria.android.neutron.moduleui.seeall.SeeAllFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.navigation.HomeNavigationController
import com.ralleria.android.neutron.seeall.reporting.SeeAllPageViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The see-all screen of a home module: the module's items in a grid; a selected item navigates as
 * it does on the home screen, and back is reported before the screen closes.
 */
@AndroidEntryPoint(SeeAllFragment::class)
class HomeSeeAllFragment : Hilt_HomeSeeAllFragment() {

    /**
     * Lets callers create this fragment for a SeeAllArgument through FragmentCreator.
     */
    companion object : FragmentCreator<SeeAllArgument>({ HomeSeeAllFragment() })

    @Inject
    lateinit var homeNavigationController: HomeNavigationController

    /**
     * Scoped to this fragment, as is pageViewViewModel, so both survive configuration changes
     * together.
     */
    private val viewModel: SeeAllViewModel by viewModels()

    private val pageViewViewModel: SeeAllPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once in onCreate rather than per view, so recreating the view does not register
        // the view model a second time.
        lifecycle.addObserver(viewModel)
        // Page views are tracked against the fragment itself, not its view.
        pageViewViewModel.listenForPageView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SeeAllFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@HomeSeeAllFragment.viewModel.moduleViewModel
            layoutManager = this@HomeSeeAllFragment.getLayoutManager()
            seeAllListDecorator.decorate(items)
            // With viewLifecycleOwner, LiveData stops updating the binding once the view is
            // destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the view model's navigation events through the same controller the home screen
        // uses.
        homeNavigationController.observeNavigationEvents(viewModel.navigationEvent)
        // Finishing the activity, not popping the fragment, closes the whole see-all screen.
        viewModel.backEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
        // Registered with viewLifecycleOwner, so the callback goes away with the view. While it is
        // registered, back is handled only by the view model, which decides when backEvent fires.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
    }
}
