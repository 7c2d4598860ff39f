/*
 * Hosts the details screen. It inflates the data-bound layout and wires the screen and pages view
 * models, the quick-access strategy and an error drawable into the binding. On view creation it
 * sets up navigation and a fade-in for pager pages. It also receives activity results and tells
 * the view model when video playback has returned.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.android.neutron.details.common.navigation.DetailsNavigationController
import com.sybenia.android.neutron.details.common.navigation.isVideoPlaybackResult
import com.sybenia.android.neutron.ds20.ui.common.PaladinErrorDrawable
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBinding
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.neutron.commons.ui.BindingFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
open class EnhancedDetailsFragment : Hilt_EnhancedDetailsFragment(),
    ComponentForResult {

    lateinit var binding: EnhancedDetailsFragmentBinding
    protected val viewModel: EnhancedDetailsViewModel by viewModels()
    private val bindablePagesViewModel: BindablePagesViewModel by viewModels()

    @Inject
    lateinit var detailsNavigationController: DetailsNavigationController

    /**
     * Only results recognized as video playback reach onVideoFinished; any other result is
     * ignored.
     */
    override val resultCallback = ActivityResultCallback<ActivityResult> { activityResult ->
        if (activityResult.data.isVideoPlaybackResult()) {
            viewModel.onVideoFinished()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return EnhancedDetailsFragmentBinding.inflate(inflater, container, false).also { binding ->
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            binding.viewModel = viewModel
            binding.bindablePagesViewModel = bindablePagesViewModel
            binding.quickAccessStrategy = viewModel.quickAccessStrategy
            binding.errorDrawable = PaladinErrorDrawable()
            // binding is lateinit and is set only here, and setupTabsViewPagerAnimation reads it,
            // so inflation must finish before onViewCreated runs.
            this.binding = binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsNavigationController.setup()
        setupTabsViewPagerAnimation()
    }

    private fun setupTabsViewPagerAnimation() {
        // Whenever the transformer runs, the page is reset to fully transparent and animated to
        // opaque over 500 ms with a null interpolator, whatever its position.
        binding.viewpager.setPageTransformer { page, position ->
            page.alpha = 0f
            page.visibility = View.VISIBLE

            page.animate()
                .alpha(1f)
                .setInterpolator(null)
                .duration = 500
        }
    }


}
