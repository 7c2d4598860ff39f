/*
 * Base binding of a grid card layout. It keeps the card's view model in a protected field that a
 * subclass's setViewModel assigns and getViewModel returns, null before the first set. inflate
 * builds the layout with the default binding component and casts the result to this type.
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

/** Binding of the enhanced_browse_single_item layout: one item's card in the grid. */
public abstract class EnhancedBrowseSingleItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel mViewModel;

  protected EnhancedBrowseSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedBrowseSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new card to root, false only uses root
    // for its layout params.
    return ViewDataBinding.<EnhancedBrowseSingleItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_single_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
