/*
 * Builds the main fullscreen screen's view from its data binding. It gives the binding an accept
 * view model shared with the host activity and a review-updates view model owned by this fragment.
 * It then hands the second one to the injected navigation controller, so a review-updates event
 * opens the legal screen. The companion creates instances through FragmentCreator, which takes no
 * argument (Unit).
 */
package com.ralleria.android.neutron.bala.ui.internal.fullscreen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel
import com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel
import com.ralleria.android.neutron.bala.ui.databinding.BalaMainFragmentBinding
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Unit

@AndroidEntryPoint(BindingFragment::class)
class BalaMainFragment : Hilt_BalaMainFragment() {

    companion object : FragmentCreator<Unit>({ BalaMainFragment() })

    @Inject
    lateinit var mainNavigationController: BalaMainNavigationController

    /**
     * Activity-scoped, so other fragments in the same activity see the same instance, and its
     * state outlives this fragment.
     */
    private val balaAcceptViewModel: BalaAcceptViewModel by activityViewModels()
    /**
     * Fragment-scoped, so each fragment instance gets its own.
     */
    private val balaReviewUpdatesViewModel: BalaReviewUpdatesViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Passing false leaves attaching the view to the fragment framework.
        return BalaMainFragmentBinding.inflate(inflater, container, false).apply {
            this.acceptViewModel = balaAcceptViewModel
            this.reviewUpdatesViewModel = balaReviewUpdatesViewModel

            mainNavigationController.observe(balaReviewUpdatesViewModel)
        }
    }
}
