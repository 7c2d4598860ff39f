/*
 * Base binding for the suggestion header. It keeps the title in the @Bindable field mTitle.
 * Setting it is left to subclasses, and getTitle returns the stored title, null until one has been
 * set.
 */
package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.search_suggestion_header_item, the title over a group of suggestions. */
public abstract class SearchSuggestionHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.shared.android.util.text.IText mTitle;

  protected SearchSuggestionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * SearchSuggestionHeaderItemBindingImpl stores the title, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable com.sybenia.shared.android.util.text.IText title);

  @Nullable
  public com.sybenia.shared.android.util.text.IText getTitle() {
    return mTitle;
  }
}
