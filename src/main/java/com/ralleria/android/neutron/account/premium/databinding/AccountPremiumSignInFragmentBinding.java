/*
 * Declares the view handles and bindable variables of the premium sign-in layout, plus static
 * entry points that inflate or bind it. The constructor only stores views that have already been
 * located. Three variables (an error dialog model, the sign-in view model and a texts view model)
 * are held in protected fields, read back by the getters and changed through abstract setters.
 * Every inflate and bind overload ends in ViewDataBinding with the
 * account_premium_sign_in_fragment layout id, using the default binding component when none is
 * given.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumAccountSignInTextsViewModel;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

public abstract class AccountPremiumSignInFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout createAccountEntry;

  @NonNull
  public final PaladinLink createAccountLink;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final PaladinTextInput emailInput;

  @NonNull
  public final DialogShowingView errorDialog;

  @NonNull
  public final PaladinLink forgotPassword;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final PaladinTextInput passwordInput;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final PaladinButton submit;

  /**
   * Returned as is by getErrorDialogViewModel; it is null unless assigned.
   */
  @Bindable
  protected DialogViewModel mErrorDialogViewModel;

  /**
   * Returned as is by getViewModel; it is null unless assigned.
   */
  @Bindable
  protected PremiumSignInViewModel mViewModel;

  /**
   * Returned as is by getTextsViewModel; it is null unless assigned.
   */
  @Bindable
  protected PremiumAccountSignInTextsViewModel mTextsViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The remaining
   * arguments are views already found in the inflated layout, and they are stored without checks.
   */
  protected AccountPremiumSignInFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createAccountEntry, PaladinLink createAccountLink,
      TextView createAccountText, PaladinTextInput emailInput, DialogShowingView errorDialog,
      PaladinLink forgotPassword, TextView header, TextView headerDescription,
      PaladinTextInput passwordInput, PaladinSpinnerOverlay progressOverlay, PaladinButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountEntry = createAccountEntry;
    this.createAccountLink = createAccountLink;
    this.createAccountText = createAccountText;
    this.emailInput = emailInput;
    this.errorDialog = errorDialog;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.headerDescription = headerDescription;
    this.passwordInput = passwordInput;
    this.progressOverlay = progressOverlay;
    this.submit = submit;
  }

  /**
   * Left abstract; only the concrete binding for this layout decides how a new value reaches the
   * views.
   */
  public abstract void setErrorDialogViewModel(@Nullable DialogViewModel errorDialogViewModel);

  @Nullable
  public DialogViewModel getErrorDialogViewModel() {
    return mErrorDialogViewModel;
  }

  public abstract void setViewModel(@Nullable PremiumSignInViewModel viewModel);

  @Nullable
  public PremiumSignInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTextsViewModel(
      @Nullable PremiumAccountSignInTextsViewModel textsViewModel);

  @Nullable
  public PremiumAccountSignInTextsViewModel getTextsViewModel() {
    return mTextsViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and the view is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static AccountPremiumSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; it inflates the sign-in layout id and returns the
   * binding built by inflateInternal.
   */
  @NonNull
  @Deprecated
  public static AccountPremiumSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignInFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_in_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static AccountPremiumSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignInFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_in_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static AccountPremiumSignInFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumSignInFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from account_premium_sign_in_fragment.
    return (AccountPremiumSignInFragmentBinding)bind(component, view, R.layout.account_premium_sign_in_fragment);
  }
}
