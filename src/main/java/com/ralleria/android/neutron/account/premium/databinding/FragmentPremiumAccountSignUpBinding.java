/*
 * Holds typed references to the views of the fragment_premium_account_sign_up layout and to the
 * sign-up view model bound to it. Callers get an instance from one of the inflate overloads, which
 * build the view tree from that layout, or from bind, which attaches to a view tree that already
 * exists. Each path ends in ViewDataBinding with the same layout resource. The view references are
 * fixed at construction, while the view model can be replaced later through setViewModel.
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
import com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel;
import com.ralleria.android.neutron.commons.ui.DialogView;

public abstract class FragmentPremiumAccountSignUpBinding extends ViewDataBinding {
  @NonNull
  public final PaladinTextInput emailInput;

  @NonNull
  public final PaladinCheckbox emailMarketingCheckbox;

  @NonNull
  public final DialogView errorDialog;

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
   * Unlike the other fields this is a binding object for the toolbar rather than a view, so the
   * toolbar's own views are reached through it.
   */
  @NonNull
  public final PremiumAccountSignUpToolbarBinding toolbar;

  /**
   * Read by getViewModel. It is null until a view model has been set, and it is the only field
   * here that can change after construction.
   */
  @Bindable
  protected PremiumAccountSignUpViewModel mViewModel;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores each
   * child reference exactly once, which is why all twelve view fields can be final.
   */
  protected FragmentPremiumAccountSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinTextInput emailInput, PaladinCheckbox emailMarketingCheckbox,
      DialogView errorDialog, PaladinTextInput firstNameInput, TextView header,
      TextView headerDescription, PaladinTextInput lastNameInput, PaladinTextInput passwordInput,
      PaladinSpinnerOverlay progressOverlay, PaladinButton registerButton,
      PaladinCheckbox termsCheckbox, PremiumAccountSignUpToolbarBinding toolbar) {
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
   * Left abstract here. getViewModel only reads mViewModel, so what it returns depends on how an
   * implementation stores the value given to it.
   */
  public abstract void setViewModel(@Nullable PremiumAccountSignUpViewModel viewModel);

  @Nullable
  public PremiumAccountSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this gives the same result as the
    // deprecated overload with that component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumAccountSignUpBinding>inflateInternal(inflater, R.layout.fragment_premium_account_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumAccountSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it reaches passes a null root and
    // attachToRoot false. The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumAccountSignUpBinding>inflateInternal(inflater, R.layout.fragment_premium_account_sign_up, null, false, component);
  }

  @NonNull
  public static FragmentPremiumAccountSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumAccountSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout to this type, so the view passed in
    // should be the root of a fragment_premium_account_sign_up tree.
    return (FragmentPremiumAccountSignUpBinding)bind(component, view, R.layout.fragment_premium_account_sign_up);
  }
}
