/*
 * Wires the picker screen's views to two view models: the picker model supplies list items, header
 * text, manage mode and progress, and a page-view model reports the screen. Observers use the
 * view's lifecycle, so they stop with the view. Navigation is handed to an injected controller,
 * and back presses go to the picker model first.
 */
package com.sybenia.android.neutron.profiles.ui.internal.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.account.profiles.picker.ProfilesPickerViewModel
import com.sybenia.android.neutron.account.profiles.picker.reporting.ProfilePickerPageViewViewModel
import com.sybenia.android.neutron.profiles.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The start of the profiles screen: who is watching, with manage mode to edit or add profiles. */
@AndroidEntryPoint(Fragment::class)
internal class ProfilesPickerFragment : Hilt_ProfilesPickerFragment() {
    @Inject
    lateinit var navigationController: ProfilesPickerNavigationController

    /**
     * Both view models live in this fragment's own store.
     */
    private val viewModel: ProfilesPickerViewModel by viewModels()
    private val pageViewViewModel: ProfilePickerPageViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profiles_picker_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ProfilesPickerAdapter()
        view.requireViewById<RecyclerView>(R.id.profiles_list).adapter = adapter
        val header = view.requireViewById<TextView>(R.id.profiles_header)
        val manageButton = view.requireViewById<View>(R.id.manage_button)
        val doneButton = view.requireViewById<View>(R.id.done_button)
        val progress = view.requireViewById<View>(R.id.progress_overlay)
        manageButton.setOnClickListener { viewModel.onManageClicked() }
        doneButton.setOnClickListener { viewModel.onDoneClicked() }

        viewModel.items.observe(viewLifecycleOwner) { adapter.items = it }
        viewModel.title.observe(viewLifecycleOwner) { header.text = it.get(resources) }
        // Manage mode shows the done button instead of the manage button, and each switch is
        // reported to the page-view model.
        viewModel.manageModeEnabled.observe(viewLifecycleOwner) { managing ->
            manageButton.visibility = if (managing) View.GONE else View.VISIBLE
            doneButton.visibility = if (managing) View.VISIBLE else View.GONE
            pageViewViewModel.onScreenStateChanged(managing)
        }
        viewModel.progressVisible.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // Must run once the view exists, because the controller observes on the fragment's view
        // lifecycle.
        navigationController.observeViewModel(viewModel)
        pageViewViewModel.listenForPageView(this)

        // While the view lives, back goes to the view model first; when it declines, the callback
        // disables itself and dispatches back again so the next handler, or the activity's
        // default, handles it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!viewModel.onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }
}
