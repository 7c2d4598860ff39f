/*
 * Declares the row binding's two views and its view model variable. bind attaches an existing view
 * of R.layout.module, and setViewModel is left to the subclass, which schedules the rebind.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

/** Binding of R.layout.module: one row of the modules screen, a module's title over its items. */
public abstract class ModuleBinding extends ViewDataBinding {
  /**
   * Shows the module's items.
   */
  @NonNull
  public final RecyclerView items;

  /**
   * Shows the module's title.
   */
  @NonNull
  public final TextView module;

  @Bindable
  protected ModuleViewModel mViewModel;

  protected ModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView items, TextView module) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.module = module;
  }

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleBinding bind(@NonNull View view) {
    // Binds with the default binding component and casts the result to this type.
    return (ModuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module);
  }
}
