/*
 * Abstract binding for the home_fragment layout. It exposes the layout's app bar, coordinator,
 * toolbar and included toolbar-content binding as final fields, and keeps seven bindable variables
 * that a concrete subclass pushes into the views. Callers get an instance from the static inflate
 * or bind factories, then hand in view models through the abstract setters; the getters only read
 * back the last value stored. Factories without a component argument fall back to the default
 * component from DataBindingUtil.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.home.BindableHomeViewModel;
import com.ralleria.android.neutron.home.ui.HomeListDecorator;
import com.ralleria.android.neutron.home.ui.PrivacyViewModel;
import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * The getters return the protected fields directly, so a value can be read back only after a
 * subclass setter has stored it there.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a nested binding for the included toolbar layout, not a view; the included layout's
   * own variables are set through it.
   */
  @NonNull
  public final ViewMainToolbarContentBinding toolbarContent;

  /**
   * Each bindable field starts null and holds whatever the last setter call stored, null included,
   * since every setter accepts null.
   */
  @Bindable
  protected CurrentProfileViewModel mCurrentProfileViewModel;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  @Bindable
  protected PrivacyViewModel mPrivacyViewModel;

  @Bindable
  protected BindableHomeViewModel mViewModel;

  @Bindable
  protected HomeListDecorator mDecorator;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * localFieldCount tells the base class how many observable local fields this binding watches;
   * the four view references arrive already resolved by the subclass from the inflated hierarchy.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout mainView, MaterialToolbar toolbar,
      ViewMainToolbarContentBinding toolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
  }

  public BindableHomeViewModel getViewModel() {
    return mViewModel;
  }

  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public PrivacyViewModel getPrivacyViewModel() {
    return mPrivacyViewModel;
  }

  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  public CurrentProfileViewModel getCurrentProfileViewModel() {
    return mCurrentProfileViewModel;
  }

  /**
   * The subclass implements each setter: it stores the value, marks it changed and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BindableHomeViewModel viewModel);

  public abstract void setDecorator(@Nullable HomeListDecorator decorator);

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  public abstract void setPrivacyViewModel(@Nullable PrivacyViewModel privacyViewModel);

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  public abstract void setCurrentProfileViewModel(@Nullable CurrentProfileViewModel currentProfileViewModel);

  public HomeListDecorator getDecorator() {
    return mDecorator;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment and builds its binding; the explicit type
    // argument fixes the result type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from home_fragment, again with the default component.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast assumes the view really
    // came from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
