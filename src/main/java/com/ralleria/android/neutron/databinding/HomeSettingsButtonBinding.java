/*
 * Declares the settings button binding: one view, the settings icon, and two bindable variables,
 * the badge model and the toolbar model, whose setters are abstract.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.home.ui.toolbar.ToolbarViewModel;
import com.ralleria.android.neutron.modulesapi.common.BadgeViewModel;

/**
 * Binding of R.layout.home_settings_button: the toolbar's settings icon with its help-desk badge.
 */
public abstract class HomeSettingsButtonBinding extends ViewDataBinding {
  /**
   * Marked Nullable, unlike the other view fields here, so code that uses it must handle null. The
   * rebinding code checks it before touching it.
   */
  @Nullable
  public final ImageView settingsIcon;

  @Bindable
  protected BadgeViewModel mBadgeViewModel;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected HomeSettingsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsIcon = settingsIcon;
  }

  public abstract void setBadgeViewModel(@Nullable BadgeViewModel badgeViewModel);

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
