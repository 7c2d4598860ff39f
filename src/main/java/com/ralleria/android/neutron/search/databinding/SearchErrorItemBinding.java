package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_error_item, the row shown when a search fails. */
public abstract class SearchErrorItemBinding extends ViewDataBinding {
  protected SearchErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
