/*
 * Declares the binding contract for the home_content layout: its recyclerView, plus three bindable
 * variables (dialog config, home view model and list decorator) whose setters a subclass
 * implements. The static inflate and bind methods create or attach the binding for
 * R.layout.home_content. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.BindableHomeViewModel;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.home.ui.IgnoreHorizontalScrollEventsRecyclerView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * A null recyclerView is not expected: the subclass passes the view found in the layout.
 */
public abstract class HomeContentBinding extends ViewDataBinding {

  @NonNull
  public final IgnoreHorizontalScrollEventsRecyclerView recyclerView;
  @Bindable
  protected DialogUiConfig mDialogUiConfig;
  @Bindable
  protected BindableHomeViewModel mViewModel;
  @Bindable
  protected HomeListDecorator mDecorator;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * HomeContentBindingImpl passes 3.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IgnoreHorizontalScrollEventsRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }
  public abstract void setViewModel(@Nullable BindableHomeViewModel viewModel);

  @Nullable
  public BindableHomeViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setDecorator(@Nullable HomeListDecorator decorator);

  @Nullable
  public HomeListDecorator getDecorator() {
    return mDecorator;
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (HomeContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_content, root, attachToRoot, component);
  }
  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return (HomeContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_content, null, false, component);
  }
  @NonNull
  public static HomeContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated view. The view must come from home_content for the cast to hold.
    return (HomeContentBinding)bind(component, view, R.layout.home_content);
  }
}
