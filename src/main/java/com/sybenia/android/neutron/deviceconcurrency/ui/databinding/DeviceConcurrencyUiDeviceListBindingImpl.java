/*
 * Binds the device list's RecyclerView to a DeviceListViewModel. It keeps a single dirty boolean
 * instead of bit flags. Any change, whether a new view model, invalidateAll or an items LiveData
 * change, therefore rebinds the whole list on the next pass. Each pass re-registers the items
 * LiveData, then hands the binder and the current items to the recycler adapter.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.sybenia.android.neutron.deviceconcurrency.ui.BR;
import com.sybenia.android.neutron.deviceconcurrency.ui.R;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;

/** The device list's binding: the view model's device rows in deviceListRecycler (slot 1). Local field: 0 items. */
public class DeviceConcurrencyUiDeviceListBindingImpl extends ViewDataBinding {

  /**
   * Maps the recycler's view id to slot 1, so mapBindings finds it by id; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deviceListRecycler, 1);
  }

  @NonNull
  public final RecyclerView deviceListRecycler;

  @Nullable
  private DeviceListViewModel mViewModel;

  private boolean mDirty = true;

  public DeviceConcurrencyUiDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DeviceConcurrencyUiDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, for the items LiveData.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    this.deviceListRecycler = (RecyclerView) bindings[1];
    setRootTag(root);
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
    if (BR.viewModel != variableId) return false;
    setViewModel((DeviceListViewModel) variable);
    return true;
  }

  public void setViewModel(@Nullable DeviceListViewModel viewModel) {
    // Setting the same instance again does nothing and schedules no rebind.
    if (mViewModel == viewModel) return;
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field change marks the binding dirty; returning true lets the base class schedule a
    // rebind.
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The check and the clear happen together under the lock, so a pass with nothing new returns
      // at once.
      if (!mDirty) return;
      mDirty = false;
    }
    final DeviceListViewModel viewModel = mViewModel;
    LiveData<?> items = viewModel == null ? null : viewModel.getItems();
    // A null view model registers null, which drops the observer on the previous list.
    updateLiveDataRegistration(0, items);
    // No bound callback is passed for device rows.
    BindingAdaptersKt._bind(deviceListRecycler, viewModel == null ? null : viewModel.getBinder(),
        viewModel == null ? null : viewModel.getItems().getValue(), null);
  }
}
