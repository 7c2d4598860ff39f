/*
 * Gives typed access to the views of the fragment_premium_account_reset_password layout and holds
 * the PremiumResetPasswordViewModel that the layout's expressions read. The static inflate and
 * bind factories build the binding from the layout resource or from a view that is already
 * inflated. A concrete subclass does the real work: it stores the view model, records what changed
 * and pushes values into the views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput;
import com.ralleria.android.neutron.account.premium.R;
import com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPremiumAccountResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PaladinAccountTextInput emailInput;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final PaladinButton submit;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected PremiumResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding; the
   * implementation passes 4, one slot per watched LiveData of the view model.
   */
  protected FragmentPremiumAccountResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaladinAccountTextInput emailInput, TextView header,
      TextView headerDescription, PaladinSpinnerOverlay progressOverlay, PaladinButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.header = header;
    this.headerDescription = headerDescription;
    this.progressOverlay = progressOverlay;
    this.submit = submit;
  }

  /**
   * The implementation stores the model, marks its dirty bit and asks for a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable PremiumResetPasswordViewModel viewModel);

  @Nullable
  public PremiumResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPremiumAccountResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_premium_account_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is returned unattached, and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentPremiumAccountResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_premium_account_reset_password, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPremiumAccountResetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind is keyed by the layout id, so the view must come from this layout or
    // the cast can fail.
    return (FragmentPremiumAccountResetPasswordBinding)bind(bindingComponent, view, R.layout.fragment_premium_account_reset_password);
  }
}
