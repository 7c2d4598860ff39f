/*
 * Fills the title-only plan item from a SkuDetailsItemViewModel given under the textOnlyViewModel
 * variable rather than viewModel. Setting it marks the binding dirty and requests a rebind.
 * executeBindings clears the flag, then sets the title, the root's content description and the
 * root's click listener, and clears each of them when the model is null. No price is bound.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.subscription.commons.BR;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsItemViewModel;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;

/** Binds R.layout.subscription_commons_sku_details_text_only_item: the plan's title alone; a click buys the plan. */
public class SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl extends SubscriptionCommonsSkuDetailsTextOnlyItemBinding {

  @NonNull
  private final TextView title;
  @Nullable
  private SkuDetailsItemViewModel mTextOnlyViewModel;
  private boolean mDirty = true;

  public SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots suffice because only index 1, the title, is read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SubscriptionCommonsSkuDetailsTextOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.title = (TextView) bindings[1];
    for (Object view : bindings) {
      if (view != null) ((View) view).setTag(null);
    }
    setRootTag(root);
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
    // Only BR.textOnlyViewModel is accepted, the id SkuDetailsTextOnlyAdapterItem binds with;
    // BR.viewModel returns false here.
    if (BR.textOnlyViewModel != variableId) return false;
    mTextOnlyViewModel = (SkuDetailsItemViewModel) variable;
    notifyPropertyChanged(BR.textOnlyViewModel);
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the model is read, so an invalidateAll arriving during this
      // pass leaves the binding dirty again rather than being lost.
      mDirty = false;
    }
    final SkuDetailsItemViewModel viewModel = mTextOnlyViewModel;
    TextViewTextBindingAdaptersKt._text(this.title, viewModel == null ? null : viewModel.getTitle());
    ViewBindingAdaptersKt._contentDescription(getRoot(), viewModel == null ? null : viewModel.getContentDescription(), null);
    // A null model removes the listener; otherwise the click goes to the model captured in this
    // pass.
    getRoot().setOnClickListener(viewModel == null ? null : v -> viewModel.onItemClicked());
  }
}
