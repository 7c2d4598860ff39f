/*
 * Connects the account details screen to an AccountDetailsViewModel, a SubscriptionViewModel, an
 * ErrorViewModelDelegate, a ProviderSectionViewModel and an enhanced-navigation flag. It also owns
 * the included provider section binding. Setters for these variables invalidate both this binding
 * and the child, then request a rebind. executeBindings registers nine LiveData as fields 0 to 8
 * and pushes their values into the e-mail row, buttons, overlay and four dialogs. It wires click
 * listeners and passes the provider view model down. The child's own pass then runs on every call,
 * whether or not this binding was dirty, and lifecycle ownership is forwarded to the child.
 */
package com.ralleria.android.neutron.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel;
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel;
import com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBinding;
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.sybenia.shared.livedata.SingleLiveEvent;

/**
 * The account details screen's binding: the e-mail row and its loading state, the action buttons,
 * the provider section (slot 6, included in the content at slot 5), the error (binding_1),
 * sign-out confirmation (binding_2), e-mail changed (binding_3) and instructions sent (binding_4)
 * dialogs, the progress overlay and the toolbar, shown under enhanced navigation.
 * Local fields: 0 e-mail, 1 e-mail loading, 2 resend visible, 3 error shown, 4 error config,
 * 5 sign-out confirmation shown, 6 e-mail changed shown, 7 sign-out in progress, 8 instructions sent shown.
 */
public class AccountFragmentDetailsBindingImpl extends AccountFragmentDetailsBinding {

  /**
   * Describes the included provider_section layout so mapBindings can create its binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits inside the view at slot 5 and its binding is stored at slot 6.
    sIncludes.setIncludes(5,
        new String[] {"provider_section"},
        new int[] {6},
        new int[] {com.ralleria.android.neutron.settings.grownups.R.layout.provider_section});
    // Ids for slots 7 to 15; slots 1 to 4 hold the four tagged dialogs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paladin_toolbar, 7);
    sViewsWithIds.put(R.id.account_email, 8);
    sViewsWithIds.put(R.id.email_loading, 9);
    sViewsWithIds.put(R.id.edit_email, 10);
    sViewsWithIds.put(R.id.edit_password, 11);
    sViewsWithIds.put(R.id.resend_instructions, 12);
    sViewsWithIds.put(R.id.manage_devices, 13);
    sViewsWithIds.put(R.id.manage_subscription, 14);
    sViewsWithIds.put(R.id.progress_overlay, 15);
  }

  @NonNull
  private final DialogShowingView errorDialog;

  @NonNull
  private final DialogShowingView signOutDialog;

  @NonNull
  private final DialogShowingView emailChangedDialog;

  @NonNull
  private final DialogShowingView instructionsSentDialog;

  /**
   * Covers this binding only; the child tracks its own pending state.
   */
  private boolean mDirty = true;

  public AccountFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private AccountFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine local fields, ids 0 to 8. Slot 12 goes to resendInstructions and slot 11 to
    // editPassword, which matches the ids above and the parent's parameter order.
    super(bindingComponent, root, 9, (PaladinToolbar) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[9],
        (PaladinButton) bindings[10], (PaladinButton) bindings[12], (PaladinButton) bindings[11],
        (PaladinButton) bindings[13], (PaladinButton) bindings[14], (ProviderSectionBinding) bindings[6],
        (PaladinSpinnerOverlay) bindings[15]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[5]).setTag(null);
    this.errorDialog = (DialogShowingView) bindings[1];
    this.errorDialog.setTag(null);
    this.signOutDialog = (DialogShowingView) bindings[2];
    this.signOutDialog.setTag(null);
    this.emailChangedDialog = (DialogShowingView) bindings[3];
    this.emailChangedDialog.setTag(null);
    this.instructionsSentDialog = (DialogShowingView) bindings[4];
    this.instructionsSentDialog.setTag(null);
    // Registers the include as a child of this binding.
    setContainedBinding(this.providerSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // Invalidating the child as well keeps a full refresh from skipping the provider section.
    providerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirty) return true;
    }
    // Pending if either this binding or the child is dirty.
    return providerSection.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id is cast to its type before dispatch; the toast binding id must be a non-null Integer
    // because it is unboxed for the int setter.
    if (BR.accountDetailsViewModel == variableId) {
      setAccountDetailsViewModel((AccountDetailsViewModel) variable);
    } else if (BR.subscriptionViewModel == variableId) {
      setSubscriptionViewModel((SubscriptionViewModel) variable);
    } else if (BR.errorViewModel == variableId) {
      setErrorViewModel((ErrorViewModelDelegate) variable);
    } else if (BR.successViewModel == variableId) {
      setSuccessViewModel((AccountDetailsSuccessesViewModel) variable);
    } else if (BR.providerSectionViewModel == variableId) {
      setProviderSectionViewModel((ProviderSectionViewModel) variable);
    } else if (BR.toastDisplaySignal == variableId) {
      setToastDisplaySignal((SingleLiveEvent<ToastDisplaySignal>) variable);
    } else if (BR.toastViewModelBindingId == variableId) {
      setToastViewModelBindingId((Integer) variable);
    } else if (BR.toastViewModel == variableId) {
      setToastViewModel((SuccessfulAuthMessageViewModel) variable);
    } else if (BR.enhancedNavigationEnabled == variableId) {
      setEnhancedNavigationEnabled((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setAccountDetailsViewModel(@Nullable AccountDetailsViewModel accountDetailsViewModel) {
    this.mAccountDetailsViewModel = accountDetailsViewModel;
    // Like the other invalidating setters, this also invalidates the child through invalidateAll.
    invalidateAll();
  }

  @Override
  public void setSubscriptionViewModel(@Nullable SubscriptionViewModel subscriptionViewModel) {
    this.mSubscriptionViewModel = subscriptionViewModel;
    invalidateAll();
  }

  @Override
  public void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel) {
    this.mErrorViewModel = errorViewModel;
    invalidateAll();
  }

  @Override
  public void setSuccessViewModel(@Nullable AccountDetailsSuccessesViewModel successViewModel) {
    this.mSuccessViewModel = successViewModel;
  }

  @Override
  public void setProviderSectionViewModel(@Nullable ProviderSectionViewModel providerSectionViewModel) {
    this.mProviderSectionViewModel = providerSectionViewModel;
    invalidateAll();
  }

  @Override
  public void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal) {
    this.mToastDisplaySignal = toastDisplaySignal;
  }

  @Override
  public void setToastViewModelBindingId(int toastViewModelBindingId) {
    this.mToastViewModelBindingId = toastViewModelBindingId;
  }

  @Override
  public void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel) {
    this.mToastViewModel = toastViewModel;
  }

  @Override
  public void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled) {
    this.mEnhancedNavigationEnabled = enhancedNavigationEnabled;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the child's LiveData observers follow the same lifecycle.
    providerSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field id is treated alike: any of the nine emissions re-runs the whole parent pass.
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  private static boolean isTrue(@Nullable LiveData<Boolean> liveData) {
    // Null LiveData, a null value and false all give false; only Boolean.TRUE gives true.
    return liveData != null && Boolean.TRUE.equals(liveData.getValue());
  }

  @Override
  protected void executeBindings() {
    boolean dirty;
    synchronized (this) {
      // The flag is copied and cleared under the lock without returning early, because the child's
      // pass below must still run.
      dirty = mDirty;
      mDirty = false;
    }
    if (dirty) {
      final AccountDetailsViewModel viewModel = mAccountDetailsViewModel;
      final ErrorViewModelDelegate errorViewModel = mErrorViewModel;
      final SubscriptionViewModel subscriptionViewModel = mSubscriptionViewModel;
      // With no view model, all its LiveData are null; isTrue turns them into false and setText
      // receives null.
      LiveData<IText> email = viewModel == null ? null : viewModel.getEmailProvider();
      LiveData<Boolean> emailLoadingVisible = viewModel == null ? null : viewModel.getLoadingForEmailVisible();
      LiveData<Boolean> resendVisible = viewModel == null ? null : viewModel.isResendInstructionsVisible();
      LiveData<Boolean> showError = errorViewModel == null ? null : errorViewModel.getShowErrorDialog();
      LiveData<DialogUiConfig> errorConfig = errorViewModel == null ? null : errorViewModel.getDialogConfig();
      LiveData<Boolean> signOutVisible = viewModel == null ? null : viewModel.isSignOutConfirmationVisible();
      LiveData<Boolean> emailChangedVisible = viewModel == null ? null : viewModel.isChangeEmailInformationVisible();
      LiveData<Boolean> signOutInProgress = viewModel == null ? null : viewModel.getSignOutProgressVisible();
      LiveData<Boolean> instructionsSentVisible = viewModel == null ? null : viewModel.isSentInstructionsInformationVisible();
      // Registration ids 0 to 8 map to the nine local fields; registering null drops the old
      // observer.
      updateLiveDataRegistration(0, email);
      updateLiveDataRegistration(1, emailLoadingVisible);
      updateLiveDataRegistration(2, resendVisible);
      updateLiveDataRegistration(3, showError);
      updateLiveDataRegistration(4, errorConfig);
      updateLiveDataRegistration(5, signOutVisible);
      updateLiveDataRegistration(6, emailChangedVisible);
      updateLiveDataRegistration(7, signOutInProgress);
      updateLiveDataRegistration(8, instructionsSentVisible);

      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(paladinToolbar, mEnhancedNavigationEnabled, false);
      TextViewTextBindingAdaptersKt.setText(accountEmail, email == null ? null : email.getValue());
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(emailLoading, isTrue(emailLoadingVisible), false);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(resendInstructions, isTrue(resendVisible), false);
      // Read by a plain call, not LiveData, so it changes only when something else triggers a
      // pass.
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(manageDevices, viewModel != null && viewModel.isDeviceManagementVisible(), false);
      // Shows the overlay from sign-out progress; for example, signOutInProgress holding true
      // passes true, and null passes false.
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressOverlay, isTrue(signOutInProgress), false);

      errorDialog.setDialogConfig(errorConfig == null ? null : errorConfig.getValue());
      errorDialog.setDialogViewModel(errorViewModel);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(errorDialog, isTrue(showError), false);
      if (viewModel != null) {
        // Configs and dialog view models are read from the view model on every dirty pass.
        signOutDialog.setDialogConfig(viewModel.getSignOutDialogConfig().getUiConfig());
        signOutDialog.setDialogViewModel(viewModel.getSignOutDialogViewModel());
        emailChangedDialog.setDialogConfig(viewModel.getEmailChangedDialogConfig().getUiConfig());
        emailChangedDialog.setDialogViewModel(viewModel.getEmailChangedDialogViewModel());
        instructionsSentDialog.setDialogConfig(viewModel.getSentInstructionsInformationDialogConfig().getUiConfig());
        instructionsSentDialog.setDialogViewModel(viewModel.getSentInstructionsInformationDialogViewModel());
        editEmail.setOnClickListener(v -> viewModel.onEditEmail());
        editPassword.setOnClickListener(v -> viewModel.onEditPassword());
        resendInstructions.setOnClickListener(v -> viewModel.onResendInstructions());
        manageDevices.setOnClickListener(v -> viewModel.onManageDevices());
      }
      // Runs even with no view model, so every dialog gets false in that case.
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(signOutDialog, isTrue(signOutVisible), false);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(emailChangedDialog, isTrue(emailChangedVisible), false);
      ViewVisibilityBindingAdaptersKt.setVisibleOrGone(instructionsSentDialog, isTrue(instructionsSentVisible), false);
      // The listener captures this pass's subscriptionViewModel.
      if (subscriptionViewModel != null) {
        manageSubscription.setOnClickListener(v -> subscriptionViewModel.onManageSubscriptionClicked());
      }
      // Passes the provider view model to the child, which marks the child for its own pass.
      providerSection.setProviderSectionViewModel(mProviderSectionViewModel);
    }
    // Runs the child's pending bindings on every call, so provider changes apply even when this
    // binding was clean.
    executeBindingsOn(providerSection);
  }
}
