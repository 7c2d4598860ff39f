/*
 * Holds typed references to the views of the enhanced_details_fragment layout, plus the four
 * bindable variables that the layout's expressions read, and offers static factories that either
 * inflate that layout or attach to an already inflated one. A concrete subclass supplies the four
 * setters, and each getter here returns the protected field for its variable. Callers inflate or
 * bind first, then hand in the view models, the error drawable and the quick-access strategy.
 * After that, ViewDataBinding refreshes the views, and code reaches views through the public final
 * fields rather than by id lookup.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessStrategy;
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton;
import com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton;
import com.sybenia.android.neutron.ds20.ui.progressbar.PaladinProgressBar;
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs;
import com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView;
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.enhanced.details.EnhancedDetailsViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel;
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable;

public abstract class EnhancedDetailsFragmentBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding always refers to the
   * views of the single layout instance it was created from.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final Barrier buttonsBottomBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  /**
   * This is a ViewStubProxy rather than a view, because the stub's content exists only after the
   * stub is inflated, so code must go through the proxy instead of expecting a ready view.
   */
  @NonNull
  public final ViewStubProxy mediaRouteButtonStub;

  @NonNull
  public final PaladinIconButton myListButton;

  @NonNull
  public final PaladinButton playButton;

  @NonNull
  public final PaladinProgressBar progressBar;

  @NonNull
  public final Barrier progressBarBarrier;

  @NonNull
  public final PaladinIconButton restartButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PaladinLinkTextView seeLess;

  @NonNull
  public final PaladinLinkTextView seeMore;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final PaladinTabs tabs;

  @NonNull
  public final PaladinTertiaryDataView tertiaryData;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final PaladinToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final PaladinButton trailerButton;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected ErrorDrawable mErrorDrawable;

  @Bindable
  protected EnhancedDetailsViewModel mViewModel;

  @Bindable
  protected QuickAccessStrategy mQuickAccessStrategy;

  @Bindable
  protected BindablePagesViewModel mBindablePagesViewModel;

  /**
   * Takes the views in the same order as the fields and passes the binding component, the root and
   * the count of observed local fields to ViewDataBinding. Reordering parameters would silently
   * swap views of the same type, such as the two guidelines or the four barriers.
   */
  protected EnhancedDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier buttonsBarrier, Barrier buttonsBottomBarrier,
      TextView description, Guideline endGuideline, TextView episodeTitle, ImageView image,
      ImageView logo, ViewStubProxy mediaRouteButtonStub, PaladinIconButton myListButton,
      PaladinButton playButton, PaladinProgressBar progressBar, Barrier progressBarBarrier,
      PaladinIconButton restartButton, NestedScrollView scrollView, PaladinLinkTextView seeLess,
      PaladinLinkTextView seeMore, Guideline startGuideline, PaladinTabs tabs,
      PaladinTertiaryDataView tertiaryData, TextView title, Barrier titleBarrier,
      PaladinToolbar toolbar, TextView toolbarTitle, PaladinButton trailerButton,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.buttonsBottomBarrier = buttonsBottomBarrier;
    this.description = description;
    this.endGuideline = endGuideline;
    this.episodeTitle = episodeTitle;
    this.image = image;
    this.logo = logo;
    this.mediaRouteButtonStub = mediaRouteButtonStub;
    this.myListButton = myListButton;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.progressBarBarrier = progressBarBarrier;
    this.restartButton = restartButton;
    this.scrollView = scrollView;
    this.seeLess = seeLess;
    this.seeMore = seeMore;
    this.startGuideline = startGuideline;
    this.tabs = tabs;
    this.tertiaryData = tertiaryData;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.trailerButton = trailerButton;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass can record the new value and schedule a rebind. A null value is
   * accepted, as it is by the other three setters.
   */
  public abstract void setErrorDrawable(@Nullable ErrorDrawable errorDrawable);

  @Nullable
  public ErrorDrawable getErrorDrawable() {
    return mErrorDrawable;
  }

  public abstract void setViewModel(@Nullable EnhancedDetailsViewModel viewModel);

  @Nullable
  public EnhancedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQuickAccessStrategy(@Nullable QuickAccessStrategy quickAccessStrategy);

  @Nullable
  public QuickAccessStrategy getQuickAccessStrategy() {
    return mQuickAccessStrategy;
  }

  public abstract void setBindablePagesViewModel(@Nullable BindablePagesViewModel bindablePagesViewModel);

  @Nullable
  public BindablePagesViewModel getBindablePagesViewModel() {
    return mBindablePagesViewModel;
  }

  /**
   * Uses the default binding component. With attachToParent true the inflated root is added to
   * parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload with a parent ends here, and every overload without one ends in its
   * sibling below. Both pass the fixed layout resource, so the cast from the generic result to
   * this type holds.
   */
  @Deprecated
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (EnhancedDetailsFragmentBinding)ViewDataBinding.<EnhancedDetailsFragmentBinding>inflateInternal(inflater, R.layout.enhanced_details_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root view themselves.
   */
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EnhancedDetailsFragmentBinding)ViewDataBinding.<EnhancedDetailsFragmentBinding>inflateInternal(inflater, R.layout.enhanced_details_fragment, null, false, component);
  }

  public static EnhancedDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnhancedDetailsFragmentBinding)bind(component, view, R.layout.enhanced_details_fragment);
  }
}
