/*
 * Wires the device list screen to its view model. executeBindings reads the loading and error
 * LiveData and registers them in local slots 0 and 1, so their changes mark the binding dirty. It
 * then pushes values into the toolbar, the error dialog and the two included bindings. One dirty
 * flag, guarded by this lock, is set by every setter, every field change and invalidateAll, and
 * executeBindings clears it before binding.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.sybenia.android.neutron.deviceconcurrency.ui.BR;
import com.sybenia.android.neutron.deviceconcurrency.ui.R;
import com.sybenia.android.neutron.deviceconcurrency.ui.internal.viewmodel.DeviceListViewModel;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/**
 * The device list screen's binding: the toolbar (slot 4, shown under enhanced navigation), the
 * included device list (slot 2) and loading overlay (slot 3), and the error dialog (binding_1).
 * Local fields: 0 loading, 1 error shown.
 */
public class DeviceConcurrencyUiFragmentDeviceListBindingImpl extends DeviceConcurrencyUiFragmentDeviceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The includes arrays give each included layout's tag name, slot and layout resource in the
    // same order, so the three arrays must stay aligned.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"device_concurrency_ui_device_list", "device_concurrency_ui_loading_indicator"},
        new int[] {2, 3},
        new int[] {R.layout.device_concurrency_ui_device_list, R.layout.device_concurrency_ui_loading_indicator});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id and stored at slot 4.
    sViewsWithIds.put(R.id.paladin_toolbar, 4);
  }

  @NonNull
  private final DialogShowingView errorDialog;

  private boolean mDirty = true;

  public DeviceConcurrencyUiFragmentDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the five-entry array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DeviceConcurrencyUiFragmentDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: one slot for the loading LiveData and one for the error
    // LiveData.
    super(bindingComponent, root, 2, (PaladinToolbar) bindings[4],
        (DeviceConcurrencyUiDeviceListBindingImpl) bindings[2], (DeviceConcurrencyUiLoadingIndicatorBindingImpl) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.errorDialog = (DialogShowingView) bindings[1];
    this.errorDialog.setTag(null);
    setContainedBinding(this.deviceList);
    setContainedBinding(this.loadingIndicator);
    setRootTag(root);
    // The dirty flag already starts true; this call also dirties the includes and schedules the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // The includes are dirtied too, so the next executeBindings reapplies their values as well.
    deviceList.invalidateAll();
    loadingIndicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns early while holding the lock; the child checks run outside it.
      if (mDirty) return true;
    }
    return deviceList.hasPendingBindings() || loadingIndicator.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, so the caller can tell the value was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((DeviceListViewModel) variable);
    } else if (BR.enhancedNavigationEnabled == variableId) {
      setEnhancedNavigationEnabled((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable DeviceListViewModel viewModel) {
    this.mViewModel = viewModel;
    // Setting either variable dirties the whole screen, since one flag covers everything.
    invalidateAll();
  }

  @Override
  public void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled) {
    this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    deviceList.setLifecycleOwner(lifecycleOwner);
    loadingIndicator.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Any change of either registered LiveData, whatever its slot or field, marks everything dirty;
   * returning true asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    boolean dirty;
    synchronized (this) {
      // The flag is read and cleared under the lock, so a change that arrives during binding sets
      // it again and causes another pass.
      dirty = mDirty;
      mDirty = false;
    }
    if (dirty) {
      final DeviceListViewModel viewModel = mViewModel;
      LiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoadingVisible();
      LiveData<Boolean> errorVisible = viewModel == null ? null : viewModel.getErrorVisible();
      // Registering null drops any earlier observation, so swapping the view model stops listening
      // to the old LiveData.
      updateLiveDataRegistration(0, loading);
      updateLiveDataRegistration(1, errorVisible);

      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(paladinToolbar, mEnhancedNavigationEnabled, false);
      // With a null view model the navigation icon gets no listener; otherwise a tap calls
      // onBackPressed on the view model captured in this pass.
      paladinToolbar.setNavigationOnClickListener(viewModel == null ? null : v -> viewModel.onBackPressed());
      // The dialog's config and view model are set only when a view model exists; with null the
      // dialog keeps what it had before.
      if (viewModel != null) {
        errorDialog.setDialogConfig(viewModel.getErrorDialogConfig());
        errorDialog.setDialogViewModel(viewModel.getErrorDialogViewModel());
      }
      // Shown only when the LiveData holds exactly TRUE; null, false or no view model hides it.
      // Before any result, errorVisible holds false, so the dialog is gone.
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(errorDialog,
          errorVisible != null && Boolean.TRUE.equals(errorVisible.getValue()), false);
      deviceList.setViewModel(viewModel);
      // The loading value is passed on as it is, and it is null when there is no view model.
      loadingIndicator.setVisible(loading == null ? null : loading.getValue());
    }
    // These run outside the dirty check, so includes with their own pending changes still bind.
    executeBindingsOn(deviceList);
    executeBindingsOn(loadingIndicator);
  }
}
