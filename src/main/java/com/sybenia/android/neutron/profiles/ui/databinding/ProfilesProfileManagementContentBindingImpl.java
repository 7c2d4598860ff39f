/*
 * Binds the shared profile form to a BaseProfileManagementViewModel. Three LiveData slots observe
 * the validation error, the submit-enabled flag and the profile name. A change to any of them
 * marks the binding dirty, and the next pass rewrites the title, submit text, error, avatar
 * initial, enabled state and click listeners. The name field is filled at most once per view
 * model, guarded by mNameShown, while a TextWatcher reports each edit back to the view model.
 */
package com.sybenia.android.neutron.profiles.ui.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.account.profiles.common.BaseProfileManagementViewModel;
import com.sybenia.android.neutron.profiles.ui.BR;
import com.sybenia.android.neutron.profiles.ui.R;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

/**
 * The profile form's binding: the validation error (binding_1) and the views with ids; the name input
 * starts from the name as validated, else the view model's initial name, and hands each change to it,
 * and the avatar shows the initial of the name as validated.
 */
public class ProfilesProfileManagementContentBindingImpl extends ProfilesProfileManagementContentBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.profile_action_title, 2);
    sViewsWithIds.put(R.id.name_input, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
    sViewsWithIds.put(R.id.cancel_button, 5);
    // Slot 1 is the error text, found by its binding tag, and slot 6 the avatar, kept in a private
    // field.
    sViewsWithIds.put(R.id.profile_avatar, 6);
  }

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView profileAvatar;

  private boolean mDirty = true;
  /**
   * False until a pass with a view model fills nameInput; setViewModel resets it so a new view
   * model gets its own name shown.
   */
  private boolean mNameShown;

  public ProfilesProfileManagementContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProfilesProfileManagementContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches the LiveData slots 0 to 2 registered in executeBindings.
    super(bindingComponent, root, 3, (TextView) bindings[2], (EditText) bindings[3], (Button) bindings[4], (Button) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.profileAvatar = (TextView) bindings[6];
    // Attached once in the constructor; it reads mViewModel at each edit, so it follows whichever
    // view model is current, and edits made with none set are not forwarded.
    nameInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        BaseProfileManagementViewModel viewModel = mViewModel;
        if (viewModel != null) {
          // Also fires for the one-time setText in executeBindings, so the view model receives the
          // filled-in name as an update.
          viewModel.onProfileNameUpdate(s);
        }
      }
    });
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
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((BaseProfileManagementViewModel) variable);
    } else if (BR.title == variableId) {
      setTitle((IText) variable);
    } else if (BR.submitButtonText == variableId) {
      setSubmitButtonText((IText) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable BaseProfileManagementViewModel viewModel) {
    this.mViewModel = viewModel;
    // Reset so the next pass fills the input from the new view model.
    mNameShown = false;
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable IText title) {
    this.mTitle = title;
    invalidateAll();
  }

  @Override
  public void setSubmitButtonText(@Nullable IText submitButtonText) {
    this.mSubmitButtonText = submitButtonText;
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
      // Cleared before reading, so a LiveData change during the pass marks the binding dirty
      // again.
      mDirty = false;
    }
    final BaseProfileManagementViewModel viewModel = mViewModel;
    // The title and submit text are applied even when no view model is set.
    TextViewTextBindingAdaptersKt.setText(profileActionTitle, mTitle);
    TextViewTextBindingAdaptersKt.setText(submitButton, mSubmitButtonText);
    updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getValidationErrorMessage());
    updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getSubmitProfileEnabled());
    // Registered before the null return, so a null view model drops the old observers.
    updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getProfileName());
    if (viewModel == null) {
      return;
    }
    if (!mNameShown) {
      mNameShown = true;
      String current = viewModel.getProfileName().getValue();
      // Profile name "Ana" fills "Ana"; null or "" falls back to getInitialName(). It runs once
      // because setText moves the cursor and fires the watcher, which updates the observed name
      // and schedules another pass.
      nameInput.setText(current != null && !current.isEmpty() ? current : viewModel.getInitialName());
    }
    TextViewTextBindingAdaptersKt.setText(mboundView1, viewModel.getValidationErrorMessage().getValue());
    String name = viewModel.getProfileName().getValue();
    // Shows the name's first char upper-cased in the default locale: "ana" gives "A"; a null or
    // empty name clears the avatar.
    profileAvatar.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
    // Boolean.TRUE.equals treats a null value as disabled.
    submitButton.setEnabled(Boolean.TRUE.equals(viewModel.getSubmitProfileEnabled().getValue()));
    // Both listeners are replaced each pass and call the view model captured in that pass.
    submitButton.setOnClickListener(v -> viewModel.onSubmitProfile());
    cancelButton.setOnClickListener(v -> viewModel.onCancel());
  }
}
