/*
 * Fills the plan-with-price item from a SkuDetailsItemViewModel set under the viewModel variable.
 * setVariable stores the model, marks the binding dirty and requests a rebind. executeBindings
 * then clears the flag and writes the title, price, root content description and root click
 * listener from the model, or clears each of them when the model is null. The mDirty flag, read
 * and written under the binding's own lock, is the only state shared between setting the variable
 * and rebinding.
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

/** Binds R.layout.subscription_commons_sku_details_item: the plan's title and price per period; a click buys the plan. */
public class SubscriptionCommonsSkuDetailsItemBindingImpl extends SubscriptionCommonsSkuDetailsItemBinding {

  @NonNull
  private final TextView title;
  @NonNull
  private final TextView price;
  @Nullable
  private SkuDetailsItemViewModel mViewModel;
  private boolean mDirty = true;

  public SubscriptionCommonsSkuDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are asked for because the constructor reads indices 1 and 2; a smaller count
    // would make those reads fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private SubscriptionCommonsSkuDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields are registered, so changes inside the model show only after setVariable
    // or invalidateAll requests a rebind.
    super(bindingComponent, root, 0);
    this.title = (TextView) bindings[1];
    this.price = (TextView) bindings[2];
    // Clears the tag of each mapped view, skipping empty slots; setRootTag then tags the root with
    // this binding.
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
    // Any other variable id is refused with false and leaves the stored model unchanged.
    if (BR.viewModel != variableId) return false;
    mViewModel = (SkuDetailsItemViewModel) variable;
    notifyPropertyChanged(BR.viewModel);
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
      mDirty = false;
    }
    final SkuDetailsItemViewModel viewModel = mViewModel;
    TextViewTextBindingAdaptersKt._text(this.title, viewModel == null ? null : viewModel.getTitle());
    this.price.setText(viewModel == null ? null : viewModel.getPricePerPeriod());
    ViewBindingAdaptersKt._contentDescription(getRoot(), viewModel == null ? null : viewModel.getContentDescription(), null);
    // A null model removes the listener; otherwise a click goes to the model captured in this
    // pass, even if another model is set before the next rebind.
    getRoot().setOnClickListener(viewModel == null ? null : v -> viewModel.onItemClicked());
  }
}
