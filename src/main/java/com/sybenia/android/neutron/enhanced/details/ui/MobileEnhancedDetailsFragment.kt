/*
 * Mobile variant of the enhanced details fragment. On view creation it runs the shared toolbar
 * logic with the root view and the cast view model, and keeps the toolbar's animation threshold
 * equal to the header image height. It also watches the description's layout and asks the view
 * model to show "see more" when its last line is ellipsized. The layout listener is registered in
 * onViewCreated and removed in onDestroyView.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.os.Bundle
import android.text.Layout
import android.view.View
import android.view.ViewTreeObserver
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_MobileEnhancedDetailsFragment as a subclass of EnhancedDetailsFragment, and
 * this class extends it.
 */
@AndroidEntryPoint(EnhancedDetailsFragment::class)
class MobileEnhancedDetailsFragment : Hilt_MobileEnhancedDetailsFragment() {

    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    @Inject
    lateinit var castButtonExternalViewModelProvider: ExternalViewModelProvider<CastButtonEventsViewModel>

    @Inject
    lateinit var toolbarlogic: EnhancedDetailsToolbarLogic

    /**
     * Lazy, so the provider is resolved on first access in onViewCreated, after injection.
     */
    private val castButtonEventsViewModel: CastButtonEventsViewModel by lazy { castButtonExternalViewModelProvider.provide() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarlogic.init(view, castButtonEventsViewModel)
        binding.description.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        // Each relayout of the image resets the threshold to its current height; an image laid out
        // at 600 px gives a threshold of 600.
        binding.image.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            binding.toolbar.animationThreshold = v.height
        }
    }

    override fun onDestroyView() {
        // Removed before super so that binding is still usable; this is the same listener instance
        // that was registered.
        binding.description.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroyView()
    }

    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val layout: Layout = binding.description.layout
            val lines = layout.lineCount
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                // May run on every global layout pass while the text stays ellipsized.
                viewModel.showSeeMore()
            }
        }
}
