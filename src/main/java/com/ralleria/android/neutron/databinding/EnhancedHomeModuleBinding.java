/*
 * Holds the views of the enhanced home module layout and its one bindable variable, the module
 * view model. Each inflate and bind helper without a component passes the default component to its
 * deprecated overload, which does the work.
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

import com.ralleria.android.neutron.R;

/**
 * Binding for enhanced_home_module; each final field is a view from that layout, fixed at construction.
 */
public abstract class EnhancedHomeModuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView module;

  @NonNull
  public final android.widget.TextView moduleSeeAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final View startGuideline;

  /**
   * Null until a view model is set; getViewModel returns this field as it stands.
   */
  @Bindable
  protected com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel mViewModel;

  protected EnhancedHomeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView module, android.widget.TextView moduleSeeAll, androidx.recyclerview.widget.RecyclerView recyclerView, View startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.module = module;
    this.moduleSeeAll = moduleSeeAll;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  /**
   * Abstract. The subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.enhanced.regular.MobileEnhancedModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedHomeModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhancedHomeModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates enhanced_home_module and builds its binding, typed as this class
    // through the type argument.
    return ViewDataBinding.<EnhancedHomeModuleBinding>inflateInternal(inflater, R.layout.enhanced_home_module, parent, attachToParent, component);
  }

  @NonNull
  public static EnhancedHomeModuleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedHomeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding, so the view must come from enhanced_home_module.
    return (EnhancedHomeModuleBinding)bind(component, view, R.layout.enhanced_home_module);
  }
}
