/*
 * Wraps the two views of the module_item_m layout, an image and a ContentRatingThumbView, and
 * keeps a ModuleItemViewModel slot that a subclass fills through setViewModel. inflate creates the
 * layout and its binding from R.layout.module_item_m, while bind attaches to a view inflated
 * earlier. The shorter overloads supply DataBindingUtil's default component to the longer ones.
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
 * Binding for module_item_m; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemMBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView carouselItemImg;

  @NonNull
  public final com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel only reads this field and
   * triggers no binding.
   */
  @Bindable
  protected com.ralleria.android.neutron.module.items.ModuleItemViewModel mViewModel;

  /**
   * The two view arguments have different types, so the compiler catches a swapped order here.
   */
  protected ModuleItemMBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView carouselItemImg, com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView contentRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemImg = carouselItemImg;
    this.contentRating = contentRating;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.items.ModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.module_item_m and returns a binding of this class; if attachToParent is
    // true the new root becomes a child of parent.
    return ViewDataBinding.<ModuleItemMBinding>inflateInternal(inflater, R.layout.module_item_m, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemMBinding bind(@NonNull View view) {
    // Binds an already inflated view with DataBindingUtil's default component by passing it to the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemMBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemMBinding)bind(component, view, R.layout.module_item_m);
  }
}
