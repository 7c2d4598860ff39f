/*
 * The typed base of the account connection screen's binding: it holds the two buttons taken from
 * the layout and the bound view model. setViewModel is left to a subclass, getViewModel reads the
 * stored field, and inflate builds the binding from the layout with the default binding component.
 */
package com.ralleria.android.neutron.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

/** Binding for the account_connect_main_fragment layout: the account connection's two choices. */
public abstract class AccountConnectMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinButton createAccount;

  @NonNull
  public final PaladinButton skipForNow;

  @Bindable
  protected AccountConnectMainViewModel mViewModel;

  protected AccountConnectMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinButton createAccount, PaladinButton skipForNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.skipForNow = skipForNow;
  }

  public abstract void setViewModel(@Nullable AccountConnectMainViewModel viewModel);

  @Nullable
  public AccountConnectMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountConnectMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds whichever binding the layout maps to and returns it as this type;
    // attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<AccountConnectMainFragmentBinding>inflateInternal(inflater, R.layout.account_connect_main_fragment,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
