/*
 * Base binding type of the provider search layout. It declares no variables for callers to set.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_providers_view, the provider search. */
public abstract class SearchProvidersViewBinding extends ViewDataBinding {
  protected SearchProvidersViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
