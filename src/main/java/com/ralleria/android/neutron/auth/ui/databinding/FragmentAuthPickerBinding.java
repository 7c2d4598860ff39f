/*
 * Declares the picker screen's binding contract: the toolbar as the only exposed view, seven view
 * models and an enhanced-navigation flag as bindable inputs, and an inflate entry point. Each
 * input has an abstract setter for the implementation to fill in and a getter that reads the
 * protected field back; each view model field is null until set. Callers create the binding
 * through inflate, which hands the layout id to the data-binding runtime to build the concrete
 * binding.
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

/** Holds R.layout.fragment_auth_picker, the sign-in picker: a plan to subscribe to or a TV provider to sign in with. */
public abstract class FragmentAuthPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

  /**
   * Despite its plain name, this holds the legal-text model; the layout variable called viewModel
   * is the one that drives the legal links.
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
   * A primitive, so it reads false until set and is never null.
   */
  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  /**
   * The toolbar is the only view handed in here; the implementation finds the remaining views
   * itself in the mapped bindings array.
   */
  protected FragmentAuthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paladinToolbar = paladinToolbar;
  }

  /**
   * Abstract, so storing the value, notifying observers and scheduling the rebind are all left to
   * the implementation.
   */
  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel viewModel);

  /**
   * Returns the last value stored by setViewModel, which may differ from what is on screen until
   * the pending rebind runs.
   */
  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.picker.purchase.legaltext.InAppPurchaseLegalTextViewModel getViewModel() {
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

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  /**
   * Reads the field directly and does not look at the toolbar's actual visibility.
   */
  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  /**
   * Inflates fragment_auth_picker with the default binding component. With attachToRoot false, the
   * parent only supplies layout parameters, and the caller adds the returned binding's root
   * itself.
   */
  @NonNull
  public static FragmentAuthPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAuthPickerBinding>inflateInternal(inflater, R.layout.fragment_auth_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
