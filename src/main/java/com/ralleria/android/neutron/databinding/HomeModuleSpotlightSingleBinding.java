/*
 * Declares the binding type for the spotlight-single module layout: it exposes one RecyclerView
 * and holds a bindable SpotlightSingleModuleViewModel. A concrete subclass supplies setViewModel.
 * All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.home_module_spotlight_single, and both bind overloads go through the base bind method
 * with that same layout id, with the result cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel;

public abstract class HomeModuleSpotlightSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected SpotlightSingleModuleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers.
   */
  protected HomeModuleSpotlightSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SpotlightSingleModuleViewModel viewModel);

  @Nullable
  public SpotlightSingleModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeModuleSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without bindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static HomeModuleSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeModuleSpotlightSingleBinding>inflateInternal(inflater, R.layout.home_module_spotlight_single, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeModuleSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without bindingComponent argument.
   */
  @Deprecated
  @NonNull
  public static HomeModuleSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, root is null and attachToRoot is false, so the inflated layout gets no
    // layout params from a parent.
    return ViewDataBinding.<HomeModuleSpotlightSingleBinding>inflateInternal(inflater, R.layout.home_module_spotlight_single, null, false, bindingComponent);
  }

  public static HomeModuleSpotlightSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without bindingComponent argument.
   */
  @Deprecated
  public static HomeModuleSpotlightSingleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout and casts the generic result to this type.
    return (HomeModuleSpotlightSingleBinding)bind(bindingComponent, view, R.layout.home_module_spotlight_single);
  }
}
