/*
 * Fills one device row from its DeviceListItemViewModel: the device model goes into the name view,
 * and the last-active text, formatted, goes into the last-used view. It observes nothing, so only
 * setVariable or invalidateAll make it dirty, and each pass writes both views.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItem;
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel;
import com.sybenia.android.neutron.deviceconcurrency.ui.BR;
import com.sybenia.android.neutron.deviceconcurrency.ui.R;

/**
 * A device row's binding: the device's name (device_name) and when it was last used (last_used).
 * The row of this device and the rows of the other devices bind the same two views.
 */
public class DeviceConcurrencyUiDeviceListCurrentItemBindingImpl extends ViewDataBinding {

  /**
   * Both text views are found by id and placed in slots 1 and 2; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_name, 1);
    sViewsWithIds.put(R.id.last_used, 2);
  }

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView lastUsed;

  @Nullable
  private DeviceListItemViewModel mDeviceListItemViewModel;

  /**
   * One flag covers both views; the constructor's invalidateAll keeps it true for the first pass.
   */
  private boolean mDirty = true;

  public DeviceConcurrencyUiDeviceListCurrentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DeviceConcurrencyUiDeviceListCurrentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.deviceName = (TextView) bindings[1];
    this.lastUsed = (TextView) bindings[2];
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
    if (BR.deviceListItemViewModel != variableId) return false;
    // Stores the model directly and schedules a rebind, with no separate setter and no
    // property-change notification.
    this.mDeviceListItemViewModel = (DeviceListItemViewModel) variable;
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      if (!mDirty) return;
      mDirty = false;
    }
    // A null view model leaves item null, and both texts below are then set to null rather than
    // kept.
    DeviceListItem item = mDeviceListItemViewModel == null ? null : mDeviceListItemViewModel.getDeviceListItem();
    deviceName.setText(item == null ? null : item.getDeviceModel());
    // lastActive is the format argument of the last-used string resource, which supplies the
    // surrounding words.
    lastUsed.setText(item == null ? null
        : lastUsed.getResources().getString(R.string.device_concurrency_ui_device_list_last_used, item.getLastActive()));
  }
}
