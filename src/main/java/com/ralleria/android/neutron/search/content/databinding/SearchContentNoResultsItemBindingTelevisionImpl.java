/*
 * Binds a SearchNoResultsViewModel to a LinearLayout holding two TextViews: the search module
 * title and the no-results message. setViewModel or setVariable stores the model, sets bit 0x1 and
 * requests a rebind; executeBindings then reads both texts from the model and hands them to the
 * text adapters. Bit 0x2, set by invalidateAll, also applies screen-fraction margins to the
 * message view, which do not depend on the model.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.BR;

public class SearchContentNoResultsItemBindingTelevisionImpl extends SearchContentNoResultsItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchContentNoResultsItemBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: index 0 is the root, 1 the no-results text and 2 the
        // module title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchContentNoResultsItemBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Assigning 0x2 is enough for a full pass, because the text blocks test the 0x3
                // mask and the margin block tests 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel ViewModel) {
        // A null model leaves both reads null on the next pass, so both text adapters receive
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Snapshots and clears the flags under the lock, so updates that arrive during this
            // pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.util.text.IText viewModelSearchModuleTitle = null;
        com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelNoResultsText = null;

        // Example: flags 0x1 after setViewModel run the text reads and the text adapters but skip
        // the margins; flags 0x2 from invalidateAll run all three blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchModuleTitle
                    viewModelSearchModuleTitle = viewModel.getSearchModuleTitle();
                    // read viewModel.noResultsText
                    viewModelNoResultsText = viewModel.getNoResultsText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The message goes through the HTML-aware adapter while the title uses the plain text
            // adapter, so only the message is rendered as HTML.
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._textWithHtml(this.noResultsView, viewModelNoResultsText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.searchModuleTitle, viewModelSearchModuleTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Both margins are raw fractions of the screen, read with base 1 and parent base 1
                // (a 10% resource gives 0.1); they run only on full invalidation because they use
                // no model value.
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._verticalMarginScreenFraction(this.noResultsView, this.noResultsView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_no_results_vertical_margin, 1, 1));
                com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._horizontalMarginScreenFraction(this.noResultsView, this.noResultsView.getResources().getFraction(com.ralleria.android.neutron.search.R.fraction.search_no_results_horizontal_margin, 1, 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
