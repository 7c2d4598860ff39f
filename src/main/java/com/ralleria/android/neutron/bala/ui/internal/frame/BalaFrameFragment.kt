/*
 * Shows the BALA notice as a fragment whose layout is bound to the activity's accept view model.
 * The navigator in the same module creates it through the companion's FragmentCreator.
 */
package com.ralleria.android.neutron.bala.ui.internal.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.ralleria.android.neutron.bala.ui.databinding.BalaFrameFragmentBinding
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * BALA over the current screen: a notice of the changed terms whose close button accepts them.
 */
@AndroidEntryPoint(BindingFragment::class)
class BalaFrameFragment : Hilt_BalaFrameFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this view
     * model gets the same instance.
     */
    private val balaAcceptViewModel: BalaAcceptViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding = BalaFrameFragmentBinding.inflate(inflater, container, false).apply {
        // The binding is inflated without attaching to the container, because the fragment manager
        // adds the view itself; the view model is set before the view is returned.
        acceptViewModel = balaAcceptViewModel
    }

    /**
     * Lets newInstance(BalaFrameFragment) build the fragment, with Unit as its argument type.
     */
    companion object : FragmentCreator<Unit>({ BalaFrameFragment() })
}
