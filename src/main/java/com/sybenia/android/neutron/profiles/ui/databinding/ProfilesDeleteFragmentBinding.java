/*
 * Declares the delete-profile screen's typed view references and its two bindable variables, and
 * leaves the setters abstract for the implementation that does the binding. The view fields are
 * assigned once in the constructor from the views the implementation maps out of the layout.
 * inflate is the entry point: it inflates profiles_delete_fragment through the default binding
 * component. The getters return whatever value the setters last stored.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.sybenia.android.neutron.account.profiles.delete.DeleteProfileViewModel;
import com.sybenia.android.neutron.profiles.ui.R;

/**
 * Binding for the profiles_delete_fragment layout: the profile's name and what deleting it does, the
 * delete and keep buttons, the error dialog and the progress overlay.
 */
public abstract class ProfilesDeleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileDetailedInfo;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button keepButton;

  @NonNull
  public final ProgressBar progressOverlay;

  /**
   * Null until set; the implementation reads it on each bind pass.
   */
  @Bindable
  protected DeleteProfileViewModel mDeleteProfileViewModel;

  @Bindable
  protected DialogUiConfig mErrorDialogUiConfig;

  /**
   * _localFieldCount sizes the slots for observed fields; the implementation passes 2.
   */
  protected ProfilesDeleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView profileName,
      TextView profileDetailedInfo, Button deleteButton, Button keepButton, ProgressBar progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileName = profileName;
    this.profileDetailedInfo = profileDetailedInfo;
    this.deleteButton = deleteButton;
    this.keepButton = keepButton;
    this.progressOverlay = progressOverlay;
  }

  /**
   * The implementation stores the value and schedules a rebind.
   */
  public abstract void setDeleteProfileViewModel(@Nullable DeleteProfileViewModel deleteProfileViewModel);

  @Nullable
  public DeleteProfileViewModel getDeleteProfileViewModel() {
    return mDeleteProfileViewModel;
  }

  public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

  @Nullable
  public DialogUiConfig getErrorDialogUiConfig() {
    return mErrorDialogUiConfig;
  }

  @NonNull
  public static ProfilesDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ProfilesDeleteFragmentBinding>inflateInternal(inflater, R.layout.profiles_delete_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
