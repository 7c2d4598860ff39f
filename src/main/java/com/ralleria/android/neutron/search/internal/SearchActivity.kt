/*
 * Base activity for search screens that builds a generic search layout binding and inflates a
 * subclass's results layout into its view stub. The results binding is then handed back to the
 * subclass. Subclasses provide the view model, the results layout id, the binding callback and
 * back handling. The ENHANCED_NAVIGATION flag chooses the status bar colour and is also passed
 * into the binding. createBinding sits in the companion, so code outside this activity can build
 * the same layout with its own options.
 */
package com.ralleria.android.neutron.search.internal

import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.search.SearchGenericViewModel
import com.ralleria.android.neutron.search.databinding.SearchGenericLayoutBinding

import javax.inject.Inject

abstract class SearchActivity : BaseNeutronActivity(), FlavorUiConfigurable {

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var keyboardManager: KeyboardManager

    abstract fun onSearchResultsBindingCreated(binding: ViewDataBinding)

    abstract val searchGenericViewModel: SearchGenericViewModel

    @get:LayoutRes
    abstract val searchResultsResId: Int

    /**
     * This getter reads a lateinit injected field, so it throws if it is read before injection.
     */
    override val statusBarColorId: Int?
        get() = if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            com.sybenia.android.neutron.ds20.ui.R.color.nav_02_bg
        } else {
            com.ralleria.android.neutron.commons.R.color.colorUI03
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The results callback runs synchronously inside createBinding, before the root is set as
        // the content view.
        setContentView(
            createBinding(
                searchResultsResId,
                layoutInflater = layoutInflater,
                lifecycleOwner = this,
                searchGenericViewModel = searchGenericViewModel,
                showSearchInToolbar = false,
                enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION),
                bindingCreatedCallback = ::onSearchResultsBindingCreated
            ).root
        )
    }

    override fun onPause() {
        // The keyboard is hidden for the focused view before pausing, and nothing happens when no
        // view has focus.
        currentFocus?.let {
            keyboardManager.hideKeyboard(it)
        }

        super.onPause()
    }

    /**
     * Redeclaring the method as abstract makes every subclass supply its own back handling.
     */
    abstract override fun onBackPressed()

    /**
     * By default the back callback forwards to the view model's onBackPressed unless a caller
     * supplies one.
     */
    companion object {

        /**
         * Keep in mind that it also creates the child binding
         */
        fun createBinding(
            @LayoutRes searchResultsResId: Int,
            lifecycleOwner: LifecycleOwner,
            layoutInflater: LayoutInflater,
            searchGenericViewModel: SearchGenericViewModel,
            showSearchInToolbar: Boolean,
            enhancedNavigationEnabled: Boolean,
            bindingCreatedCallback: (resultsBinding: ViewDataBinding) -> Unit,
            onBackPressedCallback: () -> Unit = searchGenericViewModel::onBackPressed
        ) =
            SearchGenericLayoutBinding.inflate(layoutInflater).also {
                // A lifecycle owner is needed for bound observable data to update the views.
                it.lifecycleOwner = lifecycleOwner
                it.viewModel = searchGenericViewModel
                it.enhancedNavigationEnabled = enhancedNavigationEnabled
                it.showSearchInToolbar = showSearchInToolbar
                // The callback is wrapped at bind time, so the layout always calls the callback
                // passed to this call.
                it.onBackPressed = BindingAction { onBackPressedCallback() }
                // viewStub is null once the stub has been inflated, so the results layout is
                // inflated only once per binding. layoutResource must be set before inflate().
                it.searchResults.viewStub?.apply {
                    layoutResource = searchResultsResId
                    // bind returns null when the inflated view is not a data-binding layout, and
                    // then the callback is skipped.
                    DataBindingUtil.bind<ViewDataBinding>(inflate())?.let(bindingCreatedCallback)
                }
            }
    }
}
