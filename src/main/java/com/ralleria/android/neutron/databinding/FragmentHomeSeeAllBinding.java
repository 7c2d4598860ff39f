/*
 * Declares the see-all screen binding: three views fixed at construction and four bindable
 * variables, each with an abstract setter and a getter that returns the stored field. The inflate
 * and bind helpers use fragment_home_see_all with the default binding component, unless a
 * deprecated overload is given one.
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
 * Binding for fragment_home_see_all; each final field is a view from that layout, fixed at construction.
 */
public abstract class FragmentHomeSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

  /**
   * Typed as the nested layout's own binding rather than as a view, so its children are reached
   * through that binding.
   */
  @NonNull
  public final com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBinding seeAllLayout;

  /**
   * A boxed Boolean, so it is null, not false, until a value is set.
   */
  @Bindable
  protected java.lang.Boolean mEnhancedNavigationEnabled;

  @Bindable
  protected com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mMvpdBrandingViewModel;

  /**
   * The layout manager comes in as a variable set by the caller, not from the layout.
   */
  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected com.ralleria.android.neutron.seeall.SeeAllViewModel mViewModel;

  protected FragmentHomeSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar, com.ralleria.android.neutron.moduleui.databinding.SeeAllFragmentBinding seeAllLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.paladinToolbar = paladinToolbar;
    this.seeAllLayout = seeAllLayout;
  }

  /**
   * Each setter is abstract. The getters return a value only after the subclass stores it in the
   * matching m field.
   */
  public abstract void setEnhancedNavigationEnabled(@Nullable java.lang.Boolean enhancedNavigationEnabled);

  @Nullable
  public java.lang.Boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  public abstract void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel);

  @Nullable
  public com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.seeall.SeeAllViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.seeall.SeeAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal types its result as this binding through the type argument, so no cast is
    // needed, unlike bind below.
    return ViewDataBinding.<FragmentHomeSeeAllBinding>inflateInternal(inflater, R.layout.fragment_home_see_all, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_see_all, because the result is cast to this binding.
    return (FragmentHomeSeeAllBinding)bind(component, view, R.layout.fragment_home_see_all);
  }
}
