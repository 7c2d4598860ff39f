/*
 * Base binding type for the signed-in message layout. There are no variables to set on it.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.successful_auth_message, the signed-in message. */
public abstract class SuccessfulAuthMessageBinding extends ViewDataBinding {
  protected SuccessfulAuthMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
