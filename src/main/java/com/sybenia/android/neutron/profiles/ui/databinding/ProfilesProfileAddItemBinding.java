package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for the profiles_profile_add_item layout, the picker's add-profile row; the picker's adapter fills it. */
public abstract class ProfilesProfileAddItemBinding extends ViewDataBinding {

  protected ProfilesProfileAddItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
