/*
 * Base binding of one category row layout. The row's view model sits in the protected mViewModel
 * field, which a subclass's setViewModel fills and getViewModel returns; it is null until one is
 * set. inflate creates the layout under the default binding component.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;

/** Binding of the enhanced_browse_row_item layout: one category's row of cards, with its view-all link. */
public abstract class EnhancedBrowseRowItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel mViewModel;

  protected EnhancedBrowseRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedBrowseRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding owns the new view; with attachToRoot false the caller still has to add
    // that view to a parent itself.
    return ViewDataBinding.<EnhancedBrowseRowItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_row_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
