/*
 * Counterpart of `SearchSuggestionNoResultsItemBindingImpl` with the same two mapped views, the
 * same `viewModel` variable and the same dirty-flag handling. On full invalidation, however, it
 * applies only a horizontal margin, read from its own fraction resource, and no vertical margin.
 * Text follows bit 0x1 or 0x2, so a new view model refreshes `noResultsText` without touching the
 * margin.
 */
package com.ralleria.android.neutron.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.BR;
import com.ralleria.android.neutron.search.R;

public class SearchSuggestionNoResultsItemBindingTelevisionImpl extends SearchSuggestionNoResultsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchSuggestionNoResultsItemBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root `LinearLayout`, and index 1 is the text view passed
        // to the superclass as `noResultsView`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionNoResultsItemBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        final android.widget.LinearLayout bindingImpl = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = bindingImpl;
        mboundView0.setTag(null);
        this.noResultsView.setTag(null);
        setRootTag(root);
        // Invalidating here sets bit 0x2, so the first pass applies the margin and sets the text
        // even before any view model exists, with the text null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with 0x2 pending from construction this gives 0x3, and one pass applies
            // margin and text; once the mask is cleared, a later call leaves 0x1 and only the text
            // is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a `setViewModel()` arriving after this point leaves
            // fresh bits and another rebind request instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelNoResultsText = null;
        com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.noResultsText
                    viewModelNoResultsText = viewModel.getNoResultsText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.noResultsView, this.noResultsView.getResources().getFraction(R.fraction.search_no_results_horizontal_margin, 1, 1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.noResultsView.setText(viewModelNoResultsText);
        }
    }
}
