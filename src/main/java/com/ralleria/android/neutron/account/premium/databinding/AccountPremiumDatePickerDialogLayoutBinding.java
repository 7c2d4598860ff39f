/*
 * Declares the typed binding for the date picker dialog layout: the picker view as a public field,
 * the two bindable variables with their getters, and the inflate factories. The setters are
 * abstract; AccountPremiumDatePickerDialogLayoutBindingImpl stores each value, marks it dirty and
 * asks for a rebind.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

/**
 * Binding for the account_premium_date_picker_dialog_layout layout: the birth date picker dialog,
 * its title and buttons from the dialog's config, its clicks to the dialog's view model.
 */
public abstract class AccountPremiumDatePickerDialogLayoutBinding extends ViewDataBinding {
  /**
   * The picker is the only view exposed by id; the three text views are held privately by the
   * implementation.
   */
  @NonNull
  public final DatePicker datePicker;

  /**
   * Null until setDialogUiConfig is called; the title and button texts are then bound as null.
   */
  @Bindable
  protected DialogUiConfig mDialogUiConfig;

  /**
   * Null until setViewModel is called; the two buttons then have no click listeners.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  protected AccountPremiumDatePickerDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }

  public abstract void setDialogUiConfig(@Nullable DialogUiConfig dialogUiConfig);

  @Nullable
  public DialogUiConfig getDialogUiConfig() {
    return mDialogUiConfig;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountPremiumDatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<AccountPremiumDatePickerDialogLayoutBinding>inflateInternal(inflater,
        R.layout.account_premium_date_picker_dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountPremiumDatePickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<AccountPremiumDatePickerDialogLayoutBinding>inflateInternal(inflater,
        R.layout.account_premium_date_picker_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
