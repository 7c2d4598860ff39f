/*
 * Declares the typed binding for the home host layout: four view references, five bindable
 * view-model fields, and static factories that inflate or bind the layout. Subclasses implement
 * the abstract setters, which decide how each view model reaches the views, while the getters only
 * return the stored fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_host, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.main.HomeScreenAppearanceViewModel;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;
import com.ralleria.android.neutron.ui.PrivacyViewModel;
import com.ralleria.android.neutron.ui.toolbar.HomeToolbar;
import com.ralleria.android.neutron.ui.toolbar.ToolbarViewModel;

public abstract class FragmentHomeHostBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView homeContent;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final HomeToolbar toolbar;

  @Bindable
  protected HomeScreenAppearanceViewModel mHomeScreenAppearanceViewModel;

  @Bindable
  protected CurrentProfileViewModel mCurrentProfileViewModel;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected PrivacyViewModel mPrivacyViewModel;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and
   * FragmentHomeHostBindingImpl passes 0.
   */
  protected FragmentHomeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FragmentContainerView homeContent, CoordinatorLayout mainView,
      HomeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.homeContent = homeContent;
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  public abstract void setHomeScreenAppearanceViewModel(HomeScreenAppearanceViewModel homeScreenAppearanceViewModel);

  /**
   * Returns whatever the last setter stored, or null before any call.
   */
  @Nullable
  public HomeScreenAppearanceViewModel getHomeScreenAppearanceViewModel() {
    return mHomeScreenAppearanceViewModel;
  }

  public abstract void setCurrentProfileViewModel(CurrentProfileViewModel currentProfileViewModel);

  @Nullable
  public CurrentProfileViewModel getCurrentProfileViewModel() {
    return mCurrentProfileViewModel;
  }

  public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setPrivacyViewModel(PrivacyViewModel privacyViewModel);

  @Nullable
  public PrivacyViewModel getPrivacyViewModel() {
    return mPrivacyViewModel;
  }

  public abstract void setBadgeViewModel(BadgeViewModel badgeViewModel);

  @Nullable
  public BadgeViewModel getBadgeViewModel() {
    return mBadgeViewModel;
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class inflateInternal creates, and the cast relies on it
    // being this one.
    return ViewDataBinding.<FragmentHomeHostBinding>inflateInternal(inflater, R.layout.fragment_home_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeHostBinding>inflateInternal(inflater, R.layout.fragment_home_host, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentHomeHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_home_host.
    return (FragmentHomeHostBinding)bind(component, view, R.layout.fragment_home_host);
  }
}
