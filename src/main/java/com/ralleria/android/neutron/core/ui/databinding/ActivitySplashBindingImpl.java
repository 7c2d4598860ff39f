/*
 * This concrete splash binding maps the layout's views by id into a three-slot array, keeps the
 * view model and tracks pending work in a bit mask. executeBindings writes nothing to the views.
 * So setting the view model only stores it, notifies observers and requests a pass that clears the
 * mask.
 */
package com.ralleria.android.neutron.core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.core.ui.BR;
import com.ralleria.android.neutron.core.ui.R;
import com.ralleria.android.neutron.core.ui.splash.SplashViewModel;

/** Binds activity_splash; the layout has no expressions, so binding only keeps the view model. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root. The two ids map to slots 1 and 2, which the private constructor casts
    // to the image and progress views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoImage, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Every bit is set at the start, so a binding pass is pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full invalidation, and bit 0x1, set by setViewModel, marks a view-model
      // change. For example, calling setViewModel after invalidateAll leaves 0x3 until
      // executeBindings resets the mask to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, which tells the caller this layout does not declare it.
    if (BR.viewModel == variableId) {
      setViewModel((SplashViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    // This schedules the binding pass that clears the dirty bits.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change ever needs
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
