/*
 * Declares the binding type for the home_module layout: a title text view, a "see all" text view,
 * a recycler view, and a nullable SimpleRowModuleViewModel variable. The static inflate and bind
 * factories all resolve to ViewDataBinding helpers using R.layout.home_module. The overloads
 * without a component use DataBindingUtil's default component. The subclass supplies setViewModel
 * and the binding logic.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.moduleui.ui.SimpleRowModuleViewModel;

public abstract class HomeModuleBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views mapped out of the
   * layout.
   */
  @NonNull
  public final TextView module;

  @NonNull
  public final TextView moduleSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SimpleRowModuleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected HomeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView module, TextView moduleSeeAll, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.module = module;
    this.moduleSeeAll = moduleSeeAll;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SimpleRowModuleViewModel viewModel);

  @Nullable
  public SimpleRowModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // root must be non-null for the view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeModuleBinding>inflateInternal(inflater, R.layout.home_module, root, attachToRoot, component);
  }

  @NonNull
  public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<HomeModuleBinding>inflateInternal(inflater, R.layout.home_module, null, false, component);
  }

  public static HomeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against the home_module layout id. The result is
    // cast to this type.
    return (HomeModuleBinding)bind(component, view, R.layout.home_module);
  }
}
