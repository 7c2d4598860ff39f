/*
 * Hosts the modules list screen. The fragment inflates the bound layout, lets the view model
 * follow the fragment's lifecycle so it can load and release data, and sends each see-all event to
 * the injected navigator.
 */
package com.ralleria.android.neutron.moduleui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.ralleria.android.neutron.moduleui.databinding.ModulesFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ModulesFragment : Hilt_ModulesFragment() {
    companion object {
        fun newInstance() = ModulesFragment()
    }

    @Inject
    lateinit var modulesNavigator: ModulesNavigator

    private val modulesListViewModel: BindableModulesListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so the view model hears the fragment's start and stop for as long as
        // the fragment exists, not only while a view does.
        lifecycle.addObserver(modulesListViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ModulesFragmentBinding = ModulesFragmentBinding.inflate(inflater, container, false)
        return binding.apply {
            viewModel = modulesListViewModel
            // Without a lifecycle owner, LiveData bound in the layout would not push changes into
            // the views.
            lifecycleOwner = this@ModulesFragment
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not register a second navigator call.
        modulesListViewModel.showSeeAllScreen.observe(viewLifecycleOwner) {
            modulesNavigator.showModuleScreen(it)
        }
    }
}
