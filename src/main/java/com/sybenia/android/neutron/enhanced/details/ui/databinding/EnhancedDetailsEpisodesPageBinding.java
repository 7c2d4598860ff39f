/*
 * Holds typed references to the four child views of the episodes page layout and to the bound
 * episodes-page view model. It also offers static entry points that either inflate that layout or
 * attach to a view that is already inflated. Each entry point without a component argument
 * delegates to the variant that takes the default component, and that variant hands the layout
 * resource to the data binding library. The concrete subclass supplies setEpisodesPageViewModel
 * and the rebinding that pushes model values into these views.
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

import com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.enhanced.details.ui.R;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableEpisodesPageViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingView;

public abstract class EnhancedDetailsEpisodesPageBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views the subclass finds in the layout, and not
   * reassigned afterwards.
   */
  @NonNull
  public final RecyclerView episodesPageItems;

  @NonNull
  public final DialogShowingView errorDialog;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final PaladinFilter seasonPageItems;

  /**
   * Written by the subclass's setEpisodesPageViewModel and read when the views are rebound; null
   * until a model is set.
   */
  @Bindable
  protected BindableEpisodesPageViewModel mEpisodesPageViewModel;

  protected EnhancedDetailsEpisodesPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView episodesPageItems, DialogShowingView errorDialog,
      PaladinSpinnerOverlay progressOverlay, PaladinFilter seasonPageItems) {
    // The parent keeps the binding component and root view and sizes its LiveData observer slots
    // from _localFieldCount before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesPageItems = episodesPageItems;
    this.errorDialog = errorDialog;
    this.progressOverlay = progressOverlay;
    this.seasonPageItems = seasonPageItems;
  }

  /**
   * The implementation below stores the model and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setEpisodesPageViewModel(BindableEpisodesPageViewModel episodesPageViewModel);

  public BindableEpisodesPageViewModel getEpisodesPageViewModel() {
    return mEpisodesPageViewModel;
  }

  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the episodes page layout and returns the binding the library builds for it; root
    // supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<EnhancedDetailsEpisodesPageBinding>inflateInternal(inflater, R.layout.enhanced_details_episodes_page, root, attachToRoot, component);
  }

  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnhancedDetailsEpisodesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<EnhancedDetailsEpisodesPageBinding>inflateInternal(inflater, R.layout.enhanced_details_episodes_page, null, false, component);
  }

  public static EnhancedDetailsEpisodesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhancedDetailsEpisodesPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the episodes page layout, since the
    // library looks up the binding by that layout id.
    return (EnhancedDetailsEpisodesPageBinding)bind(component, view, R.layout.enhanced_details_episodes_page);
  }
}
