package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.fragment_auth_picker, the sign-in picker. */
public abstract class FragmentAuthPickerBinding extends ViewDataBinding {
  protected FragmentAuthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
