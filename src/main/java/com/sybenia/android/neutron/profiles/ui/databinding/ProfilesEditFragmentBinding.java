/*
 * Declares the edit-profile screen's view references and its two bindable variables, and leaves
 * the setters abstract. The views are the included form binding, the progress overlay, and the
 * delete-profile and cannot-delete texts. inflate inflates profiles_edit_fragment through the
 * default binding component. The constructor links the included form to this binding as its
 * container.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.sybenia.android.neutron.account.profiles.edit.EditProfileViewModel;
import com.sybenia.android.neutron.profiles.ui.R;

/**
 * Binding for the profiles_edit_fragment layout: the edit-profile screen's form (the included
 * profile form), its error dialog and progress overlay.
 */
public abstract class ProfilesEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProfilesProfileManagementContentBinding profileManagementContent;

  @NonNull
  public final ProgressBar progressOverlay;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final TextView cannotDelete;

  /**
   * Null until set; the implementation reads it during dirty passes.
   */
  @Bindable
  protected EditProfileViewModel mEditProfileViewModel;

  @Bindable
  protected DialogUiConfig mErrorDialogUiConfig;

  /**
   * _localFieldCount sizes the observed-field slots; the implementation passes 2.
   */
  protected ProfilesEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfilesProfileManagementContentBinding profileManagementContent, ProgressBar progressOverlay, TextView deleteProfile, TextView cannotDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileManagementContent = profileManagementContent;
    // Registers the form as contained in this binding, so the form's rebind requests go through
    // this binding.
    setContainedBinding(this.profileManagementContent);
    this.progressOverlay = progressOverlay;
    this.deleteProfile = deleteProfile;
    this.cannotDelete = cannotDelete;
  }

  /**
   * The implementation stores the value and invalidates this binding and the form.
   */
  public abstract void setEditProfileViewModel(@Nullable EditProfileViewModel editProfileViewModel);

  @Nullable
  public EditProfileViewModel getEditProfileViewModel() {
    return mEditProfileViewModel;
  }

  public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

  @Nullable
  public DialogUiConfig getErrorDialogUiConfig() {
    return mErrorDialogUiConfig;
  }

  @NonNull
  public static ProfilesEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProfilesEditFragmentBinding>inflateInternal(inflater, R.layout.profiles_edit_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
