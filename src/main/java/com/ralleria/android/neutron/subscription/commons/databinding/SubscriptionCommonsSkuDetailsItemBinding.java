/*
 * Abstract binding type for the plan-with-price item; its constructor passes the binding
 * component, root view and observed-field count straight to ViewDataBinding.
 */
package com.ralleria.android.neutron.subscription.commons.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.subscription_commons_sku_details_item, a plan with its price. */
public abstract class SubscriptionCommonsSkuDetailsItemBinding extends ViewDataBinding {
  protected SubscriptionCommonsSkuDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
