/*
 * Base binding type of the winback offer layout. It has no variables, so only its root view is
 * exposed.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.winback_subscription_fragment, the winback offer. */
public abstract class WinbackSubscriptionFragmentBinding extends ViewDataBinding {
  protected WinbackSubscriptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
