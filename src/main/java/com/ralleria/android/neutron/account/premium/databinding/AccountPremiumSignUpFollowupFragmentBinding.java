/*
 * Declares the view handles of the premium sign-up follow-up layout (birth date picker, zip code
 * input, done button, error dialog, headers, spinner overlay and an included toolbar binding) and
 * the entry points that inflate or bind it. One variable, the follow-up view model, is kept in
 * mViewModel, read by getViewModel and changed through an abstract setter. All inflate and bind
 * overloads pass the account_premium_sign_up_followup_fragment layout id to ViewDataBinding, using
 * the default component when none is given.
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
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel;
import com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountDatePicker;
import com.ralleria.android.neutron.commons.ui.DialogView;

public abstract class AccountPremiumSignUpFollowupFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PremiumAccountDatePicker birthDateInput;

  @NonNull
  public final PaladinButton doneButton;

  @NonNull
  public final DialogView errorDialog;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerSubheader;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * The binding object of the included toolbar layout rather than a plain view, so the toolbar's
   * own views and variables are reached through it.
   */
  @NonNull
  public final AccountPremiumSignUpToolbarBinding toolbar;

  @NonNull
  public final PaladinTextInput zipCodeInput;

  /**
   * Returned as is by getViewModel; it is null unless assigned.
   */
  @Bindable
  protected PremiumAccountSignUpFollowUpViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The views,
   * including the toolbar binding, arrive already located and are stored unchecked.
   */
  protected AccountPremiumSignUpFollowupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PremiumAccountDatePicker birthDateInput, PaladinButton doneButton,
      DialogView errorDialog, TextView header, TextView headerDescription, TextView headerSubheader,
      PaladinSpinnerOverlay progressOverlay, AccountPremiumSignUpToolbarBinding toolbar,
      PaladinTextInput zipCodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateInput = birthDateInput;
    this.doneButton = doneButton;
    this.errorDialog = errorDialog;
    this.header = header;
    this.headerDescription = headerDescription;
    this.headerSubheader = headerSubheader;
    this.progressOverlay = progressOverlay;
    this.toolbar = toolbar;
    this.zipCodeInput = zipCodeInput;
  }

  /**
   * Left abstract; the concrete binding decides how the view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PremiumAccountSignUpFollowUpViewModel viewModel);

  @Nullable
  public PremiumAccountSignUpFollowUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the view is attached to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static AccountPremiumSignUpFollowupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpFollowupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpFollowupFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_followup_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static AccountPremiumSignUpFollowupFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpFollowupFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpFollowupFragmentBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_followup_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AccountPremiumSignUpFollowupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumSignUpFollowupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from account_premium_sign_up_followup_fragment.
    return (AccountPremiumSignUpFollowupFragmentBinding)bind(component, view, R.layout.account_premium_sign_up_followup_fragment);
  }
}
