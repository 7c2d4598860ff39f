/*
 * Declares the view references and bindable variables of the browse layout, plus a static inflate
 * that builds the binding through ViewDataBinding's internal inflater. Subclasses must implement
 * the two setters; the getters only return the stored field. The four view fields are set once in
 * the constructor and are non-null.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableBrowseViewModel;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/** The binding of browse_fragment: the toolbar, the categories, the items' grid, the spinner and the fetch error dialog. */
public abstract class BrowseFragmentBinding extends ViewDataBinding {
  /**
   * Holds the category views; the implementation clears and refills it whenever a new view model
   * is bound.
   */
  @NonNull
  public final LinearLayout categoriesContainer;

  @NonNull
  public final RecyclerView contentGridHubItems;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Assigned through setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BindableBrowseViewModel mViewModel;

  /**
   * The fetch error dialog's config has its own setter and dirty bit, so it can change without
   * rebinding the view model.
   */
  @Bindable
  protected DialogUiConfig mFetchErrorDialogUiConfig;

  protected BrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoriesContainer, RecyclerView contentGridHubItems, PaladinToolbar paladinToolbar,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesContainer = categoriesContainer;
    this.contentGridHubItems = contentGridHubItems;
    this.paladinToolbar = paladinToolbar;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable BindableBrowseViewModel viewModel);

  @Nullable
  public BindableBrowseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getFetchErrorDialogUiConfig() {
    return mFetchErrorDialogUiConfig;
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so whatever component was set with
    // setDefaultComponent is the one these bindings use.
    return ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
