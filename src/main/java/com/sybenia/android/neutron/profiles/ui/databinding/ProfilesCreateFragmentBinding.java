/*
 * Abstract binding for the create-profile screen; a subclass binds its two variables. The included
 * form's binding is registered as contained, so its rebind requests go through this binding. The
 * static inflate creates the binding with the default DataBindingComponent.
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
import com.sybenia.android.neutron.account.profiles.create.CreateProfileViewModel;
import com.sybenia.android.neutron.profiles.ui.R;

/**
 * Binding for the profiles_create_fragment layout: the create-profile screen's form (the included
 * profile form), its error dialog and progress overlay.
 */
public abstract class ProfilesCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProfilesProfileManagementContentBinding profileManagementContent;

  @NonNull
  public final ProgressBar progressOverlay;

  @Bindable
  protected CreateProfileViewModel mCreateProfileViewModel;

  @Bindable
  protected DialogUiConfig mErrorDialogUiConfig;

  protected ProfilesCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfilesProfileManagementContentBinding profileManagementContent, ProgressBar progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileManagementContent = profileManagementContent;
    // Must come after the field is assigned, because it registers that included binding with this
    // one as its parent.
    setContainedBinding(this.profileManagementContent);
    this.progressOverlay = progressOverlay;
  }

  public abstract void setCreateProfileViewModel(@Nullable CreateProfileViewModel createProfileViewModel);

  @Nullable
  public CreateProfileViewModel getCreateProfileViewModel() {
    return mCreateProfileViewModel;
  }

  public abstract void setErrorDialogUiConfig(@Nullable DialogUiConfig errorDialogUiConfig);

  @Nullable
  public DialogUiConfig getErrorDialogUiConfig() {
    return mErrorDialogUiConfig;
  }

  @NonNull
  public static ProfilesCreateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as default, which may be null. With
    // attachToRoot true the inflated root is added to root, and either way the binding's root is
    // the layout's own root.
    return ViewDataBinding.<ProfilesCreateFragmentBinding>inflateInternal(inflater, R.layout.profiles_create_fragment, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
