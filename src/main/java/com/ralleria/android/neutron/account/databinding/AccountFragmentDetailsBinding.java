/*
 * Declares the account details screen's binding: ten exposed children, one of them the provider
 * section's own binding, and nine variables. The setters are left to the generated subclass. The
 * getters return the stored fields as they stand. inflate builds the binding from
 * R.layout.account_fragment_details.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.internal.details.AccountDetailsViewModel;
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel;
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel;
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel;
import com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBinding;
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.livedata.SingleLiveEvent;

/** Binding for the account_fragment_details layout: the account's e-mail, password, devices, plan and provider, with their dialogs. */
public abstract class AccountFragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final ProgressBar emailLoading;

  @NonNull
  public final PaladinButton editEmail;

  @NonNull
  public final PaladinButton resendInstructions;

  @NonNull
  public final PaladinButton editPassword;

  @NonNull
  public final PaladinButton manageDevices;

  @NonNull
  public final PaladinButton manageSubscription;

  /**
   * The included layout's binding rather than a view, so its variables are set through it.
   */
  @NonNull
  public final ProviderSectionBinding providerSection;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @Bindable
  protected AccountDetailsViewModel mAccountDetailsViewModel;

  @Bindable
  protected SubscriptionViewModel mSubscriptionViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  @Bindable
  protected AccountDetailsSuccessesViewModel mSuccessViewModel;

  @Bindable
  protected ProviderSectionViewModel mProviderSectionViewModel;

  /**
   * A SingleLiveEvent, stored as given.
   */
  @Bindable
  protected SingleLiveEvent<ToastDisplaySignal> mToastDisplaySignal;

  /**
   * Primitive, so it reads 0 until set, unlike the other variables, which stay null.
   */
  @Bindable
  protected int mToastViewModelBindingId;

  @Bindable
  protected SuccessfulAuthMessageViewModel mToastViewModel;

  @Bindable
  protected Boolean mEnhancedNavigationEnabled;

  /**
   * Parameter order differs from slot order: resendInstructions comes before editPassword, so a
   * subclass must match the slots by name, not by position.
   */
  protected AccountFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinToolbar paladinToolbar, TextView accountEmail, ProgressBar emailLoading, PaladinButton editEmail,
      PaladinButton resendInstructions, PaladinButton editPassword, PaladinButton manageDevices,
      PaladinButton manageSubscription, ProviderSectionBinding providerSection, PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.accountEmail = accountEmail;
    this.emailLoading = emailLoading;
    this.editEmail = editEmail;
    this.resendInstructions = resendInstructions;
    this.editPassword = editPassword;
    this.manageDevices = manageDevices;
    this.manageSubscription = manageSubscription;
    this.providerSection = providerSection;
    this.progressOverlay = progressOverlay;
  }

  /**
   * The generated subclass implements this and each setter below.
   */
  public abstract void setAccountDetailsViewModel(@Nullable AccountDetailsViewModel accountDetailsViewModel);

  @Nullable
  public AccountDetailsViewModel getAccountDetailsViewModel() {
    return mAccountDetailsViewModel;
  }

  public abstract void setSubscriptionViewModel(@Nullable SubscriptionViewModel subscriptionViewModel);

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  public abstract void setSuccessViewModel(@Nullable AccountDetailsSuccessesViewModel successViewModel);

  public abstract void setProviderSectionViewModel(@Nullable ProviderSectionViewModel providerSectionViewModel);

  public abstract void setToastDisplaySignal(@Nullable SingleLiveEvent<ToastDisplaySignal> toastDisplaySignal);

  /**
   * Takes a primitive int, so setVariable has to unbox an Integer to call it.
   */
  public abstract void setToastViewModelBindingId(int toastViewModelBindingId);

  public abstract void setToastViewModel(@Nullable SuccessfulAuthMessageViewModel toastViewModel);

  public abstract void setEnhancedNavigationEnabled(@Nullable Boolean enhancedNavigationEnabled);

  @Nullable
  public SubscriptionViewModel getSubscriptionViewModel() {
    return mSubscriptionViewModel;
  }

  @Nullable
  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  @Nullable
  public AccountDetailsSuccessesViewModel getSuccessViewModel() {
    return mSuccessViewModel;
  }

  @Nullable
  public ProviderSectionViewModel getProviderSectionViewModel() {
    return mProviderSectionViewModel;
  }

  @Nullable
  public SingleLiveEvent<ToastDisplaySignal> getToastDisplaySignal() {
    return mToastDisplaySignal;
  }

  /**
   * Returns 0 if the id was never set.
   */
  public int getToastViewModelBindingId() {
    return mToastViewModelBindingId;
  }

  @Nullable
  public SuccessfulAuthMessageViewModel getToastViewModel() {
    return mToastViewModel;
  }

  @Nullable
  public Boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  /**
   * Inflates the layout with the default DataBindingComponent and returns the binding created for
   * it.
   */
  @NonNull
  public static AccountFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AccountFragmentDetailsBinding>inflateInternal(inflater, R.layout.account_fragment_details,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
