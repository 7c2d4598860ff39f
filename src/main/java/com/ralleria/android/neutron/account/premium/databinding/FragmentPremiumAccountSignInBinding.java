/*
 * Gives typed access to the views of the fragment_premium_account_sign_in layout and holds two
 * bindable variables: a PremiumSignInViewModel and a PremiumAccountSignInTextsViewModel. Each
 * variable has an abstract setter for a subclass and a plain getter over its protected field. The
 * static inflate and bind factories create the binding from the layout resource or attach it to an
 * existing view. The overloads that take no component use DataBindingUtil's default component.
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
import com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumAccountSignInTextsViewModel;
import com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel;
import com.ralleria.android.neutron.commons.ui.DialogView;

@SuppressWarnings("unchecked")
public abstract class FragmentPremiumAccountSignInBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, assigned once in the constructor from the views of the
   * inflated layout.
   */
  @NonNull
  public final LinearLayout createAccountEntry;

  @NonNull
  public final PaladinLink createAccountLink;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final PaladinTextInput emailInput;

  /**
   * A dialog view embedded in the layout rather than shown as a separate window.
   */
  @NonNull
  public final DialogView errorDialog;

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
   * Backing field for getViewModel; written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected PremiumSignInViewModel mViewModel;

  /**
   * Second bindable variable, separate from mViewModel; it can be set and replaced on its own.
   */
  @Bindable
  protected PremiumAccountSignInTextsViewModel mTextsViewModel;

  /**
   * View arguments are assigned in the order given, so a subclass must pass them in exactly this
   * order; two views of the same type in a row, such as the two links, would otherwise be swapped
   * without any error.
   */
  protected FragmentPremiumAccountSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createAccountEntry, PaladinLink createAccountLink,
      TextView createAccountText, PaladinTextInput emailInput, DialogView errorDialog,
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
   * The implementation is expected to store the model and schedule a rebind of the expressions
   * that read it.
   */
  public abstract void setViewModel(@Nullable PremiumSignInViewModel viewModel);

  @Nullable
  public PremiumSignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set apart from setViewModel, so both setters must be called for the layout to have all its
   * inputs.
   */
  public abstract void setTextsViewModel(@Nullable PremiumAccountSignInTextsViewModel textsViewModel);

  @Nullable
  public PremiumAccountSignInTextsViewModel getTextsViewModel() {
    return mTextsViewModel;
  }

  @NonNull
  public static FragmentPremiumAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the resulting view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the sign-in layout and returns the binding created for it.
    return ViewDataBinding.<FragmentPremiumAccountSignInBinding>inflateInternal(inflater, R.layout.fragment_premium_account_sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPremiumAccountSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentPremiumAccountSignInBinding>inflateInternal(inflater, R.layout.fragment_premium_account_sign_in, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPremiumAccountSignInBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountSignInBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by the sign-in layout id; the view must come from that layout for the
    // cast to succeed.
    return (FragmentPremiumAccountSignInBinding)bind(bindingComponent, view, R.layout.fragment_premium_account_sign_in);
  }
}
