/*
 * Declares the reset-password screen's binding type. Four view fields are fixed at construction,
 * and two nullable view-model variables are read through getters and set through abstract setters.
 * Callers get an instance from inflate, which inflates account_fragment_reset_password with the
 * default binding component. AccountFragmentResetPasswordBindingImpl supplies the setters, each of
 * which stores the value and schedules a rebind of the views.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/** Binding for the account_fragment_reset_password layout: the e-mail form, its dialogs and progress. */
public abstract class AccountFragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinAccountTextInput emailInput;

  @NonNull
  public final PaladinButton submit;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Only the subclass setters assign this field, so the getter returns null until a view model is
   * set or after it is cleared with null.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 5, one slot
   * for each LiveData it observes.
   */
  protected AccountFragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinToolbar paladinToolbar, PaladinAccountTextInput emailInput, PaladinButton submit,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.emailInput = emailInput;
    this.submit = submit;
    this.progressOverlay = progressOverlay;
  }

  /**
   * Abstract so the implementation can store the value and mark the views for rebinding; passing
   * null unbinds the view model's sources on the next pass.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  @Nullable
  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  /**
   * Inflates the layout under root, attaching only when attachToRoot is true, and returns the
   * binding tied to that layout.
   */
  @NonNull
  public static AccountFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AccountFragmentResetPasswordBinding>inflateInternal(inflater,
        R.layout.account_fragment_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
