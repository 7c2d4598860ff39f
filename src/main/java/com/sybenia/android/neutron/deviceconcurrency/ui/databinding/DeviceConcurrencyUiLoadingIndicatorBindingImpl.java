/*
 * Holds a single Boolean, visible, and applies it to the overlay root on each rebind. setVisible
 * stores the value and marks the binding dirty; executeBindings clears the flag and pushes the
 * value through setVisibleOrGone. No observable field is tracked, so only setVisible and
 * invalidateAll cause a rebind.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.deviceconcurrency.ui.BR;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/** The loading overlay's binding: its root (loading_overlay) shows while visible is true. */
public class DeviceConcurrencyUiLoadingIndicatorBindingImpl extends ViewDataBinding {

  @NonNull
  private final View loadingOverlay;

  @Nullable
  private Boolean mVisible;

  private boolean mDirty = true;

  public DeviceConcurrencyUiLoadingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Takes an array of roots but binds only the first; there are 0 local fields because nothing
    // is observed.
    super(bindingComponent, roots[0], 0);
    this.loadingOverlay = roots[0];
    this.loadingOverlay.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the visible variable is accepted; any other id returns false.
    if (BR.visible != variableId) return false;
    setVisible((Boolean) variable);
    return true;
  }

  public void setVisible(@Nullable Boolean visible) {
    this.mVisible = visible;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no change ever requests a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Skips the view update when nothing has changed since the last pass.
      if (!mDirty) return;
      mDirty = false;
    }
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(loadingOverlay, mVisible, false);
  }
}
