/*
 * Declares the two text views and the bound view model of the no-results row; its subclass
 * implements setViewModel and fills the views.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.search.content.internal.SearchNoResultsViewModel;

/** The binding of layout search_content_no_results_item: the no-results text over what is shown instead. */
public abstract class SearchContentNoResultsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView noResultsView;

    @NonNull
    public final TextView searchModuleTitle;

    @Bindable
    protected SearchNoResultsViewModel mViewModel;

    /**
     * The subclass passes the layout's first and second text views, in that order, as
     * noResultsView and searchModuleTitle.
     */
    protected SearchContentNoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView noResultsView, TextView searchModuleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultsView = noResultsView;
        this.searchModuleTitle = searchModuleTitle;
    }

    public abstract void setViewModel(@Nullable SearchNoResultsViewModel viewModel);
}
