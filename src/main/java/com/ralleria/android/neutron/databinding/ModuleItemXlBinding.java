/*
 * Connects the module_item_xl layout to an EnhancedFeaturedModuleItemViewModel and exposes each
 * view in the layout as a final field, so callers can reach the views without looking them up. The
 * static inflate overloads build a new view tree from the layout resource. The bind overloads wrap
 * a view that was already inflated from that layout. Every path ends in ViewDataBinding and
 * carries a binding component, which falls back to DataBindingUtil's default when none is given. A
 * subclass must implement setViewModel, and getViewModel returns what is held in mViewModel.
 */
package com.ralleria.android.neutron.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel;

public abstract class ModuleItemXlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animatedContainer;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final PaladinIconButton browseButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView carouselBackground;

  @NonNull
  public final TextView carouselDescription;

  @NonNull
  public final TextView carouselSubtitle;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final PaladinTertiaryDataView metadata;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final PaladinButton primaryButton;

  @NonNull
  public final PaladinButton secondaryButton;

  @NonNull
  public final PaladinIconButton watchlistButton;

  @Bindable
  protected EnhancedFeaturedModuleItemViewModel mViewModel;

  /**
   * The view references are passed in already resolved from the inflated layout, and
   * _localFieldCount goes to ViewDataBinding for its observable-field tracking.
   */
  protected ModuleItemXlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animatedContainer, ImageView brandLogo, PaladinIconButton browseButton,
      LinearLayout buttonsContainer, ImageView carouselBackground, TextView carouselDescription,
      TextView carouselSubtitle, TextView carouselTitle, PaladinTertiaryDataView metadata,
      View overlayBackground, PaladinButton primaryButton, PaladinButton secondaryButton,
      PaladinIconButton watchlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedContainer = animatedContainer;
    this.brandLogo = brandLogo;
    this.browseButton = browseButton;
    this.buttonsContainer = buttonsContainer;
    this.carouselBackground = carouselBackground;
    this.carouselDescription = carouselDescription;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
    this.metadata = metadata;
    this.overlayBackground = overlayBackground;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.watchlistButton = watchlistButton;
  }

  /**
   * Abstract, so the implementing class decides how a new view model, or null, reaches the bound
   * views.
   */
  public abstract void setViewModel(
      @Nullable EnhancedFeaturedModuleItemViewModel viewModel);

  @Nullable
  public EnhancedFeaturedModuleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModuleItemXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so this call gives the same result as the four-argument form
    // with DataBindingUtil's default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; parent also supplies the
    // root's layout params.
    return ViewDataBinding.<ModuleItemXlBinding>inflateInternal(inflater, R.layout.module_item_xl, parent, attachToParent, component);
  }

  @NonNull
  public static ModuleItemXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleItemXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ModuleItemXlBinding>inflateInternal(inflater, R.layout.module_item_xl, null, false, component);
  }

  @NonNull
  public static ModuleItemXlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleItemXlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on that id mapping to this class.
    return (ModuleItemXlBinding)bind(component, view, R.layout.module_item_xl);
  }
}
