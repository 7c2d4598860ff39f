/*
 * Binds a CreateProfileViewModel and a DialogUiConfig onto the create-profile screen. Each setter
 * stores its variable and marks everything dirty. The runtime's next pass in executeBindings then
 * pushes the view model and the fixed create title and submit texts into the included form
 * binding, and configures the dialog view. That pass also registers two LiveData fields so that a
 * change to error-dialog or progress visibility schedules another pass. One mDirty flag covers all
 * state, and invalidateAll and hasPendingBindings also reach into the included form so it rebinds
 * and reports pending work together with this binding.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel;
import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.Text;

/**
 * The create-profile screen's binding: the included profile form (layout
 * profiles_profile_management_content), the error dialog (binding_2) and the views with ids.
 */
public class ProfilesCreateFragmentBindingImpl extends ProfilesCreateFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 4 matches the array size passed to mapBindings: slot 0 is the root holding the include,
    // 1 is the included form, 2 is the dialog view and 3 the progress overlay.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"profiles_profile_management_content"}, new int[] {1},
        new int[] {R.layout.profiles_profile_management_content});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress_overlay, 3);
  }

  @NonNull
  private final DialogShowingView mboundView2;

  /**
   * Starts true so the first pass binds everything; each read and write goes through
   * synchronized(this).
   */
  private boolean mDirty = true;

  public ProfilesCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ProfilesCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields, the LiveData slots 0 and 1 used in executeBindings;
    // observing a third field needs this raised.
    super(bindingComponent, root, 2, (ProfilesProfileManagementContentBinding) bindings[1], (ProgressBar) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.mboundView2 = (DialogShowingView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces the first bind pass, which also reaches the included form.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    // The included form is invalidated too, so its view model and texts are rebound along with
    // this binding.
    profileManagementContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirty) {
        return true;
      }
    }
    // Reports clean only when neither this binding nor the included form has work pending.
    return profileManagementContent.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.createProfileViewModel == variableId) {
      setCreateProfileViewModel((CreateProfileViewModel) variable);
    } else if (BR.errorDialogUiConfig == variableId) {
      setErrorDialogUiConfig((DialogUiConfig) variable);
    } else {
      // False tells the caller this layout has no variable with that id.
      return false;
    }
    return true;
  }

  @Override
  public void setCreateProfileViewModel(@Nullable CreateProfileViewModel createProfileViewModel) {
    this.mCreateProfileViewModel = createProfileViewModel;
    invalidateAll();
  }

  @Override
  public void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig) {
    this.mErrorDialogUiConfig = errorDialogUiConfig;
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    profileManagementContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in either observed LiveData marks the whole binding dirty; returning true makes the
    // runtime schedule a rebind.
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    boolean dirty;
    synchronized (this) {
      // The flag is read and cleared under the lock, so a change arriving during the pass sets it
      // again and leads to another pass instead of being lost.
      dirty = mDirty;
      mDirty = false;
    }
    final CreateProfileViewModel viewModel = mCreateProfileViewModel;
    if (dirty) {
      profileManagementContent.setViewModel(viewModel);
      profileManagementContent.setTitle(Text.of(R.string.profiles_create_profile_text));
      profileManagementContent.setSubmitButtonText(Text.of(R.string.profiles_create_profile_submit_button_text));
      mboundView2.setDialogConfig(mErrorDialogUiConfig);
      mboundView2.setDialogViewModel(viewModel == null ? null : viewModel.getErrorDialogViewModel());
      // Passing null drops the slot's earlier observer, so replacing or clearing the view model
      // stops watching the old LiveData.
      updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getErrorDialogVisible());
      updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getProgressVisible());
      if (viewModel != null) {
        // Runs only with a view model, whose getErrorDialogVisible and getProgressVisible are
        // dereferenced here and so must be non-null.
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(mboundView2, viewModel.getErrorDialogVisible().getValue(), false);
        ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressOverlay, viewModel.getProgressVisible().getValue(), false);
      }
    }
    // Runs the included form's pending bindings now, so the form is updated in the same pass even
    // when this binding was clean.
    executeBindingsOn(profileManagementContent);
  }
}
