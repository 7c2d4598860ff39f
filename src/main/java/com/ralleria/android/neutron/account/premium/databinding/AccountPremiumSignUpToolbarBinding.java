/*
 * Gives typed access to the back image and sign-in link of the account_premium_sign_up_toolbar
 * layout and holds three bindable variables: a back-pressed action, an action-clicked action and
 * an action title. Instances come only from the static inflate and bind methods, which pass this
 * layout's id to ViewDataBinding. The subclass implements the three abstract setters, and each
 * getter returns the last stored value, or null before any set.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.shared.android.databinding.BindingAction;
import com.ralleria.android.neutron.account.premium.R;

public abstract class AccountPremiumSignUpToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PaladinLink signIn;

  /**
   * This is the action meant for the back view. It is stored by setOnBackPressed in the subclass,
   * and it stays null until that setter runs.
   */
  @Bindable
  protected BindingAction mOnBackPressed;

  @Bindable
  protected BindingAction mOnActionClicked;

  @Bindable
  protected String mActionTitle;

  /**
   * _localFieldCount is forwarded as given. The view fields are final and set only here.
   */
  protected AccountPremiumSignUpToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, PaladinLink signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.signIn = signIn;
  }

  /**
   * The three setters are abstract so the subclass can record which variable changed before views
   * are updated.
   */
  public abstract void setOnBackPressed(@Nullable BindingAction onBackPressed);

  @Nullable
  public BindingAction getOnBackPressed() {
    return mOnBackPressed;
  }

  public abstract void setOnActionClicked(@Nullable BindingAction onActionClicked);

  @Nullable
  public BindingAction getOnActionClicked() {
    return mOnActionClicked;
  }

  public abstract void setActionTitle(@Nullable String actionTitle);

  @Nullable
  public String getActionTitle() {
    return mActionTitle;
  }

  /**
   * This forwards with DataBindingUtil's default component. root is attached to only when
   * attachToRoot is true.
   */
  @NonNull
  public static AccountPremiumSignUpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpToolbarBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_toolbar, root, attachToRoot, component);
  }

  /**
   * This inflates detached from any parent: a null root and false are fixed in the delegate.
   */
  @NonNull
  public static AccountPremiumSignUpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPremiumSignUpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountPremiumSignUpToolbarBinding>inflateInternal(inflater, R.layout.account_premium_sign_up_toolbar, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated account_premium_sign_up_toolbar layout. The
   * layout id is fixed.
   */
  public static AccountPremiumSignUpToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPremiumSignUpToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountPremiumSignUpToolbarBinding)bind(component, view, R.layout.account_premium_sign_up_toolbar);
  }
}
