package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for the profiles_picker_fragment layout, the profiles picker; the picker fragment fills its views itself. */
public abstract class ProfilesPickerFragmentBinding extends ViewDataBinding {

  protected ProfilesPickerFragmentBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
