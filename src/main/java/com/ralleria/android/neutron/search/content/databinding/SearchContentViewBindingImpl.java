/*
 * Binds a search screen layout to a SearchViewModel and an enhancedNavigationEnabled flag. Views
 * are found once by index at construction. Each setter or observed LiveData change sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot of the bits, reads
 * only the view-model values those bits cover, and pushes them into the results and suggestions
 * RecyclerViews. The bit meanings are listed in the flag mapping block at the end of the class.
 * All writes to mDirtyFlags happen inside synchronized(this), so changes that arrive while a bind
 * is running are kept for the next pass.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.search.R;
import com.ralleria.android.neutron.search.content.BR;

/**
 * Holds four views taken from the inflated layout: castContainer, the root searchContentContainer,
 * searchResultsRecycler and suggestions. It observes four LiveData sources, local field ids 0 to
 * 3, that are read from the view model.
 */
public class SearchContentViewBindingImpl extends com.ralleria.android.neutron.search.content.databinding.SearchContentViewBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is located through its binding tag, not through a separate id
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl.IntBindingConsumerImpl mIntBindingConsumer;

    /**
     * Adapts the view model's onItemBoundAt to IntBindingConsumer. One instance is created lazily
     * and then re-pointed at each new view model, so a rebind never allocates a fresh callback.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        @Nullable
        private com.ralleria.android.neutron.search.content.internal.SearchViewModel value;
        @Nullable
        public com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl.IntBindingConsumerImpl setValue(@Nullable com.ralleria.android.neutron.search.content.internal.SearchViewModel value) {
            this.value = value;
            if (this.value == null) { return null; }
            return this;
        }
        @Override
        public void invoke(int arg0) {
            // Forwards the bound item's position unchanged to the current view model.
            value.onItemBoundAt(arg0);
        }
    }

    public SearchContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views. mapBindings returns them in an array that the
        // private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observed LiveData fields, which matches the ids handled in
        // onFieldChange. The array order is fixed: index 0 is the root ConstraintLayout, 1 the
        // results list, 2 the suggestions list and 3 the LinearLayout.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.castContainer.setTag(null);
        this.searchContentContainer.setTag(null);
        this.searchResultsRecycler.setTag(null);
        this.suggestions.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is set up even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, which replaces the all-ones starting value with
                // just flag 6. Every mask tested in executeBindings contains 0x40, so this one bit
                // makes each block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all, whether a variable, a LiveData source or invalidate all, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Only enhancedNavigationEnabled and viewModel are handled here.
        boolean variableSet = true;
        if (BR.enhancedNavigationEnabled == variableId) {
            setEnhancedNavigationEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.internal.SearchViewModel) variable);
        }
        else {
            // An unknown id leaves state untouched and returns false, so the caller can tell that
            // nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnhancedNavigationEnabled(boolean EnhancedNavigationEnabled) {
        this.mEnhancedNavigationEnabled = EnhancedNavigationEnabled;
        synchronized(this) {
            // Flag 4 (0x10) only reaches the 0x50 block, which recomputes the results list padding
            // and margin. No view-model values are re-read for this flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.enhancedNavigationEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is part of all four view-model masks (0x61, 0x62, 0x64, 0x68).
            // Replacing the view model therefore re-reads every LiveData source and moves each
            // observer registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. For example, a change in
        // the suggestionsList LiveData arrives as id 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchResultsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuggestionsList((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSuggestionsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchResultsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearchResultsVisible, int fieldId) {
        // A LiveData change is reported as BR._all. Returning true makes the base class schedule a
        // rebind with flag 0 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsList(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItem>> ViewModelSuggestionsList, int fieldId) {
        // Sets flag 1, which drives the 0x62 suggestions block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuggestionsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestionsVisible, int fieldId) {
        // Sets flag 2, which drives the 0x64 suggestions visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem>> ViewModelSearchItems, int fieldId) {
        // Sets flag 3, which drives the 0x68 results list block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy is bound so that changes made during this pass do not alter which blocks
        // run now.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock. A change that arrives mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // enhancedNavigationEnabled
        boolean enhancedNavigationEnabled = mEnhancedNavigationEnabled;
        // viewModel
        com.ralleria.android.neutron.search.content.internal.SearchViewModel viewModel = mViewModel;
        // enhancedNavigationEnabled ? @dimen/search_content_enhanced_nav_padding_top : 0
        float enhancedNavigationEnabledEnhancedSearchPaddingTop0 = 0;
        // !enhancedNavigationEnabled
        boolean enhancedNavigationEnabledNot = false;
        // !enhancedNavigationEnabled ? @fraction/search_items_top_margin : 0
        float enhancedNavigationEnabledSearchItemsTopMargin0 = 0;
        // viewModel.suggestionsBinder
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelSuggestionsBinder = null;
        // viewModel.suggestionsList
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItem>> viewModelSuggestionsList = null;
        // viewModel.suggestionsList.getValue()
        java.util.List<com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItem> viewModelSuggestionsListGetValue = null;
        // viewModel::onItemBoundAt
        com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl.IntBindingConsumerImpl viewModelOnItemBoundAt = null;
        // viewModel.binder
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        // viewModel.searchItems
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem>> viewModelSearchItems = null;
        // viewModel.searchItems.getValue()
        java.util.List<com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem> viewModelSearchItemsGetValue = null;
        // viewModel.isSearchResultsVisible()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchResultsVisible = null;
        // viewModel.isSearchResultsVisible().getValue()
        java.lang.Boolean viewModelIsSearchResultsVisibleGetValue = null;
        // viewModel.isSuggestionsVisible()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestionsVisible = null;
        // viewModel.isSuggestionsVisible().getValue()
        java.lang.Boolean viewModelIsSuggestionsVisibleGetValue = null;

        // 0x50 is flag 4 plus flag 6. For example, setEnhancedNavigationEnabled(true) sets 0x10,
        // so this block runs, the padding becomes the search_content_enhanced_nav_padding_top
        // dimension and the margin stays 0.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                // The branch bits 0x400/0x200 here, and 0x100/0x80 below, are set only on the
                // local copy. mDirtyFlags is not changed by them.
                if(enhancedNavigationEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read enhancedNavigationEnabled ? @dimen/search_content_enhanced_nav_padding_top : 0
            enhancedNavigationEnabledEnhancedSearchPaddingTop0 = ((float) ((enhancedNavigationEnabled) ? (searchResultsRecycler.getResources().getDimension(R.dimen.search_content_enhanced_nav_padding_top)) : (0)));
            // read !enhancedNavigationEnabled
            enhancedNavigationEnabledNot = !enhancedNavigationEnabled;
            // When navigation is not enhanced, the top margin is the raw search_items_top_margin
            // fraction, since base and pbase of 1 leave it unscaled. The padding is then 0, so at
            // most one of the two offsets is non-zero.
            if((dirtyFlags & 0x50L) != 0) {
                if(enhancedNavigationEnabledNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !enhancedNavigationEnabled ? @fraction/search_items_top_margin : 0
            enhancedNavigationEnabledSearchItemsTopMargin0 = ((float) ((enhancedNavigationEnabledNot) ? (searchResultsRecycler.getResources().getFraction(R.fraction.search_items_top_margin, 1, 1)) : (0)));
        }
        // 0x6f covers flags 0, 1, 2, 3, 5 and 6 but not flag 4. Toggling enhanced navigation alone
        // skips every view-model read.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x62 combines the suggestionsList change, a new view model and invalidate all.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionsBinder
                        viewModelSuggestionsBinder = viewModel.getSuggestionsBinder();
                        // read viewModel.suggestionsList
                        viewModelSuggestionsList = viewModel.getSuggestionsList();
                    }
                    // Registering under id 1 ties this source to onFieldChange case 1. With a null
                    // view model, null is passed, which drops the observer left over from a
                    // previous view model.
                    updateLiveDataRegistration(1, viewModelSuggestionsList);


                    // getValue() may still be null if the LiveData has not been given a value, and
                    // that null is passed on to the binding adapter.
                    if (viewModelSuggestionsList != null) {
                        // read viewModel.suggestionsList.getValue()
                        viewModelSuggestionsListGetValue = viewModelSuggestionsList.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // With a null view model the callback, binder and item list all stay null, and
                    // the results list is bound with nulls.
                    if (viewModel != null) {
                        // read viewModel::onItemBoundAt
                        viewModelOnItemBoundAt = ((mIntBindingConsumer == null) ? (mIntBindingConsumer = new com.ralleria.android.neutron.search.content.databinding.SearchContentViewBindingImpl.IntBindingConsumerImpl()) : (mIntBindingConsumer)).setValue(viewModel);
                        // read viewModel.binder
                        viewModelBinder = viewModel.getBinder();
                        // read viewModel.searchItems
                        viewModelSearchItems = viewModel.getSearchItems();
                    }
                    // Id 3 matches onFieldChange case 3, so new search items set flag 3.
                    updateLiveDataRegistration(3, viewModelSearchItems);


                    if (viewModelSearchItems != null) {
                        // read viewModel.searchItems.getValue()
                        viewModelSearchItemsGetValue = viewModelSearchItems.getValue();
                    }
            }
            // 0x61 combines the isSearchResultsVisible source, a new view model and invalidate
            // all.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchResultsVisible()
                        viewModelIsSearchResultsVisible = viewModel.isSearchResultsVisible();
                    }
                    // Id 0 matches onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsSearchResultsVisible);


                    if (viewModelIsSearchResultsVisible != null) {
                        // read viewModel.isSearchResultsVisible().getValue()
                        viewModelIsSearchResultsVisibleGetValue = viewModelIsSearchResultsVisible.getValue();
                    }
            }
            // 0x64 combines the isSuggestionsVisible source, a new view model and invalidate all.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuggestionsVisible()
                        viewModelIsSuggestionsVisible = viewModel.isSuggestionsVisible();
                    }
                    // Id 2 matches onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelIsSuggestionsVisible);


                    if (viewModelIsSuggestionsVisible != null) {
                        // read viewModel.isSuggestionsVisible().getValue()
                        viewModelIsSuggestionsVisibleGetValue = viewModelIsSuggestionsVisible.getValue();
                    }
            }
        }

        // Only flag 6 reaches this block, so these layout settings depend on resources alone and
        // are applied on full invalidation. That includes fixed size, the outer horizontal margin
        // and grid spacing for results, and the top margin for suggestions.
        if ((dirtyFlags & 0x40L) != 0) {

                com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.searchResultsRecycler, true);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.searchResultsRecycler, searchResultsRecycler.getResources().getFraction(R.fraction.search_grid_margin_outer, 1, 1));
                com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridItemDecoration(this.searchResultsRecycler, searchResultsRecycler.getResources().getFraction(R.fraction.search_grid_margin, 1, 1), null);

                com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.suggestions, true);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.suggestions, suggestions.getResources().getFraction(R.fraction.search_suggestions_vertical_margin, 1, 1), 0.0f);
        }
        // Padding and margin are both written on every pass, which resets the one that no longer
        // applies to 0.
        if ((dirtyFlags & 0x50L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.searchResultsRecycler, enhancedNavigationEnabledEnhancedSearchPaddingTop0);
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.searchResultsRecycler, enhancedNavigationEnabledSearchItemsTopMargin0, 0.0f);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Hands the results list its binder, current items and the per-item bound callback
                // in a single call.
                com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.searchResultsRecycler, viewModelBinder, viewModelSearchItemsGetValue, viewModelOnItemBoundAt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Search results use setVisibleOrInvisible here, while suggestions use
                // setVisibleOrGone below.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.searchResultsRecycler, viewModelIsSearchResultsVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The suggestions list is bound with no item-bound callback, unlike the results
                // list.
                com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.suggestions, viewModelSuggestionsBinder, viewModelSuggestionsListGetValue, (com.sybenia.shared.android.databinding.IntBindingConsumer) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.suggestions, viewModelIsSuggestionsVisibleGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchResultsVisible()
        flag 1 (0x2L): viewModel.suggestionsList
        flag 2 (0x4L): viewModel.isSuggestionsVisible()
        flag 3 (0x8L): viewModel.searchItems
        flag 4 (0x10L): enhancedNavigationEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): !enhancedNavigationEnabled ? @fraction/search_items_top_margin : 0
        flag 8 (0x100L): !enhancedNavigationEnabled ? @fraction/search_items_top_margin : 0
        flag 9 (0x200L): enhancedNavigationEnabled ? @dimen/search_content_enhanced_nav_padding_top : 0
        flag 10 (0x400L): enhancedNavigationEnabled ? @dimen/search_content_enhanced_nav_padding_top : 0
    flag mapping end*/
}
