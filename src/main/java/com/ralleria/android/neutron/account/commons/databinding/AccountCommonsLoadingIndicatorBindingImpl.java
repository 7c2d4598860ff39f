/*
 * A binding for a layout with no variables and no observed fields: the constructor takes the merge
 * layout's root views, and each rebinding hook does nothing or reports nothing pending.
 */
package com.ralleria.android.neutron.account.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The loading indicator's binding: its merge layout has one root view (tag
 * layout/account_commons_loading_indicator_0) and no variables.
 */
public class AccountCommonsLoadingIndicatorBindingImpl extends AccountCommonsLoadingIndicatorBinding {

  public AccountCommonsLoadingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    super(bindingComponent, root[0], 0);
    root[0].setTag(null);
    // The layout tag is cleared from the first root, and setRootTag stores this binding on the
    // root views.
    setRootTag(root);
    invalidateAll();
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
    // No variable exists, so every id is refused with false.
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
