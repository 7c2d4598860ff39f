/*
 * Declares the search screen's four bound views and two bindable variables, the SearchViewModel
 * and an enhanced-navigation flag. The subclass implements both setters and the binding, and this
 * class only holds the view references given to its constructor.
 */
package com.ralleria.android.neutron.search.content.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.search.content.internal.SearchViewModel;

/**
 * The binding of layout search_content_view: the search results grid and the suggestions list,
 * bound to the search view model.
 */
public abstract class SearchContentViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout castContainer;

    @NonNull
    public final ConstraintLayout searchContentContainer;

    @NonNull
    public final RecyclerView searchResultsRecycler;

    @NonNull
    public final RecyclerView suggestions;

    /**
     * Being a primitive, it reads false until setEnhancedNavigationEnabled is called, while the
     * view model starts null.
     */
    @Bindable
    protected boolean mEnhancedNavigationEnabled;

    @Bindable
    protected SearchViewModel mViewModel;

    /**
     * The views arrive in a fixed order (castContainer, searchContentContainer,
     * searchResultsRecycler, then suggestions) and are kept as final fields.
     */
    protected SearchContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout castContainer, ConstraintLayout searchContentContainer,
            RecyclerView searchResultsRecycler, RecyclerView suggestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.castContainer = castContainer;
        this.searchContentContainer = searchContentContainer;
        this.searchResultsRecycler = searchResultsRecycler;
        this.suggestions = suggestions;
    }

    public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
