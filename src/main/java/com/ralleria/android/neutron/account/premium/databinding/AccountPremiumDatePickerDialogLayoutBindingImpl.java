/*
 * Implements the date picker dialog binding with three dirty bits: 0x1 for the config, 0x2 for the
 * view model, and 0x4, which invalidateAll sets. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings takes and zeroes the bits under the lock and rebinds only the
 * views whose inputs changed: the config feeds the title and button texts, and the view model
 * feeds the button clicks.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;

/**
 * The date picker dialog's binding: the title (binding_1), the negative (binding_2) and positive
 * (binding_3) buttons, and the picker (id date_picker).
 */
public class AccountPremiumDatePickerDialogLayoutBindingImpl extends AccountPremiumDatePickerDialogLayoutBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The picker is the only view with an id; it takes slot 4 of the five-slot bindings array,
    // after the root and the three tagged text views.
    sViewsWithIds.put(R.id.date_picker, 4);
  }

  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  public AccountPremiumDatePickerDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: 0 is the root, 1 to 3 are the tagged text views and 4 is the
    // picker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AccountPremiumDatePickerDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DatePicker) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // The tags served only to find the views; each is cleared once its view is held in a field.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes texts and listeners even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is tested by both masks in executeBindings, 0x5 and 0x6, so it forces both the texts
      // and the listeners to rebind.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable id this layout does not declare, so the caller can tell the
    // value was ignored.
    if (BR.dialogUiConfig == variableId) {
      setDialogUiConfig((DialogUiConfig) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((DialogViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig) {
    this.mDialogUiConfig = dialogUiConfig;
    synchronized (this) {
      // Bit 0x1 is tested only by the text mask 0x5, so a config change leaves the listeners
      // untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogUiConfig);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable DialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 is tested only by the listener mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are read and reset together under the lock; a setter that runs meanwhile sets its
    // bit for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DialogUiConfig config = mDialogUiConfig;
    final DialogViewModel viewModel = mViewModel;
    // Runs for the config bit or invalidateAll. For example, after setViewModel alone the flags
    // are 0x2, 0x2 & 0x5 is 0, and the texts are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null config gives every text view a null text.
      TextViewTextBindingAdaptersKt.setText(mboundView1, config == null ? null : config.getTitle());
      TextViewTextBindingAdaptersKt.setText(mboundView2, config == null ? null : config.getNegativeButtonText());
      TextViewTextBindingAdaptersKt.setText(mboundView3, config == null ? null : config.getPositiveButtonText());
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model both buttons lose their listeners; otherwise each click goes to its
      // own button callback on the view model.
      mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.onNegativeButtonClicked());
      mboundView3.setOnClickListener(viewModel == null ? null : v -> viewModel.onPositiveButtonClicked());
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogUiConfig
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
