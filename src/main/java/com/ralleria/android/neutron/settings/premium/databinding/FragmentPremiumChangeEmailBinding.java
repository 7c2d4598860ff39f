/*
 * Declares the data binding for the premium change-email layout. It exposes the toolbar, the
 * e-mail and password inputs, the submit button and the progress overlay, along with three
 * bindable variables: the ChangeEmailViewModel, an ErrorViewModelDelegate and the page title. A
 * subclass implements the setters, and the getters return the values stored. inflate uses the
 * premium settings module's layout id by its full name, because the plain R imported here is the
 * account module's.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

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
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.sybenia.android.neutron.account.changeemail.ChangeEmailViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/** Binding for the fragment_premium_change_email layout (premium settings), with the page title on its toolbar: the new e-mail and password form, its error dialog and progress. */
public abstract class FragmentPremiumChangeEmailBinding extends ViewDataBinding {
  /**
   * Final handles assigned once in the constructor.
   */
  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinAccountTextInput emailInput;

  @NonNull
  public final PaladinAccountTextInput passwordInput;

  @NonNull
  public final PaladinButton submit;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * The bindable variables stay null until their setters run.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  @Bindable
  protected String mPageTitle;

  /**
   * The view arguments follow the order of the public fields.
   */
  protected FragmentPremiumChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinToolbar paladinToolbar, PaladinAccountTextInput emailInput, PaladinAccountTextInput passwordInput,
      PaladinButton submit, PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.submit = submit;
    this.progressOverlay = progressOverlay;
  }

  /**
   * Abstract so that the implementation can record the change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

  @Nullable
  public ErrorViewModelDelegate getErrorViewModel() {
    return mErrorViewModel;
  }

  public abstract void setPageTitle(@Nullable String pageTitle);

  @Nullable
  public String getPageTitle() {
    return mPageTitle;
  }

  /**
   * Uses inflateInternal with DataBindingUtil's default component, so any app-wide binding
   * component applies to this layout.
   */
  @NonNull
  public static FragmentPremiumChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPremiumChangeEmailBinding>inflateInternal(inflater, com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_email,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
