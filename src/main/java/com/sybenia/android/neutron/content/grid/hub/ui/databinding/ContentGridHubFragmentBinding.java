/*
 * Declares the views and bindable variables of the content grid hub layout and inflates it through
 * ViewDataBinding with the default binding component. The view model and dialog config live in
 * protected fields that subclasses set and the getters return. The three view fields are final and
 * non-null. Unlike the browse binding, it exposes a collapsing toolbar and has no categories
 * container.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sybenia.android.neutron.content.grid.hub.ui.R;
import com.sybenia.android.neutron.content.grid.hub.ui.internal.BindableContentGridHubViewModel;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/** The binding of content_grid_hub_fragment: the titled app bar, the items' grid, the empty screen, the spinner and the fetch error dialog. */
public abstract class ContentGridHubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contentGridHubItems;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  /**
   * Returned as is by getViewModel, and null until setViewModel runs.
   */
  @Bindable
  protected BindableContentGridHubViewModel mViewModel;

  /**
   * Has its own setter, separate from the view model, so the dialog's config can be set on its
   * own.
   */
  @Bindable
  protected DialogUiConfig mFetchErrorDialogUiConfig;

  protected ContentGridHubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView contentGridHubItems,
      PaladinSpinnerOverlay progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.contentGridHubItems = contentGridHubItems;
    this.progressOverlay = progressOverlay;
  }

  public abstract void setViewModel(@Nullable BindableContentGridHubViewModel viewModel);

  @Nullable
  public BindableContentGridHubViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getFetchErrorDialogUiConfig() {
    return mFetchErrorDialogUiConfig;
  }

  @NonNull
  public static ContentGridHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil's default component, so any component set with
    // setDefaultComponent applies to these bindings.
    return ViewDataBinding.<ContentGridHubFragmentBinding>inflateInternal(inflater, R.layout.content_grid_hub_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
