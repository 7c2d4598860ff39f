/*
 * Gives typed access to the three views of the more-like-this page layout (an item list, a spinner
 * overlay and an error dialog view) and to one bindable page view model. It offers the same
 * inflate and bind factories as the fragment binding, and the concrete subclass implements the
 * setter that turns model changes into view updates.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;

public abstract class EnhancedDetailsMoreLikeThisPageBinding extends ViewDataBinding {
  /**
   * The error dialog, list and spinner fields are final and assigned once in the constructor.
   */
  @NonNull
  public final DialogShowingView errorDialog;

  @NonNull
  public final RecyclerView moreLikeThisItems;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Null until setMoreLikeThisPageViewModel runs, and the getter returns it unchanged.
   */
  @Bindable
  protected BindableMoreLikeThisPageViewModel mMoreLikeThisPageViewModel;

  /**
   * Views arrive in a fixed parameter order that the subclass must match when it casts entries of
   * its mapped view array.
   */
  protected EnhancedDetailsMoreLikeThisPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialogShowingView errorDialog, RecyclerView moreLikeThisItems,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDialog = errorDialog;
    this.moreLikeThisItems = moreLikeThisItems;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setMoreLikeThisPageViewModel(
      @Nullable BindableMoreLikeThisPageViewModel moreLikeThisPageViewModel);

  @Nullable
  public BindableMoreLikeThisPageViewModel getMoreLikeThisPageViewModel() {
    return mMoreLikeThisPageViewModel;
  }

  /**
   * Uses the default component. Every inflate and bind overload here resolves to the
   * enhanced_details_more_like_this_page layout, so the cast to this type holds.
   */
  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (EnhancedDetailsMoreLikeThisPageBinding)ViewDataBinding.<EnhancedDetailsMoreLikeThisPageBinding>inflateInternal(inflater, R.layout.enhanced_details_more_like_this_page, parent, attachToParent, component);
  }

  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsMoreLikeThisPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EnhancedDetailsMoreLikeThisPageBinding)ViewDataBinding.<EnhancedDetailsMoreLikeThisPageBinding>inflateInternal(inflater, R.layout.enhanced_details_more_like_this_page, null, false, component);
  }

  /**
   * Attaches to an already inflated root of this layout rather than inflating new views.
   */
  public static EnhancedDetailsMoreLikeThisPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedDetailsMoreLikeThisPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnhancedDetailsMoreLikeThisPageBinding)bind(component, view, R.layout.enhanced_details_more_like_this_page);
  }
}
