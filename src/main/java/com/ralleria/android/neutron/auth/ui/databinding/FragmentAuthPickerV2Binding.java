package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.fragment_auth_picker_v2, the sign-in picker with several subscriptions. */
public abstract class FragmentAuthPickerV2Binding extends ViewDataBinding {
  protected FragmentAuthPickerV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
