/*
 * Base binding for a suggestion row. It keeps the row's view model in the @Bindable field
 * mViewModel. Storing a view model is left to subclasses through setViewModel, and getViewModel
 * reads the field back, null until one has been stored.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_suggestion_content_item, a suggestion row. */
public abstract class SearchSuggestionContentItemBinding extends ViewDataBinding {
  @Bindable
  protected com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel mViewModel;

  protected SearchSuggestionContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel getViewModel() {
    return mViewModel;
  }
}
