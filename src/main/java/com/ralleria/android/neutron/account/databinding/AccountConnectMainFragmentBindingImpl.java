/*
 * Connects the two buttons to the view model's click handlers. Setting the view model marks the
 * binding dirty and requests a rebind; executeBindings then runs once per mark, setting listeners
 * that call the view model held at that moment, or removing them while none is set. No observable
 * fields exist, so only invalidateAll starts a rebind.
 */
package com.ralleria.android.neutron.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.account.BR;
import com.ralleria.android.neutron.account.R;
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainViewModel;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;

/** The account connection's first screen's binding: its two buttons call the view model. */
public class AccountConnectMainFragmentBindingImpl extends AccountConnectMainFragmentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each button's id maps to its slot in the array that mapBindings fills; slot 0 is the root,
    // which is why 3 slots are asked for.
    sViewsWithIds.put(R.id.create_account, 1);
    sViewsWithIds.put(R.id.skip_for_now, 2);
  }

  private boolean mDirty = true;

  public AccountConnectMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AccountConnectMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (PaladinButton) bindings[1], (PaladinButton) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((AccountConnectMainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AccountConnectMainViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before binding, so an invalidateAll arriving during the listener
      // updates marks the binding again and a later pass runs.
      if (!mDirty) return;
      mDirty = false;
    }
    // Copied to a final local so each lambda keeps this view model even if setViewModel later
    // replaces it.
    final AccountConnectMainViewModel viewModel = mViewModel;
    createAccount.setOnClickListener(viewModel == null ? null : v -> viewModel.onCreateAccountClicked());
    skipForNow.setOnClickListener(viewModel == null ? null : v -> viewModel.onSkipForNowClicked());
  }
}
