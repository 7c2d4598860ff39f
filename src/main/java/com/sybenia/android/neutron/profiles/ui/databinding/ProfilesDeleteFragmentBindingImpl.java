/*
 * Binds a DeleteProfileViewModel and a DialogUiConfig onto the delete-profile screen. Unlike the
 * create and edit bindings, executeBindings does not check what changed: it clears the flag and
 * rewrites every view on each pass. Each pass reads the profile name, the description and both
 * visibility values, and installs fresh click listeners that forward delete and keep presses.
 * LiveData slots 0 and 1 observe error-dialog and progress visibility, so a change to either
 * schedules a full pass.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel;
import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

/** The delete-profile screen's binding: the error dialog (binding_1) and the views with ids. */
public class ProfilesDeleteFragmentBindingImpl extends ProfilesDeleteFragmentBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Indices 2 to 6 follow slot 0 (the root) and slot 1 (the dialog view), giving the array size
    // of 7 used below.
    sViewsWithIds.put(R.id.profile_name, 2);
    sViewsWithIds.put(R.id.profile_detailed_info, 3);
    sViewsWithIds.put(R.id.delete_button, 4);
    sViewsWithIds.put(R.id.keep_button, 5);
    sViewsWithIds.put(R.id.progress_overlay, 6);
  }

  @NonNull
  private final DialogShowingView mboundView1;

  private boolean mDirty = true;

  public ProfilesDeleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Null includes, since this layout embeds no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfilesDeleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of LiveData slots registered in executeBindings.
    super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4], (Button) bindings[5],
        (ProgressBar) bindings[6]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (DialogShowingView) bindings[1];
    this.mboundView1.setTag(null);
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
      // With no included binding, only this binding's own flag counts.
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.deleteProfileViewModel == variableId) {
      setDeleteProfileViewModel((DeleteProfileViewModel) variable);
    } else if (BR.errorDialogUiConfig == variableId) {
      setErrorDialogUiConfig((DialogUiConfig) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDeleteProfileViewModel(@Nullable DeleteProfileViewModel deleteProfileViewModel) {
    this.mDeleteProfileViewModel = deleteProfileViewModel;
    invalidateAll();
  }

  @Override
  public void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig) {
    this.mErrorDialogUiConfig = errorDialogUiConfig;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the view model is read, so an update during the pass marks it dirty again.
      mDirty = false;
    }
    final DeleteProfileViewModel viewModel = mDeleteProfileViewModel;
    // The dialog config is applied even when no view model is set.
    mboundView1.setDialogConfig(mErrorDialogUiConfig);
    // Registration comes before the null return, so clearing the view model also drops the old
    // observers.
    updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getErrorDialogVisible());
    updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getProgressVisible());
    // Without a view model, the texts, listeners and visibility keep the values from the last
    // pass.
    if (viewModel == null) {
      return;
    }
    mboundView1.setDialogViewModel(viewModel.getErrorDialogViewModel());
    profileName.setText(viewModel.getProfileName());
    TextViewTextBindingAdaptersKt.setText(profileDetailedInfo, viewModel.getDetailedDescription());
    // Each lambda captures this pass's view model and keeps calling it until a later pass replaces
    // the listener.
    deleteButton.setOnClickListener(v -> viewModel.onDeletePressed());
    keepButton.setOnClickListener(v -> viewModel.onKeepPressed());
    // getErrorDialogVisible and getProgressVisible are dereferenced here, so they must be non-null
    // for any view model set.
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView1, viewModel.getErrorDialogVisible().getValue(), false);
    ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressOverlay, viewModel.getProgressVisible().getValue(), false);
  }
}
