/*
 * Holds the views of manage_watchlist_fragment and the three layout variables the screen fills:
 * the view model and the dialog settings for fetch and delete errors. The setters are abstract and
 * left to the concrete binding of this layout, while the getters only read the protected fields,
 * so they return null until a value has been stored there. A caller inflates through inflate, sets
 * the variables and a lifecycle owner, and then uses the view fields directly.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.ds20.ui.link.PaladinLink;
import com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay;
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.sybenia.android.neutron.manage.watchlist.ui.R;
import com.sybenia.android.neutron.manage.watchlist.ui.internal.BindableManageWatchlistViewModel;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/** The binding of manage_watchlist_fragment: the watchlist grid, its edit/done links, the empty screen and dialogs. */
public abstract class ManageWatchlistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PaladinLink doneButton;

  @NonNull
  public final PaladinLink editButton;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final AppCompatImageView emptyWatchlistImage;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final PaladinSpinnerOverlay progressOverlay;

  @NonNull
  public final RecyclerView watchlistItems;

  /**
   * Bindable marks these fields as observable properties of the binding that the layout's
   * expressions read; each stays null until it is set.
   */
  @Bindable
  protected BindableManageWatchlistViewModel mViewModel;

  @Bindable
  protected DialogUiConfig mFetchErrorDialogUiConfig;

  @Bindable
  protected DialogUiConfig mDeleteErrorDialogUiConfig;

  /**
   * The views arrive already resolved from the inflated tree, so the constructor only stores them
   * once ViewDataBinding has done its own setup with the component, root and local field count.
   */
  protected ManageWatchlistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaladinLink doneButton, PaladinLink editButton, TextView emptySubtitle, TextView emptyTitle,
      AppCompatImageView emptyWatchlistImage, PaladinToolbar paladinToolbar,
      PaladinSpinnerOverlay progressOverlay, RecyclerView watchlistItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.editButton = editButton;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyWatchlistImage = emptyWatchlistImage;
    this.paladinToolbar = paladinToolbar;
    this.progressOverlay = progressOverlay;
    this.watchlistItems = watchlistItems;
  }

  /**
   * ManageWatchlistFragment calls this once in onCreateView with its viewModels() instance.
   */
  public abstract void setViewModel(@Nullable BindableManageWatchlistViewModel viewModel);

  @Nullable
  public BindableManageWatchlistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The fragment fills this and the delete config from ErrorDialogUiConfigFactory, so the layout's
   * dialogs read their settings from these variables.
   */
  public abstract void setFetchErrorDialogUiConfig(@Nullable DialogUiConfig fetchErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getFetchErrorDialogUiConfig() {
    return mFetchErrorDialogUiConfig;
  }

  public abstract void setDeleteErrorDialogUiConfig(@Nullable DialogUiConfig deleteErrorDialogUiConfig);

  @Nullable
  public DialogUiConfig getDeleteErrorDialogUiConfig() {
    return mDeleteErrorDialogUiConfig;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, as the fragment passes
   * it, the root is returned without being added to the container, and the fragment manager
   * attaches it.
   */
  @NonNull
  public static ManageWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ManageWatchlistFragmentBinding>inflateInternal(inflater, R.layout.manage_watchlist_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
