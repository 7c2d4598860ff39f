/*
 * Exposes the six views of the module_item_grid layout and a ModuleItemViewModel slot that a
 * subclass fills through setViewModel. inflate builds the layout from R.layout.module_item_grid,
 * and bind wraps a view already inflated from it. The short overloads pass DataBindingUtil's
 * default component to the long ones. The subclass supplies every view through the protected
 * constructor, and getViewModel returns whatever setViewModel last stored.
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
 * Binding for module_item_grid; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemGridBinding extends ViewDataBinding {
  /**
   * Space draws nothing; together with topMargin it only reserves room in the layout, so a
   * maintainer can change the gap here without touching any drawing code.
   */
  @NonNull
  public final android.widget.Space bottomMargin;

  @NonNull
  public final android.widget.ImageView brandLogoBottom;

  @NonNull
  public final android.widget.ImageView carouselBackgroundBottom;

  @NonNull
  public final android.widget.TextView carouselItemTitle;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.Space topMargin;

  @Bindable
  protected com.ralleria.android.neutron.module.items.ModuleItemViewModel mViewModel;

  /**
   * The three ImageView and TextView views plus the two Space arguments share types in pairs, so
   * the subclass must pass them in exactly this order for each field to get its own view.
   */
  protected ModuleItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Space bottomMargin, android.widget.ImageView brandLogoBottom, android.widget.ImageView carouselBackgroundBottom, android.widget.TextView carouselItemTitle, com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating, android.widget.Space topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.brandLogoBottom = brandLogoBottom;
    this.carouselBackgroundBottom = carouselBackgroundBottom;
    this.carouselItemTitle = carouselItemTitle;
    this.contentRating = contentRating;
    this.topMargin = topMargin;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.items.ModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.module_item_grid and returns its binding; with attachToParent false the
    // parent only lends layout parameters and the caller adds the root view itself.
    return ViewDataBinding.<ModuleItemGridBinding>inflateInternal(inflater, R.layout.module_item_grid, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemGridBinding)bind(component, view, R.layout.module_item_grid);
  }
}
