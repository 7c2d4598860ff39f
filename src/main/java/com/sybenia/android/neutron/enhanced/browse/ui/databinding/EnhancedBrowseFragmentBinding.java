/*
 * Declares the browse screen's binding: it exposes the list, the root constraint layout, the
 * filter row and the progress overlay as typed fields, holds the screen's bindable view model, and
 * inflates enhanced_browse_fragment. A subclass receives the views found in the inflated tree and
 * decides what the view model drives.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;

/** Binding of the enhanced_browse_fragment layout: the enhanced browse screen's filters, its list, its progress and its error, bound to the screen's view model. */
public abstract class EnhancedBrowseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView browseItems;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter filterItems;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay progressOverlay;

  @Bindable
  protected com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel mViewModel;

  /**
   * Each view is stored once in a final field, so the fields keep the same views for the binding's
   * life; _localFieldCount sizes the base's table of observed fields.
   */
  protected EnhancedBrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView browseItems, androidx.constraintlayout.widget.ConstraintLayout coordinatorLayout, com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter filterItems, com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseItems = browseItems;
    this.coordinatorLayout = coordinatorLayout;
    this.filterItems = filterItems;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel viewModel);

  @Nullable
  public com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EnhancedBrowseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false the caller attaches
    // getRoot() itself, for example by returning it from a fragment's onCreateView.
    return ViewDataBinding.<EnhancedBrowseFragmentBinding>inflateInternal(inflater, R.layout.enhanced_browse_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
