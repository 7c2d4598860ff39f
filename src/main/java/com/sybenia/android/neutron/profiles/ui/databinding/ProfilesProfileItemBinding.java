package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for the profiles_profile_item layout, a profile row of the picker; the picker's adapter fills it. */
public abstract class ProfilesProfileItemBinding extends ViewDataBinding {

  protected ProfilesProfileItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
