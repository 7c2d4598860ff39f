/*
 * Hosts the roadblock screen. It binds the layout to a RoadblockViewModel, sends system back
 * presses to that view model, and hands the view model to the injected
 * RoadblockNavigationController so that its navigation events are acted on. Hilt injects fields
 * when the fragment attaches, so navigationController is already set when onCreate runs.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.content.skippableroadblock.databinding.SkippableRoadblockFragmentBinding
import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.RoadblockNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoadblockFragment : HiltFragment() {

    @Inject
    lateinit var navigationController: RoadblockNavigationController

    private val viewModel: RoadblockViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return SkippableRoadblockFragmentBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is registered as the owner, so this callback is active only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
        navigationController.observe(viewModel)
    }

    companion object : FragmentCreator<Any>({ RoadblockFragment() })
}
