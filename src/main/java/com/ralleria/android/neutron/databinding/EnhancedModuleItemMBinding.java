/*
 * Declares the binding for the enhanced_module_item_m layout, which keeps no view fields and has
 * one variable, the item view model. Both inflate and bind use the default binding component and
 * this layout's ID.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel;
import com.ralleria.android.neutron.R;

/** Binding for enhanced_module_item_m: one card of an enhanced home row, bound to its item view model. */
public abstract class EnhancedModuleItemMBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected EnhancedModuleItemViewModel mViewModel;

  /**
   * Only the local field count is passed on, because no views of this layout are kept as fields.
   */
  protected EnhancedModuleItemMBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EnhancedModuleItemViewModel viewModel);

  @Nullable
  public EnhancedModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedModuleItemMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<EnhancedModuleItemMBinding>inflateInternal(inflater, R.layout.enhanced_module_item_m, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnhancedModuleItemMBinding bind(@NonNull View view) {
    // Wraps a view already inflated from enhanced_module_item_m and casts the result to this
    // binding.
    return (EnhancedModuleItemMBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_module_item_m);
  }
}
