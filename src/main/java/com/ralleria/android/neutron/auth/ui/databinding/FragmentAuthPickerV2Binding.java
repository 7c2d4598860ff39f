/*
 * Declares the second picker screen's binding contract: the same seven bindable view models as the
 * first picker, but no exposed views and no enhanced-navigation flag. Each input has an abstract
 * setter for the implementation and a getter that reads the protected field back; each field is
 * null until set. Callers build the binding through inflate, which hands fragment_auth_picker_v2
 * to the data-binding runtime.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.auth.ui.R;

/** Holds R.layout.fragment_auth_picker_v2, the sign-in picker offered with several plans. */
public abstract class FragmentAuthPickerV2Binding extends ViewDataBinding {
  /**
   * Holds the legal-text model under the layout's plain viewModel name.
   */
  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel mViewModel;

  @Bindable
  protected com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel mInAppPurchaseViewModel;

  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel mAuthPickerViewModel;

  @Bindable
  protected com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mMvpdLoginViewModel;

  @Bindable
  protected com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel mTopMvpdViewModel;

  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel mAuthFlowViewModel;

  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel mAuthPickerTextsViewModel;

  /**
   * Takes no views: the implementation looks up every view it binds in the mapped bindings array
   * itself.
   */
  protected FragmentAuthPickerV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Storing the value, notifying observers and scheduling the rebind are all left to the
   * implementation's setter.
   */
  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel getViewModel() {
    // Gives the last stored value, which appears on screen only after the pending rebind runs.
    return mViewModel;
  }

  public abstract void setInAppPurchaseViewModel(@Nullable com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel inAppPurchaseViewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.inapppurchase.shared.InAppPurchaseViewModel getInAppPurchaseViewModel() {
    return mInAppPurchaseViewModel;
  }

  public abstract void setAuthPickerViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel authPickerViewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerViewModel getAuthPickerViewModel() {
    return mAuthPickerViewModel;
  }

  public abstract void setMvpdLoginViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel mvpdLoginViewModel);

  @Nullable
  public com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel getMvpdLoginViewModel() {
    return mMvpdLoginViewModel;
  }

  public abstract void setTopMvpdViewModel(@Nullable com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel topMvpdViewModel);

  @Nullable
  public com.sybenia.android.neutron.auth.mvpd.shared.providers.TopMvpdViewModel getTopMvpdViewModel() {
    return mTopMvpdViewModel;
  }

  public abstract void setAuthFlowViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel authFlowViewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel getAuthFlowViewModel() {
    return mAuthFlowViewModel;
  }

  public abstract void setAuthPickerTextsViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel authPickerTextsViewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerTextsViewModel getAuthPickerTextsViewModel() {
    return mAuthPickerTextsViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root itself; with true, the views are attached to the parent at once.
   */
  @NonNull
  public static FragmentAuthPickerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAuthPickerV2Binding>inflateInternal(inflater, R.layout.fragment_auth_picker_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
