/*
 * Binds the cards layout with no variables and no watched fields. setVariable rejects every id,
 * nothing is ever pending, and executeBindings changes no view.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds R.layout.fragment_auth_roadblock_cards: no code sets a variable on it, so it holds only its root. */
public class FragmentAuthRoadblockCardsBindingImpl extends FragmentAuthRoadblockCardsBinding {

  public FragmentAuthRoadblockCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, so onFieldChange never has an observable to handle.
    super(bindingComponent, root, 0);
    // Clears the layout tag on the root before setRootTag records this binding there.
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
