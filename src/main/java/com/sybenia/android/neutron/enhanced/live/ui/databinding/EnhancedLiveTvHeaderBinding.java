package com.sybenia.android.neutron.enhanced.live.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of the enhanced_live_tv_header layout, the live TV screen's title; it binds no variable. */
public abstract class EnhancedLiveTvHeaderBinding extends ViewDataBinding {
  protected EnhancedLiveTvHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
