/*
 * Declares the device list screen's typed view handles and its two bindable variables. A subclass
 * supplies the setters, which store each value and schedule a rebind. Callers get an instance from
 * inflate, then set the view model and the enhanced navigation flag. The getters only read back
 * the last value stored.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybenia.android.neutron.deviceconcurrency.ui.R;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/** Binding for the device_concurrency_ui_fragment_device_list layout: the toolbar, the device list, its loading overlay and error dialog. */
public abstract class DeviceConcurrencyUiFragmentDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final DeviceConcurrencyUiDeviceListBindingImpl deviceList;

  @NonNull
  public final DeviceConcurrencyUiLoadingIndicatorBindingImpl loadingIndicator;

  @Bindable
  protected DeviceListViewModel mViewModel;

  @Bindable
  protected Boolean mEnhancedNavigationEnabled;

  /**
   * localFieldCount is the number of observable slots the subclass tracks. The three view handles
   * are final, so they are set once here and never change.
   */
  protected DeviceConcurrencyUiFragmentDeviceListBinding(Object bindingComponent, View root, int localFieldCount,
      PaladinToolbar paladinToolbar, DeviceConcurrencyUiDeviceListBindingImpl deviceList,
      DeviceConcurrencyUiLoadingIndicatorBindingImpl loadingIndicator) {
    super(bindingComponent, root, localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.deviceList = deviceList;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * The subclass stores the value in mViewModel and dirties the whole screen; null is accepted and
   * leaves the screen with no view model.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a Boolean rather than a boolean, so null can be passed through to the toolbar's
   * visibility.
   */
  public abstract void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled);

  @Nullable
  public Boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  @NonNull
  public static DeviceConcurrencyUiFragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds the binding with the process-wide default
    // DataBindingComponent; attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<DeviceConcurrencyUiFragmentDeviceListBinding>inflateInternal(inflater,
        R.layout.device_concurrency_ui_fragment_device_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
