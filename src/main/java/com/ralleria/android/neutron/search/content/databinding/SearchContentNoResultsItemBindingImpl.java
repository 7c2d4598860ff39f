/*
 * Keeps the no-results row in step with its view model through a dirty-flag bitmask: bit 0x1 marks
 * a new view model and bit 0x2 a full invalidation. Setters and invalidateAll set bits and request
 * a rebind. executeBindings then takes and clears the bits under the lock and redoes only the work
 * those bits call for.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.BR;

/**
 * The phone binding of layout search_content_no_results_item, as its television binding binds it:
 * the no-results text (html) and the title of the module shown instead.
 */
public class SearchContentNoResultsItemBindingImpl extends SearchContentNoResultsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchContentNoResultsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's three views: the root at index 0 and the two text views
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchContentNoResultsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultsView.setTag(null);
        this.searchModuleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so the constructor's call leaves
                // exactly 0x2 and the first binding sets both the texts and the margins.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel belongs to this layout, and false tells the caller the variable was not
        // set. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 on its own reruns the text bindings but skips the margins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running meanwhile marks fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelSearchModuleTitle = null;
        com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelNoResultsText = null;

        // Either bit reloads the texts; with no view model both stay null and the views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSearchModuleTitle = viewModel.getSearchModuleTitle();
                    viewModelNoResultsText = viewModel.getNoResultsText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.noResultsView, viewModelNoResultsText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.searchModuleTitle, viewModelSearchModuleTitle);
        }
        // The margins depend only on resources, so only a full invalidation applies them.
        // getFraction with base and pbase 1 returns the fraction unchanged, for example 10% gives
        // 0.1.
        if ((dirtyFlags & 0x2L) != 0) {
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._verticalMarginScreenFraction(this.noResultsView, this.noResultsView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_no_results_vertical_margin, 1, 1));
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.noResultsView, this.noResultsView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_no_results_horizontal_margin, 1, 1));
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
