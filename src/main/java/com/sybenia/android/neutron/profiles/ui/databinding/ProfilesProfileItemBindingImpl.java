/*
 * A binding with no variables or observed fields. It clears and records the root tag, accepts no
 * variables, and its bind pass leaves the row's views as inflated.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The profiles_profile_item layout's binding (root tag layout/profiles_profile_item_0): it binds no variables. */
public class ProfilesProfileItemBindingImpl extends ProfilesProfileItemBinding {

  public ProfilesProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observed fields.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for any id, as no variable exists here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
