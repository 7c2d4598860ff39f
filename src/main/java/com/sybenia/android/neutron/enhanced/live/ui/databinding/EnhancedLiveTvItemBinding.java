/*
 * Declares the binding for a channel card. It holds one channel's item view model, leaves setting
 * it to a subclass, and inflates enhanced_live_tv_item with the default binding component.
 * getViewModel returns the value last set, or null before any.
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

/** Binding of the enhanced_live_tv_item layout: one channel's card. */
public abstract class EnhancedLiveTvItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel mViewModel;

  protected EnhancedLiveTvItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the view model dirty and request a rebind, so the card's data and click
   * target change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedLiveTvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedLiveTvItemBinding>inflateInternal(inflater, R.layout.enhanced_live_tv_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
