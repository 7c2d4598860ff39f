/*
 * Declares the binding for the error layout. It holds the view model, leaves its setter to a
 * subclass, and offers a factory that inflates the layout and returns that layout's binding. The
 * getter reads the field as it stands, so it returns whatever the last setViewModel stored, or
 * null before the first call.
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

/** Binding of the enhanced_live_error layout: the live TV screen's error message and its retry button. */
public abstract class EnhancedLiveErrorBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTvViewModel mViewModel;

  protected EnhancedLiveErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTvViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedLiveErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates enhanced_live_error with the default binding component; with attachToRoot true the
    // new view is also added to root.
    return ViewDataBinding.<EnhancedLiveErrorBinding>inflateInternal(inflater, R.layout.enhanced_live_error, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
