/*
 * Base fragment for the browse screen. A subclass hands its RecyclerView to initBrowse, which
 * builds layout settings with the grid margins and then observes the view model. Layout type
 * changes reshape the list, and navigation events go to the injected controller.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.livedata.observeNonNull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
abstract class EnhancedBrowseFragment : Hilt_EnhancedBrowseFragment() {

    internal val viewModel: BindableEnhancedBrowseViewModel by viewModels()

    private lateinit var browseLayoutSettings: BrowseLayoutSettings

    @Inject
    lateinit var enhancedBrowseNavigationController: EnhancedBrowseNavigationController

    private var browseItems: RecyclerView? = null

    /**
     * Must run after field injection, because the lateinit navigation controller is read here.
     * browseLayoutSettings stays uninitialized until this call.
     */
    protected fun initBrowse(browseItems: RecyclerView) {
        this.browseItems = browseItems

        val browseGridSettings = BrowseGridSettings(
            startMarginRes = R.dimen.enhanced_browse_grid_margin_start,
            endMarginRes = R.dimen.enhanced_browse_grid_margin_end,
        )

        browseLayoutSettings = BrowseLayoutSettings(browseItems, browseGridSettings)

        observeNonNull(viewModel.browseLayoutType, browseLayoutSettings::setBrowseLayoutType)

        observeNonNull(viewModel.navEvent, enhancedBrowseNavigationController::onNavEvent)
    }
}
