package com.ralleria.android.neutron.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the television variant of the layout as the phone one: the build has no television layouts. */
public class SearchSuggestionContentItemBindingTelevisionImpl extends SearchSuggestionContentItemBindingImpl {

  public SearchSuggestionContentItemBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
