/*
 * Declares the binding for the screen fragment. It holds the bindable live TV view model, leaves
 * setting it to a subclass, and inflates enhanced_live_tv_fragment with the default binding
 * component. getViewModel returns the value given to the last setViewModel call, or null before
 * the first.
 */
package com.sybenia.android.neutron.enhanced.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.live.ui.R;

/** Binding of the enhanced_live_tv_fragment layout: the live TV screen's channel list, its progress and its error, bound to the screen's view model. */
public abstract class EnhancedLiveTvFragmentBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.live.internal.BindableEnhancedLiveTvViewModel mViewModel;

  protected EnhancedLiveTvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so the views change
   * only when the bindings next run.
   */
  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.live.internal.BindableEnhancedLiveTvViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.live.internal.BindableEnhancedLiveTvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedLiveTvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<EnhancedLiveTvFragmentBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
