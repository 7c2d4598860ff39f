/*
 * Shows one browse subcategory as a list bound to a view model, and passes the view model's
 * navigation events to an injected navigation controller. Binding, list layout setup and event
 * observation all happen during inflation, before onViewCreated runs. onViewCreated then only
 * moves focus to the root view.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.ui.BindingFragment
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseNavigationController
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseSubcategoryFragmentBinding
import com.sybenia.shared.livedata.observeNonNull
import com.quadafen.playplex.domain.model.BrowseLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BindingFragment::class)
internal class EnhancedBrowseSubcategoryFragment : Hilt_EnhancedBrowseSubcategoryFragment() {

    @Inject
    lateinit var enhancedBrowseNavigationController: EnhancedBrowseNavigationController

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes but is
     * cleared when the fragment is destroyed.
     */
    private val viewModel: BindableEnhancedBrowseSubcategoryViewModel by viewModels()
    /**
     * Assigned only in inflateBinding, and reading it before inflation throws because it is
     * lateinit.
     */
    private lateinit var browseItems: RecyclerView

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        val binding = EnhancedBrowseSubcategoryFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        browseItems = binding.browseItems
        // Applies the subcategory start and end grid margins and always uses the SINGLE layout on
        // this screen.
        BrowseLayoutSettings(
            browseItems,
            BrowseGridSettings(
                startMarginRes = R.dimen.enhanced_browse_sub_grid_margin_start,
                endMarginRes = R.dimen.enhanced_browse_sub_grid_margin_end
            )
        ).setBrowseLayoutType(BrowseLayout.SINGLE)
        // Hands each non-null navigation event from the view model to the controller's onNavEvent.
        observeNonNull(viewModel.navEvent, enhancedBrowseNavigationController::onNavEvent)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests focus for the root view after the base class has done its own view setup.
        view.requestFocus()
    }

}
