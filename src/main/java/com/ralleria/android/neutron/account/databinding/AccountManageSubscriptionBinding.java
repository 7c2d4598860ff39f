/*
 * Declares the typed handle for the account_manage_subscription layout. It keeps final references
 * to twelve views of that layout and two bindable variables: a ManageSubscriptionViewModel and an
 * enhanced-navigation flag. Both setters are abstract, so a concrete subclass carries out the
 * binding work; this class only stores the fields and reads them back. Callers obtain instances
 * through the static inflate and bind methods, which all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.account_manage_subscription.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.shared.android.ui.LinkTextView;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionViewModel;

public abstract class AccountManageSubscriptionBinding extends ViewDataBinding {
  public final TextView amazonHeader;

  public final ImageView amazonIcon;

  public final Button cancelSubscription;

  public final Button changePlanButton;

  public final TextView headerTitle;

  public final LinkTextView infoText;

  public final FrameLayout manageSubscriptionToolbar;

  public final PaladinToolbar paladinToolbar;

  public final RecyclerView purchaseProducts;

  public final ProgressBar purchaseProductsLoader;

  public final NestedScrollView scrollContainer;

  public final View splitSection;

  /**
   * Backing field for the bindable view model. getViewModel returns it unchanged, so it stays null
   * until something assigns it.
   */
  @Bindable
  protected ManageSubscriptionViewModel mViewModel;

  /**
   * Backing field for the bindable navigation flag. It is a primitive, so it reads false until it
   * is set.
   */
  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  /**
   * Arguments arrive in the same order as the fields they fill. _localFieldCount goes straight to
   * the ViewDataBinding superclass together with the binding component and the root view.
   */
  protected AccountManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amazonHeader, ImageView amazonIcon, Button cancelSubscription,
      Button changePlanButton, TextView headerTitle, LinkTextView infoText,
      FrameLayout manageSubscriptionToolbar, PaladinToolbar paladinToolbar,
      RecyclerView purchaseProducts, ProgressBar purchaseProductsLoader,
      NestedScrollView scrollContainer, View splitSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amazonHeader = amazonHeader;
    this.amazonIcon = amazonIcon;
    this.cancelSubscription = cancelSubscription;
    this.changePlanButton = changePlanButton;
    this.headerTitle = headerTitle;
    this.infoText = infoText;
    this.manageSubscriptionToolbar = manageSubscriptionToolbar;
    this.paladinToolbar = paladinToolbar;
    this.purchaseProducts = purchaseProducts;
    this.purchaseProductsLoader = purchaseProductsLoader;
    this.scrollContainer = scrollContainer;
    this.splitSection = splitSection;
  }

  public abstract void setViewModel(@Nullable ManageSubscriptionViewModel viewModel);

  @Nullable
  public ManageSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  @NonNull
  public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil. That component is null
    // unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must attach the returned root view itself.
    return ViewDataBinding.<AccountManageSubscriptionBinding>inflateInternal(inflater, R.layout.account_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the tree comes back
    // detached and its layout parameters are not resolved against any container.
    return ViewDataBinding.<AccountManageSubscriptionBinding>inflateInternal(inflater, R.layout.account_manage_subscription, null, false, component);
  }

  public static AccountManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountManageSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it. The cast holds only when
    // the view was inflated from account_manage_subscription.
    return (AccountManageSubscriptionBinding)bind(component, view, R.layout.account_manage_subscription);
  }
}
