package com.ralleria.android.neutron.account.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the account_commons_loading_indicator layout, a merge layout of a progress indicator
 * that an account screen lays over its form.
 */
public abstract class AccountCommonsLoadingIndicatorBinding extends ViewDataBinding {

  protected AccountCommonsLoadingIndicatorBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
