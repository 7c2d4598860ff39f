/*
 * Gives typed access to the views of the account_premium_reset_password_fragment layout: an email
 * input, header and description texts, a spinner overlay and a submit button. It also holds a
 * bindable slot for a PremiumResetPasswordViewModel. Callers get instances through the static
 * inflate and bind methods, which route to ViewDataBinding with that layout id. setViewModel is
 * abstract, so a concrete subclass supplies the binding logic. The simple overloads fill in
 * DataBindingUtil's default component, and the deprecated ones take an explicit component.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel;

public abstract class AccountPremiumResetPasswordFragmentBinding extends ViewDataBinding {
  public final PaladinAccountTextInput emailInput;

  public final TextView header;

  public final TextView headerDescription;

  public final PaladinSpinnerOverlay progressOverlay;

  public final PaladinButton submit;

  @Bindable
  protected PremiumResetPasswordViewModel mViewModel;

  protected AccountPremiumResetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinAccountTextInput emailInput, TextView header,
      TextView headerDescription, PaladinSpinnerOverlay progressOverlay, PaladinButton submit) {
    // _localFieldCount is handed to ViewDataBinding, which tracks that many observable fields for
    // the layout; the view references are stored once the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.header = header;
    this.headerDescription = headerDescription;
    this.progressOverlay = progressOverlay;
    this.submit = submit;
  }

  public abstract void setViewModel(PremiumResetPasswordViewModel viewModel);

  /**
   * Returns mViewModel as held, which is null before any view model has been stored.
   */
  public PremiumResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public static AccountPremiumResetPasswordFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountPremiumResetPasswordFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumResetPasswordFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<AccountPremiumResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.account_premium_reset_password_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static AccountPremiumResetPasswordFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no layout
    // params from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<AccountPremiumResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.account_premium_reset_password_fragment, null, false, component);
  }

  public static AccountPremiumResetPasswordFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumResetPasswordFragmentBinding bind(View view,
      Object component) {
    // The cast assumes the view is the root of this layout; the layout id tells the base class
    // which binding to create for it.
    return (AccountPremiumResetPasswordFragmentBinding)bind(component, view, R.layout.account_premium_reset_password_fragment);
  }
}
