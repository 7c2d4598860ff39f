/*
 * Wraps the module_item_spotlight_single layout, whose one view is a PaladinSpotlightSingleCard,
 * and holds a SpotlightSingleItemViewModel under the variable spotlightViewModel rather than
 * viewModel. inflate builds the layout from R.layout.module_item_spotlight_single and bind wraps
 * one already built. The short overloads delegate with DataBindingUtil's default component. A
 * subclass stores the card through the protected constructor and implements setSpotlightViewModel.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;

/**
 * Binding for module_item_spotlight_single; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemSpotlightSingleBinding extends ViewDataBinding {
  /**
   * The whole layout content is this one card, so all per-item display goes through it.
   */
  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.spotlight.PaladinSpotlightSingleCard singleSpotlight;

  /**
   * Read back by getSpotlightViewModel; it is null until the subclass's setSpotlightViewModel
   * stores a model.
   */
  @Bindable
  protected com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel mSpotlightViewModel;

  protected ModuleItemSpotlightSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sybenia.android.neutron.ds20.ui.spotlight.PaladinSpotlightSingleCard singleSpotlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleSpotlight = singleSpotlight;
  }

  /**
   * The setter name follows the variable name spotlightViewModel, so code that sets viewModel on
   * other module item bindings must call this method for this layout instead.
   */
  public abstract void setSpotlightViewModel(@Nullable com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel spotlightViewModel);

  @Nullable
  public com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleItemViewModel getSpotlightViewModel() {
    return mSpotlightViewModel;
  }

  @NonNull
  public static ModuleItemSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemSpotlightSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.module_item_spotlight_single and returns its binding, passing the caller's
    // component through unchanged.
    return ViewDataBinding.<ModuleItemSpotlightSingleBinding>inflateInternal(inflater, R.layout.module_item_spotlight_single, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemSpotlightSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemSpotlightSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemSpotlightSingleBinding)bind(component, view, R.layout.module_item_spotlight_single);
  }
}
