/*
 * Declares no bindable variables or views, so a subclass only passes the binding component, root
 * and local field count on to ViewDataBinding.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_simple_text_item, a row of plain text. */
public abstract class SearchSimpleTextItemBinding extends ViewDataBinding {
  protected SearchSimpleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
