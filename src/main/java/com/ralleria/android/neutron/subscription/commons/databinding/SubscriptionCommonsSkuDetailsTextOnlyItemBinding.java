/*
 * Abstract binding type for the title-only plan item; its constructor hands the binding component,
 * root view and observed-field count unchanged to ViewDataBinding.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.subscription_commons_sku_details_text_only_item, a plan shown by its title only. */
public abstract class SubscriptionCommonsSkuDetailsTextOnlyItemBinding extends ViewDataBinding {
  protected SubscriptionCommonsSkuDetailsTextOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
