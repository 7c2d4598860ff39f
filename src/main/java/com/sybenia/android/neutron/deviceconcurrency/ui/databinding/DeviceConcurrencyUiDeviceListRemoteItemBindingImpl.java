package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The row of another device signed in to the account: the same two views as this device's row. */
public class DeviceConcurrencyUiDeviceListRemoteItemBindingImpl extends DeviceConcurrencyUiDeviceListCurrentItemBindingImpl {

  public DeviceConcurrencyUiDeviceListRemoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
