/*
 * Gives typed access to the link card's two views and inflates the card; a subclass hands in the
 * views found in the inflated tree, and the data binding base class owns the root and the rebind
 * scheduling.
 */
package com.sybenia.android.neutron.ds20.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.R;

/**
 * Holds the views of R.layout.paladin_link_card, a merge layout: the selector and the title.
 */
public abstract class PaladinLinkCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selector;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the base's table of observed fields; the card's subclass passes 0,
   * since nothing here is observed.
   */
  protected PaladinLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selector, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selector = selector;
    this.title = title;
  }

  /**
   * Inflates R.layout.paladin_link_card with the default binding component from DataBindingUtil,
   * so any binding adapters come from that component.
   */
  @NonNull
  public static PaladinLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PaladinLinkCardBinding>inflateInternal(inflater, R.layout.paladin_link_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
