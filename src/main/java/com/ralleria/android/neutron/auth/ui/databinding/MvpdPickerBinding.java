/*
 * Base binding type of the provider picker layout, with no bindable variables.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.mvpd_picker, the TV provider picker. */
public abstract class MvpdPickerBinding extends ViewDataBinding {
  protected MvpdPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
