/*
 * Declares the home toolbar binding: the logo, a stub for the cast button, a search button that a
 * layout may omit, and the included settings button binding. It holds four variables: a
 * BadgeViewModel, a CurrentProfileViewModel, a ToolbarViewModel and an MvpdBrandingViewModel. A
 * subclass implements the setters for the first three, and the constructor takes every view handle
 * once.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

/**
 * Binding of R.layout.view_main_toolbar_content: the home toolbar's settings button, logo, cast
 * button stub and search button.
 */
public abstract class ViewMainToolbarContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainLogo;

  /**
   * The cast button is inflated only when the stub is, so code must go through this proxy rather
   * than expect a live view.
   */
  @NonNull
  public final ViewStubProxy mediaRouteButtonStub;

  /**
   * Nullable because a layout variant may lack the search view, so every use must check it first.
   */
  @Nullable
  public final ImageView search;

  /**
   * A binding of its own for the included home_settings_button layout, driven by this binding's
   * variables.
   */
  @NonNull
  public final HomeSettingsButtonBinding settingsLayout;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  @Bindable
  protected CurrentProfileViewModel mCurrentProfileViewModel;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /** Held for the enhanced home's binding, which hands its provider branding on to this toolbar. */
  @Bindable
  protected com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mMvpdBrandingViewModel;

  protected ViewMainToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainLogo, ViewStubProxy mediaRouteButtonStub, ImageView search,
      HomeSettingsButtonBinding settingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLogo = mainLogo;
    this.mediaRouteButtonStub = mediaRouteButtonStub;
    this.search = search;
    this.settingsLayout = settingsLayout;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  public abstract void setCurrentProfileViewModel(@Nullable CurrentProfileViewModel currentProfileViewModel);

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  /**
   * Unlike the other setters this one is concrete and only stores the model, with no change event
   * and no rebind.
   */
  public void setMvpdBrandingViewModel(
      @Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel) {
    mMvpdBrandingViewModel = mvpdBrandingViewModel;
  }

  /**
   * Only the toolbar model has a getter here; the badge, profile and branding models have none in
   * this class.
   */
  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }
}
