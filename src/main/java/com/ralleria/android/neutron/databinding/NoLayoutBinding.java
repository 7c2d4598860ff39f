/*
 * Declares the binding type for the no_layout layout, which has no views to expose and no
 * variables; bind is its only way in and always uses DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/** Binding for no_layout: an empty view with no variables. */
public abstract class NoLayoutBinding extends ViewDataBinding {

  protected NoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoLayoutBinding bind(@NonNull View view) {
    // There is no inflate here, so callers inflate no_layout themselves and then bind the
    // resulting view.
    return (NoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.no_layout);
  }
}
