/*
 * Binds the manage_watchlist_item layout to a ManageWatchlistItemViewModel. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view model setter, which writes the shared protected field that the getter
 * reads back.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistItemViewModel;
import com.sybenia.android.neutron.manage.watchlist.ui.R;

public abstract class ManageWatchlistItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item;

  /**
   * Written by the subclass setter and read by getManageWatchlistItemViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected ManageWatchlistItemViewModel mManageWatchlistItemViewModel;

  protected ManageWatchlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ImageView arrives already found in the inflated hierarchy; this constructor only keeps
    // the reference.
    this.item = item;
  }

  public abstract void setManageWatchlistItemViewModel(
      @Nullable ManageWatchlistItemViewModel manageWatchlistItemViewModel);

  @Nullable
  public ManageWatchlistItemViewModel getManageWatchlistItemViewModel() {
    return mManageWatchlistItemViewModel;
  }

  @NonNull
  public static ManageWatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with a null root it is only
    // inflated.
    return ViewDataBinding.<ManageWatchlistItemBinding>inflateInternal(inflater, R.layout.manage_watchlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageWatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageWatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ManageWatchlistItemBinding>inflateInternal(inflater, R.layout.manage_watchlist_item, null, false, component);
  }

  @NonNull
  public static ManageWatchlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageWatchlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from manage_watchlist_item.
    return (ManageWatchlistItemBinding)bind(component, view, R.layout.manage_watchlist_item);
  }
}
