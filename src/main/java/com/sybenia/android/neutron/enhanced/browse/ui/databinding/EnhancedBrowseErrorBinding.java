/*
 * Declares the error layout's binding type: callers inflate it and set or read the error view
 * model, and EnhancedBrowseErrorBindingImpl turns a newly set view model into a rebind of the
 * message and the visibility.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;

/** Binding of the enhanced_browse_error layout: a browse screen's error message and its retry button. */
public abstract class EnhancedBrowseErrorBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseErrorViewModel mViewModel;

  protected EnhancedBrowseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseErrorViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedBrowseErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and the enhanced_browse_error
    // resource; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<EnhancedBrowseErrorBinding>inflateInternal(inflater, R.layout.enhanced_browse_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
