/*
 * Base binding for the no-results row. It exposes the row's TextView as noResultsView for direct
 * access and keeps the @Bindable view model in mViewModel. Storing a view model is left to
 * subclasses through setViewModel, and getViewModel returns the stored one, null until one is set.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_suggestion_no_results_item, the row that says a search found nothing. */
public abstract class SearchSuggestionNoResultsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noResultsView;

  @Bindable
  protected com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel mViewModel;

  /**
   * The TextView is supplied by the caller and kept as given.
   */
  protected SearchSuggestionNoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noResultsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsView = noResultsView;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel getViewModel() {
    return mViewModel;
  }
}
