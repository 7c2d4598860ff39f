/*
 * Keeps the reset-password views in step with the two variables. Each setter stores its value and
 * calls invalidateAll, which sets the single mDirty flag and asks for a rebind; a change in any
 * observed LiveData sets the same flag. executeBindings clears the flag under the lock and then
 * redoes the whole pass. It re-registers the five LiveData sources in fixed slots 0–4, pushes
 * their current values into the overlay, the form and the two dialogs, and wires the e-mail input,
 * submit and toolbar back to the view model.
 */
package com.ralleria.android.neutron.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountFormKt;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel;
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/**
 * The reset-password screen's binding: the form's error (binding_1), the sent-link dialog (binding_2),
 * the error dialog (binding_3), the progress overlay and the toolbar's back.
 * Local fields: 0 loading, 1 validation error, 2 sent-link dialog shown, 3 error dialog shown, 4 its config.
 */
public class AccountFragmentResetPasswordBindingImpl extends AccountFragmentResetPasswordBinding {

  /**
   * Maps view ids to their index in the bindings array; indices 4–7 become the base class's public
   * fields. Indices 0–3 (the root and the three bound views) have no entry here and are found by
   * their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paladin_toolbar, 4);
    sViewsWithIds.put(R.id.email_input, 5);
    sViewsWithIds.put(R.id.submit, 6);
    sViewsWithIds.put(R.id.progress_overlay, 7);
  }

  @NonNull
  private final PaladinAccountForm mboundView1;

  @NonNull
  private final DialogShowingView mboundView2;

  @NonNull
  private final DialogShowingView mboundView3;

  private boolean mDirty = true;

  public AccountFragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, indices 0 through 7, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AccountFragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields, one for each registration slot 0–4 used in executeBindings.
    super(bindingComponent, root, 5, (PaladinToolbar) bindings[4], (PaladinAccountTextInput) bindings[5],
        (PaladinButton) bindings[6], (PaladinSpinnerOverlay) bindings[7]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (PaladinAccountForm) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (DialogShowingView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DialogShowingView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Starts dirty so the first executeBindings runs a full pass even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirty takes this object's lock, the same lock used by onFieldChange
    // and executeBindings.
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
    // Returns true only for viewModel and errorViewModel; any other id returns false so the caller
    // knows it was not handled here.
    if (BR.viewModel == variableId) {
      setViewModel((ResetPasswordViewModel) variable);
    } else if (BR.errorViewModel == variableId) {
      setErrorViewModel((ErrorViewModelDelegate) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel) {
    this.mErrorViewModel = errorViewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change in any of the five sources marks the whole binding dirty, whichever slot fired;
    // returning true tells the base class to schedule a rebind.
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // If nothing changed since the last pass, the call returns at once.
      if (!mDirty) return;
      mDirty = false;
    }
    // Local copies keep the whole pass on one pair of variables; the lambdas below capture this
    // local viewModel.
    final ResetPasswordViewModel viewModel = mViewModel;
    final ErrorViewModelDelegate errorViewModel = mErrorViewModel;
    // With no view model, each source is null; registering null in a slot drops any observer left
    // there from an earlier view model.
    LiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
    LiveData<ValidationError> validationError = viewModel == null ? null : viewModel.getValidationError();
    LiveData<Boolean> sentDialogVisible = viewModel == null ? null : viewModel.getSuccessDialogVisible();
    LiveData<Boolean> showError = errorViewModel == null ? null : errorViewModel.getShowErrorDialog();
    LiveData<DialogUiConfig> errorConfig = errorViewModel == null ? null : errorViewModel.getDialogConfig();
    updateLiveDataRegistration(0, loading);
    updateLiveDataRegistration(1, validationError);
    updateLiveDataRegistration(2, sentDialogVisible);
    updateLiveDataRegistration(3, showError);
    updateLiveDataRegistration(4, errorConfig);

    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressOverlay, loading == null ? null : loading.getValue(), false);
    PaladinAccountFormKt.error(mboundView1, validationError == null ? null : validationError.getValue());
    // The success dialog's config and view model are read directly, not observed, so they reach
    // the view only on the next full pass.
    mboundView2.setDialogConfig(viewModel == null ? null : viewModel.getSuccessDialogConfig());
    mboundView2.setDialogViewModel(viewModel == null ? null : viewModel.getSuccessDialogViewModel());
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView2, sentDialogVisible == null ? null : sentDialogVisible.getValue(), false);
    mboundView3.setDialogConfig(errorConfig == null ? null : errorConfig.getValue());
    // The error dialog takes the delegate itself as its dialog view model, alongside the config
    // from slot 4.
    mboundView3.setDialogViewModel(errorViewModel);
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView3, showError == null ? null : showError.getValue(), false);
    // Listeners are set only when a view model is present; with a null view model this pass leaves
    // the existing listeners as they were.
    if (viewModel != null) {
      emailInput.setAfterTextChanged(viewModel::onEmailChanged);
      submit.setOnClickListener(v -> viewModel.onSubmitPressed());
      paladinToolbar.setNavigationOnClickListener(v -> viewModel.onBackPressed());
    }
  }
}
