/*
 * Declares the item layout's binding: the image view it exposes and its one variable, the item's
 * view model, which the generated implementation pushes into that view.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.internal.common.ContentGridHubItemViewModel;

/** The binding of content_grid_hub_item: an item's image in the grid, which a click opens. */
public abstract class ContentGridHubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView item;

  /**
   * Holds the last view model given to the subclass setter; the getter below returns null until
   * one is set.
   */
  @Bindable
  protected ContentGridHubItemViewModel mContentGridHubItemViewModel;

  protected ContentGridHubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  /**
   * In ContentGridHubItemBindingImpl, this stores the model and schedules a rebind.
   */
  public abstract void setContentGridHubItemViewModel(
      @Nullable ContentGridHubItemViewModel contentGridHubItemViewModel);

  @Nullable
  public ContentGridHubItemViewModel getContentGridHubItemViewModel() {
    return mContentGridHubItemViewModel;
  }
}
