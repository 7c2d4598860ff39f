/*
 * Declares the change-password layout's views and its three bindable variables; a generated
 * implementation looks the views up and hands them to the constructor, which stores them once. The
 * setters are abstract so the implementation can schedule a rebind when a variable changes, while
 * the getters just return the stored field. inflate builds the binding from the layout through the
 * default binding component.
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
import com.sybenia.android.neutron.account.changepassword.ChangePasswordViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;

/** Binding for the fragment_premium_change_password layout (premium settings), with the page title on its toolbar: the current and new password form, its error dialog and progress. */
public abstract class FragmentPremiumChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinAccountTextInput currentPasswordInput;

  @NonNull
  public final PaladinAccountTextInput newPasswordInput;

  @NonNull
  public final PaladinButton submit;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Stored by setViewModel and read back by the implementation on each rebind.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Source of the error dialog's shown flag and its config.
   */
  @Bindable
  protected ErrorViewModelDelegate mErrorViewModel;

  /**
   * Text for the toolbar title; null is allowed.
   */
  @Bindable
  protected String mPageTitle;

  /**
   * _localFieldCount is how many observable sources the implementation may register; the view
   * arguments come from the bindings array in slot order.
   */
  protected FragmentPremiumChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinToolbar paladinToolbar, PaladinAccountTextInput currentPasswordInput, PaladinAccountTextInput newPasswordInput,
      PaladinButton submit, PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.submit = submit;
    this.progressOverlay = progressOverlay;
  }

  /**
   * Abstract so the implementation can mark its bindings dirty when the model changes.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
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

  @NonNull
  public static FragmentPremiumChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it, passing the
    // default component; with attachToRoot false the view is not added to root.
    return ViewDataBinding.<FragmentPremiumChangePasswordBinding>inflateInternal(inflater, com.ralleria.android.neutron.settings.premium.R.layout.fragment_premium_change_password,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
