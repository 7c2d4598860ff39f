/*
 * Declares the profile form's four view references and three bindable variables, a
 * BaseProfileManagementViewModel and two IText values, and leaves the setters abstract. It has no
 * inflate method of its own. The create and edit screen bindings reach it through their include
 * and set the view model, title and submit text on each of their dirty passes.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel;
import com.sybenia.shared.android.util.text.IText;

/**
 * Binding for the profiles_profile_management_content layout, the profile form that the create and
 * edit screens include: its title and submit text, its name input, error and buttons to the view model.
 */
public abstract class ProfilesProfileManagementContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileActionTitle;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed to the base view model, so either the create or the edit view model can drive the form.
   */
  @Bindable
  protected BaseProfileManagementViewModel mViewModel;

  @Bindable
  protected IText mTitle;

  @Bindable
  protected IText mSubmitButtonText;

  /**
   * _localFieldCount sizes the observed slots; the implementation passes 3.
   */
  protected ProfilesProfileManagementContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileActionTitle, EditText nameInput, Button submitButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileActionTitle = profileActionTitle;
    this.nameInput = nameInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable BaseProfileManagementViewModel viewModel);

  public abstract void setTitle(@Nullable IText title);

  public abstract void setSubmitButtonText(@Nullable IText submitButtonText);
}
