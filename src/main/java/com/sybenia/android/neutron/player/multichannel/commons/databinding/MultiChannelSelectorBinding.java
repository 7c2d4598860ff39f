/*
 * Base class for the selector binding: it holds the button and the tray found in the inflated
 * layout, plus the current selector view model. The setter is abstract so that the implementation
 * can schedule a rebind. MultiChannelSelectorInflaterImpl reaches that setter through setVariable,
 * not through this typed method.
 */
package com.sybenia.android.neutron.player.multichannel.commons.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel;

/**
 * Holds the views of R.layout.multi_channel_selector: the channels button and the tray of channels.
 */
public abstract class MultiChannelSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveVideoControlsShowChannels;

  @NonNull
  public final RecyclerView multichannelTray;

  /**
   * Null until the inflater sets it, so the getter below can return null.
   */
  @Bindable
  protected MultiChannelSelectorViewModel mMultiChannelSelectorViewModel;

  protected MultiChannelSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView liveVideoControlsShowChannels, RecyclerView multichannelTray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveVideoControlsShowChannels = liveVideoControlsShowChannels;
    this.multichannelTray = multichannelTray;
  }

  @Nullable
  public MultiChannelSelectorViewModel getMultiChannelSelectorViewModel() {
    return mMultiChannelSelectorViewModel;
  }

  public abstract void setMultiChannelSelectorViewModel(@Nullable MultiChannelSelectorViewModel viewModel);
}
