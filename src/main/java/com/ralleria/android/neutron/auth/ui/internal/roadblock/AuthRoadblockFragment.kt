/*
 * Binds the roadblock layout to a view model scoped to this fragment and turns that view model's
 * four one-shot events into navigation calls. The observers are registered in onCreate, before any
 * view is inflated. inflateBinding then hands the same view model to the binding so the layout can
 * reach it.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.auth.ui.databinding.FragmentAuthRoadblockBinding
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowNavigationController
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.sybenia.shared.livedata.observeEmptyEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The roadblock screen of [AuthRoadblockViewModel]: getting started, the upsell or signing in all go on to the sign-in picker. */
@AndroidEntryPoint(BindingFragment::class)
class AuthRoadblockFragment : Hilt_AuthRoadblockFragment() {

    /**
     * Hilt injects this during attach, so it is already set when onCreate registers the observers.
     */
    @Inject
    lateinit var authFlowNavigationController: AuthFlowNavigationController

    private val viewModel: AuthRoadblockViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEmptyEvent(viewModel.getStartedEvent) { authFlowNavigationController.showPicker() }
        observeEmptyEvent(viewModel.startUpsellEvent) { authFlowNavigationController.showPicker() }
        observeEmptyEvent(viewModel.signInEvent) { authFlowNavigationController.showPicker() }
        // This finishes the whole hosting activity, not only this fragment.
        observeEmptyEvent(viewModel.closeEvent) { requireActivity().finish() }
    }

    /**
     * Inside apply, viewModel is the binding's variable, so the qualified this is needed to reach
     * the fragment's own view model.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding =
        FragmentAuthRoadblockBinding.inflate(inflater, container, false).apply { viewModel = this@AuthRoadblockFragment.viewModel }
}
