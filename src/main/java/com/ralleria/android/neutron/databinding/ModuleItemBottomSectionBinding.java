/*
 * Gives typed access to the views of the module_item_bottom_section layout and holds the
 * ModuleItemViewModel that a subclass binds into them. An instance comes from one of two paths:
 * inflate builds the view tree from R.layout.module_item_bottom_section and binds it, while bind
 * wraps a view already built from that layout. Each two- or three-argument overload passes
 * DataBindingUtil's default component to the longer overload, which does the work. The subclass
 * hands every looked-up view to the protected constructor and implements setViewModel, and
 * getViewModel only reads back the stored field.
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
 * Binding for module_item_bottom_section; each final field is a view from that layout, fixed at construction.
 */
public abstract class ModuleItemBottomSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView brandLogoBottom;

  @NonNull
  public final android.view.View carouselGhostDesc1Bottom;

  @NonNull
  public final android.view.View carouselGhostDesc2Bottom;

  @NonNull
  public final android.view.View carouselGhostDesc3Bottom;

  @NonNull
  public final android.view.View carouselGhostTitleBottom;

  @NonNull
  public final android.widget.TextView carouselHeaderBottom;

  @NonNull
  public final android.widget.TextView carouselItemDesc;

  @NonNull
  public final android.widget.TextView carouselItemTitle;

  @Bindable
  protected com.ralleria.android.neutron.module.items.ModuleItemViewModel mViewModel;

  /**
   * The subclass must keep this argument order: five of the views share the type View and three
   * share TextView, so a swap would still compile and wire the wrong view to a field. The three
   * leading arguments go unchanged to ViewDataBinding.
   */
  protected ModuleItemBottomSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView brandLogoBottom, android.view.View carouselGhostDesc1Bottom, android.view.View carouselGhostDesc2Bottom, android.view.View carouselGhostDesc3Bottom, android.view.View carouselGhostTitleBottom, android.widget.TextView carouselHeaderBottom, android.widget.TextView carouselItemDesc, android.widget.TextView carouselItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLogoBottom = brandLogoBottom;
    this.carouselGhostDesc1Bottom = carouselGhostDesc1Bottom;
    this.carouselGhostDesc2Bottom = carouselGhostDesc2Bottom;
    this.carouselGhostDesc3Bottom = carouselGhostDesc3Bottom;
    this.carouselGhostTitleBottom = carouselGhostTitleBottom;
    this.carouselHeaderBottom = carouselHeaderBottom;
    this.carouselItemDesc = carouselItemDesc;
    this.carouselItemTitle = carouselItemTitle;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.module.items.ModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the component registered as the default, so any binding adapters supplied through it
    // also apply to this layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemBottomSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater rules: when true the new root is added to parent, and
    // when false parent only supplies layout parameters for the root.
    return ViewDataBinding.<ModuleItemBottomSectionBinding>inflateInternal(inflater, R.layout.module_item_bottom_section, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemBottomSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemBottomSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModuleItemBottomSectionBinding)bind(component, view, R.layout.module_item_bottom_section);
  }
}
