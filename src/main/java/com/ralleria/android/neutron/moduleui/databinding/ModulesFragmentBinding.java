/*
 * Declares the modules screen's binding: one RecyclerView of module rows and a
 * BindableModulesListViewModel variable. inflate creates the layout and its binding together.
 * setViewModel, left to the subclass, hands the list view model to the layout.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.BindableModulesListViewModel;

/** Binding of R.layout.modules_fragment: the modules screen's list of module rows. */
public abstract class ModulesFragmentBinding extends ViewDataBinding {
  /**
   * Holds the module rows.
   */
  @NonNull
  public final RecyclerView modules;

  /**
   * Read through getViewModel; it is null until a view model is set.
   */
  @Bindable
  protected BindableModulesListViewModel mViewModel;

  protected ModulesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView modules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modules = modules;
  }

  public abstract void setViewModel(@Nullable BindableModulesListViewModel viewModel);

  @Nullable
  public BindableModulesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModulesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent; with false, parent only supplies the
    // layout parameters.
    return ViewDataBinding.<ModulesFragmentBinding>inflateInternal(inflater, R.layout.modules_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
