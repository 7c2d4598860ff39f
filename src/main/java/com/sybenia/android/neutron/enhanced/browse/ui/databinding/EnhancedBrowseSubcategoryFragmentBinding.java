/*
 * Base binding of a browse category screen. It exposes the item list as the public browseItems
 * field, set once in the constructor, and keeps the screen's view model in mViewModel for
 * setViewModel and getViewModel. inflate builds the layout with the default binding component.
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

/** Binding of the enhanced_browse_subcategory_fragment layout: a browse category's own screen: its grid of items, its progress and its error. */
public abstract class EnhancedBrowseSubcategoryFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, so callers can reach the list directly, for example to add an item
   * decoration.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView browseItems;

  @Bindable
  protected com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseSubcategoryViewModel mViewModel;

  protected EnhancedBrowseSubcategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView browseItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseItems = browseItems;
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseSubcategoryViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseSubcategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedBrowseSubcategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root view to a parent itself.
    return ViewDataBinding.<EnhancedBrowseSubcategoryFragmentBinding>inflateInternal(inflater, R.layout.enhanced_browse_subcategory_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
