/*
 * Base binding type for the no-results row of the provider search. It has no variables, so only
 * its root view is reachable.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_providers_no_results_item, the provider search's empty result. */
public abstract class SearchProvidersNoResultsItemBinding extends ViewDataBinding {
  protected SearchProvidersNoResultsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
