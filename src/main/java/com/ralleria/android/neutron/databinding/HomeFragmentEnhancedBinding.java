/*
 * Abstract binding for the home_fragment_enhanced layout. It exposes the app bar, coordinator,
 * toolbar view and two included bindings (home content and toolbar content) as final fields, and
 * keeps four bindable variables. Callers create it through the static inflate or bind factories,
 * then pass values through the abstract setters, which a subclass implements; each getter returns
 * the last value stored in its field. Factories without a component argument use DataBindingUtil's
 * default component.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.BindableHomeViewModel;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

public abstract class HomeFragmentEnhancedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Here the home content include is a public field, so callers can reach its variables and views
   * directly.
   */
  @NonNull
  public final HomeContentBinding homeContent;

  @NonNull
  public final PaladinToolbar homeToolbar;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final ViewMainToolbarContentBinding toolbarContent;

  /**
   * Each bindable field starts null, and every setter accepts null.
   */
  @Bindable
  protected HomeListDecorator mDecorator;

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected MvpdBrandingViewModel mMvpdBrandingViewModel;

  @Bindable
  protected BindableHomeViewModel mViewModel;

  /**
   * The subclass resolves all five references from the inflated hierarchy before calling this;
   * localFieldCount is the number of observable fields it watches.
   */
  protected HomeFragmentEnhancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, HomeContentBinding homeContent, PaladinToolbar homeToolbar,
      CoordinatorLayout mainView, ViewMainToolbarContentBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.homeContent = homeContent;
    this.homeToolbar = homeToolbar;
    this.mainView = mainView;
    this.toolbarContent = toolbarContent;
  }

  public BindableHomeViewModel getViewModel() {
    return mViewModel;
  }

  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  public MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  public abstract void setViewModel(@Nullable BindableHomeViewModel viewModel);

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

  public HomeListDecorator getDecorator() {
    return mDecorator;
  }

  public abstract void setDecorator(@Nullable HomeListDecorator decorator);

  /**
   * With attachToRoot false, the root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HomeFragmentEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment_enhanced; the type argument fixes the result type.
    return ViewDataBinding.<HomeFragmentEnhancedBinding>inflateInternal(inflater, R.layout.home_fragment_enhanced, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentEnhancedBinding>inflateInternal(inflater, R.layout.home_fragment_enhanced, null, false, component);
  }

  /**
   * Binds a view already inflated from home_fragment_enhanced, using the default component.
   */
  public static HomeFragmentEnhancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentEnhancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (HomeFragmentEnhancedBinding)bind(component, view, R.layout.home_fragment_enhanced);
  }
}
