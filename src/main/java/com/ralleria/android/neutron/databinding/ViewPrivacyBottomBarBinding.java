/*
 * Abstract binding of the privacy bar. The view model lives in mViewModel, and a subclass
 * implements setViewModel to store it and schedule a rebind.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.home.ui.PrivacyViewModel;

/**
 * Binding of R.layout.view_privacy_bottom_bar: the privacy button under the home screen.
 */
public abstract class ViewPrivacyBottomBarBinding extends ViewDataBinding {
  @Bindable
  protected PrivacyViewModel mViewModel;

  /**
   * The subclass passes zero here because it observes no fields.
   */
  protected ViewPrivacyBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);
}
