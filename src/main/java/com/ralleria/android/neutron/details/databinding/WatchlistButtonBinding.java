/*
 * Base of the watchlist button binding: it holds the button's three views and the DetailsViewModel
 * they show, while a subclass provides setDetailsViewModel and the work of binding. Callers read
 * the view model through getDetailsViewModel and change it only through the setter.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.DetailsViewModel;

/**
 * Holds R.layout.watchlist_button, the details header's watchlist button (icon and label), and its
 * detailsViewModel.
 */
public abstract class WatchlistButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView watchlistButtonIcon;

  @NonNull
  public final TextView watchlistButtonLabel;

  @NonNull
  public final ConstraintLayout watchlistButtonRoot;

  @Bindable
  protected DetailsViewModel mDetailsViewModel;

  protected WatchlistButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView watchlistButtonIcon, TextView watchlistButtonLabel, ConstraintLayout watchlistButtonRoot) {
    // The subclass passes views it has already found in the inflated layout; this class only
    // stores them in its public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.watchlistButtonIcon = watchlistButtonIcon;
    this.watchlistButtonLabel = watchlistButtonLabel;
    this.watchlistButtonRoot = watchlistButtonRoot;
  }

  public abstract void setDetailsViewModel(@Nullable DetailsViewModel detailsViewModel);

  @Nullable
  public DetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }
}
