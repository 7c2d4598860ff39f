/*
 * Wraps the five views of the module_item_s layout and holds a ModuleItemViewModel for a subclass
 * to bind into them. inflate builds the tree from R.layout.module_item_s, while bind attaches to
 * an existing one. Each short overload passes DataBindingUtil's default component to its long
 * form. The views enter through the protected constructor, and the model enters through the
 * subclass's setViewModel.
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
 * Binding for module_item_s; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemSBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView carouselItemImg;

  @NonNull
  public final android.widget.ImageView carouselItemPlayIcon;

  /**
   * A standard ProgressBar, so whatever binds into it works through that widget's API, such as its
   * progress and visibility.
   */
  @NonNull
  public final android.widget.ProgressBar carouselItemProgressBar;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  @NonNull
  public final android.widget.ImageView lockIcon;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected com.ralleria.android.neutron.module.items.ModuleItemViewModel mViewModel;

  /**
   * carouselItemImg, carouselItemPlayIcon and lockIcon are all ImageViews, so the subclass must
   * pass them in this order for each field to receive its own view.
   */
  protected ModuleItemSBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView carouselItemImg, android.widget.ImageView carouselItemPlayIcon, android.widget.ProgressBar carouselItemProgressBar, com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating, android.widget.ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemImg = carouselItemImg;
    this.carouselItemPlayIcon = carouselItemPlayIcon;
    this.carouselItemProgressBar = carouselItemProgressBar;
    this.contentRating = contentRating;
    this.lockIcon = lockIcon;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.items.ModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.module_item_s through ViewDataBinding.inflateInternal and returns the
    // result typed as this binding.
    return ViewDataBinding.<ModuleItemSBinding>inflateInternal(inflater, R.layout.module_item_s, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemSBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemSBinding)bind(component, view, R.layout.module_item_s);
  }
}
