/*
 * Holds the eleven views of the module_item_l layout and a ModuleItemViewModel that a subclass
 * binds into them. Callers either inflate R.layout.module_item_l, getting a fresh view tree with
 * its binding, or bind a view that was already inflated from it. The two- and three-argument forms
 * delegate with DataBindingUtil's default component. Views reach the fields only through the
 * protected constructor, and the model reaches mViewModel only through the subclass's
 * setViewModel.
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
 * Binding for module_item_l; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemLBinding extends ViewDataBinding {
  /**
   * The ImageViews for the logo, background and lock icon share a type, so mixing them up in the
   * constructor would still compile; the order there decides which view each field holds.
   */
  @NonNull
  public final android.widget.ImageView brandLogo;

  @NonNull
  public final android.widget.ImageView carouselBackground;

  @NonNull
  public final android.widget.TextView carouselDescription;

  @NonNull
  public final android.view.View carouselGhostDesc1;

  @NonNull
  public final android.view.View carouselGhostDesc2;

  @NonNull
  public final android.view.View carouselGhostDesc3;

  @NonNull
  public final android.view.View carouselGhostTitle;

  @NonNull
  public final android.widget.TextView carouselHeader;

  @NonNull
  public final android.widget.TextView carouselTitle;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.ImageView lockIcon;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel, which returns null
   * before any model has been set.
   */
  @Bindable
  protected com.ralleria.android.neutron.module.items.ModuleItemViewModel mViewModel;

  /**
   * Eleven views come in and fill eleven fields one to one. Four plain View arguments and three
   * TextViews share types, so a subclass that reorders them still compiles but wires the wrong
   * views.
   */
  protected ModuleItemLBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView brandLogo, android.widget.ImageView carouselBackground, android.widget.TextView carouselDescription, android.view.View carouselGhostDesc1, android.view.View carouselGhostDesc2, android.view.View carouselGhostDesc3, android.view.View carouselGhostTitle, android.widget.TextView carouselHeader, android.widget.TextView carouselTitle, com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating, android.widget.ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogo = brandLogo;
    this.carouselBackground = carouselBackground;
    this.carouselDescription = carouselDescription;
    this.carouselGhostDesc1 = carouselGhostDesc1;
    this.carouselGhostDesc2 = carouselGhostDesc2;
    this.carouselGhostDesc3 = carouselGhostDesc3;
    this.carouselGhostTitle = carouselGhostTitle;
    this.carouselHeader = carouselHeader;
    this.carouselTitle = carouselTitle;
    this.contentRating = contentRating;
    this.lockIcon = lockIcon;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.items.ModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemLBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The component argument is handed through as is; the deprecated marker only affects callers,
    // and inflation of R.layout.module_item_l proceeds the same way.
    return ViewDataBinding.<ModuleItemLBinding>inflateInternal(inflater, R.layout.module_item_l, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemLBinding bind(@NonNull View view) {
    // Looks for the binding on a view already inflated from R.layout.module_item_l, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemLBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemLBinding)bind(component, view, R.layout.module_item_l);
  }
}
