/*
 * Base class for a tray row's binding: it keeps the two child views found in the inflated row and
 * the channel view model that is bound to them. The setter is abstract so that the subclass can
 * mark itself dirty and schedule a rebind whenever the model changes.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelItemViewModel;

/**
 * Holds the views of R.layout.multi_channel_item: a channel's logo and its "On now" label.
 */
public abstract class MultiChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mutlichannelItemImage;

  @NonNull
  public final TextView multichannelItemOnNow;

  /**
   * Read by the subclass in executeBindings. While it is null, the row gets no click listener and
   * no content description.
   */
  @Bindable
  protected MultiChannelItemViewModel mChannelItemViewModel;

  protected MultiChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mutlichannelItemImage, TextView multichannelItemOnNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mutlichannelItemImage = mutlichannelItemImage;
    this.multichannelItemOnNow = multichannelItemOnNow;
  }

  @Nullable
  public MultiChannelItemViewModel getChannelItemViewModel() {
    return mChannelItemViewModel;
  }

  public abstract void setChannelItemViewModel(@Nullable MultiChannelItemViewModel viewModel);
}
