/*
 * Shows the search screen inside a shared search layout and manages the soft keyboard, focus and
 * back press around it. onCreateView builds the outer layout through SearchActivity.createBinding,
 * which calls back into onSearchResultsBindingCreated with the inner results binding.
 * onViewCreated depends on that binding to attach touch listeners that hide the keyboard. The
 * ENHANCED_NAVIGATION flag picks which SearchView is used and whether the toolbars are registered
 * as lifecycle observers. The keyboard mode is set to draw over content in onCreate and switched
 * back to resizing content in onDestroy.
 */
package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sybenia.shared.android.ui.keyboard.KeyboardManager
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.search.content.BR
import com.ralleria.android.neutron.search.content.R
import com.ralleria.android.neutron.search.content.databinding.SearchContentViewBinding
import com.ralleria.android.neutron.search.databinding.SearchGenericLayoutBinding
import com.ralleria.android.neutron.search.internal.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
internal class SearchContentFragment : Hilt_SearchContentFragment() {

    @Inject
    lateinit var searchContentNavigationController: SearchContentNavigationController

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var appContentContextUpdater: AppContentContextUpdater

    /**
     * Set only by onSearchResultsBindingCreated, so it must run before onViewCreated reads it.
     */
    private lateinit var searchContentViewBinding: SearchContentViewBinding
    private lateinit var searchView: SearchView

    private val searchGenericViewModel: SearchViewModel by viewModels()
    private val pageViewViewModel: SearchScreenPageViewViewModel by viewModels()
    /**
     * Returns false so the touch is not consumed and scrolling or clicks still reach the view.
     */
    private val hideKeyboardTouchListener: (View, MotionEvent) -> Boolean = { v, _ ->
        hideKeyboardAndClearFocus(v)
        false
    }

    private val searchResultsResId = R.layout.search_content_view

    /**
     * Not cleared in onDestroyView, so a later onCreateView reuses this binding and skips
     * createBinding.
     */
    private var _binding: SearchGenericLayoutBinding? = null

    private val binding get() = checkNotNull(_binding)

    /**
     * Enabled from creation, so this fragment handles back before the activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            searchGenericViewModel.onBackPressed()
            // Disabled before re-dispatching so the activity's back handling does not call this
            // callback again in a loop.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Puts the keyboard over the content while this fragment exists; onDestroy switches it
        // back to resizing.
        keyboardManager.setSoftInputOverContent(activity?.window)
        // Uses the fragment as the owner, so the observer outlives each view; while there is no
        // view or nothing has focus, no keyboard is shown.
        searchGenericViewModel.showKeyboardEvent.observe(this) {
            view?.findFocus()?.let { focusedView ->
                keyboardManager.showKeyboard(focusedView)
            }
        }
        pageViewViewModel.listenForPageView(this)
        requireActivity().onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createBinding inflates the inner layout from searchResultsResId and passes it to
        // onSearchResultsBindingCreated before this returns.
        _binding = _binding ?: SearchActivity.createBinding(
            searchResultsResId = searchResultsResId,
            lifecycleOwner = viewLifecycleOwner,
            layoutInflater = layoutInflater,
            searchGenericViewModel = searchGenericViewModel,
            enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION),
            showSearchInToolbar = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION),
            bindingCreatedCallback = ::onSearchResultsBindingCreated,
            onBackPressedCallback = backPressedCallback::handleOnBackPressed,
        )

        // With the flag on, the toolbars follow the fragment lifecycle and the enhanced SearchView
        // is used; otherwise the plain searchView is used.
        searchView =
            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                lifecycle.addObserver(binding.paladinSearchToolbar)
                lifecycle.addObserver(binding.paladinToolbar)
                binding.enhancedSearchView
            } else {
                binding.searchView
            }

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        appContentContextUpdater.onScreenEntered()
    }

    /**
     * Unregisters the toolbar observers added in onCreateView before the view is torn down.
     */
    override fun onDestroyView() {
        lifecycle.removeObserver(binding.paladinToolbar)
        lifecycle.removeObserver(binding.paladinSearchToolbar)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSearchViewFocusChange()
        setupHideKeyboardTouchListener()
        searchContentNavigationController.observeNavigationEvents(
            viewModel = searchGenericViewModel,
        )
    }

    private fun observeSearchViewFocusChange() {
        // Requests focus only when it is asked for, the field is not already focused and the field
        // is visible.
        searchGenericViewModel.searchViewFocusEvent.observe(viewLifecycleOwner) { requestFocus ->
            if (
                requestFocus &&
                !searchView.isFocused &&
                searchGenericViewModel.isSearchFieldVisible
            ) {
                searchView.requestFocus()
            }
        }
    }

    private fun setupHideKeyboardTouchListener() {
        // Touching the content, the result list or the suggestions hides the keyboard and clears
        // search focus.
        searchContentViewBinding.searchContentContainer.setOnTouchListener(hideKeyboardTouchListener)
        searchContentViewBinding.searchResultsRecycler.setOnTouchListener(hideKeyboardTouchListener)
        searchContentViewBinding.suggestions.setOnTouchListener(hideKeyboardTouchListener)
        // Selecting a suggestion also hides the keyboard, even without a touch on these views.
        searchGenericViewModel.isSuggestionItemSelected.observe(
            viewLifecycleOwner
        ) { isSuggestionSelected ->
            if (isSuggestionSelected) hideKeyboardAndClearFocus(searchContentViewBinding.suggestions)
        }
    }

    private fun hideKeyboardAndClearFocus(view: View) {
        keyboardManager.hideKeyboard(view)
        searchView.clearFocus()
    }

    override fun onPause() {
        // Hides the keyboard for whichever view has focus, if any, so it does not stay open after
        // leaving.
        activity?.currentFocus?.let(keyboardManager::hideKeyboard)
        super.onPause()
    }

    /**
     * Precondition: binding must come from search_content_view, or the cast throws a
     * ClassCastException.
     */
    fun onSearchResultsBindingCreated(binding: ViewDataBinding) {
        searchContentViewBinding = binding as SearchContentViewBinding
        binding.setVariable(BR.viewModel, searchGenericViewModel)
        binding.setVariable(
            BR.enhancedNavigationEnabled,
            featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)
        )
        // Uses the fragment, not the view lifecycle, as owner, unlike the outer binding in
        // onCreateView.
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores resize-content mode that onCreate replaced with soft input over content.
        keyboardManager.setSoftInputResizeContent(activity?.window)
    }

    /**
     * Lets other code create this fragment through the shared FragmentCreator factory with no
     * arguments.
     */
    companion object : FragmentCreator<Unit>({ SearchContentFragment() })
}
