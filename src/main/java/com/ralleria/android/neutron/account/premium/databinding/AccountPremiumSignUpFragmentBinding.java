/*
 * Gives typed access to the views of the account_premium_sign_up_fragment layout and holds two
 * bindable variables: the sign-up view model and the error-dialog view model. The static inflate
 * and bind methods create an instance through ViewDataBinding.inflateInternal or bind for that
 * layout id. The concrete subclass fills the final view fields through the protected constructor
 * and implements the two abstract setters. Callers inflate or bind first and then set the
 * variables. Until a setter runs, both getters return null.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signup.PremiumAccountSignUpViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

public abstract class AccountPremiumSignUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinTextInput emailInput;

  @NonNull
  public final PaladinCheckbox emailMarketingCheckbox;

  @NonNull
  public final DialogShowingView errorDialog;

  @NonNull
  public final PaladinTextInput firstNameInput;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final PaladinTextInput lastNameInput;

  @NonNull
  public final PaladinTextInput passwordInput;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final PaladinButton registerButton;

  @NonNull
  public final PaladinCheckbox termsCheckbox;

  /**
   * The included toolbar layout is exposed as its own binding rather than as a plain view, so its
   * back and signIn views and its three variables are reached through this field.
   */
  @NonNull
  public final AccountPremiumSignUpToolbarBinding toolbar;

  @Bindable
  protected PremiumAccountSignUpViewModel mViewModel;

  @Bindable
  protected DialogViewModel mErrorDialogViewModel;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. Each view argument is
   * stored as given in the matching final field, with no null check here.
   */
  protected AccountPremiumSignUpFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinTextInput emailInput, PaladinCheckbox emailMarketingCheckbox,
      DialogShowingView errorDialog, PaladinTextInput firstNameInput, TextView header,
      TextView headerDescription, PaladinTextInput lastNameInput, PaladinTextInput passwordInput,
      PaladinSpinnerOverlay progressOverlay, PaladinButton registerButton,
      PaladinCheckbox termsCheckbox, AccountPremiumSignUpToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailMarketingCheckbox = emailMarketingCheckbox;
    this.errorDialog = errorDialog;
    this.firstNameInput = firstNameInput;
    this.header = header;
    this.headerDescription = headerDescription;
    this.lastNameInput = lastNameInput;
    this.passwordInput = passwordInput;
    this.progressOverlay = progressOverlay;
    this.registerButton = registerButton;
    this.termsCheckbox = termsCheckbox;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract because the subclass decides how a new view model, or null, is stored and
   * applied to the layout's views.
   */
  public abstract void setViewModel(@Nullable PremiumAccountSignUpViewModel viewModel);

  @Nullable
  public PremiumAccountSignUpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorDialogViewModel(@Nullable DialogViewModel errorDialogViewModel);

  @Nullable
  public DialogViewModel getErrorDialogViewModel() {
    return mErrorDialogViewModel;
  }

  /**
   * This overload fills in DataBindingUtil's default component. Following LayoutInflater rules,
   * root supplies layout params and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static AccountPremiumSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_fragment, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and never attaches. It forwards to the overload that passes a
   * null root and false.
   */
  @NonNull
  public static AccountPremiumSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_fragment, null, false, component);
  }

  /**
   * The view must be the root of an already inflated account_premium_sign_up_fragment layout,
   * because the layout id passed on is fixed.
   */
  public static AccountPremiumSignUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumSignUpFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountPremiumSignUpFragmentBinding)bind(component, view, R.layout.account_premium_sign_up_fragment);
  }
}
