package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.fragment_auth_roadblock, the roadblock. */
public abstract class FragmentAuthRoadblockBinding extends ViewDataBinding {
  protected FragmentAuthRoadblockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
