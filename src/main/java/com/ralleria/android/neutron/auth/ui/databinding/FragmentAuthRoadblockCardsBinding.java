/*
 * Base type of the roadblock cards layout's binding. It declares no variables, so callers only get
 * its root view.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Holds R.layout.fragment_auth_roadblock_cards, the roadblock's cards. */
public abstract class FragmentAuthRoadblockCardsBinding extends ViewDataBinding {
  protected FragmentAuthRoadblockCardsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
