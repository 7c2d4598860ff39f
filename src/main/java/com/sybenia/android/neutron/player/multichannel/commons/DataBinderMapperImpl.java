/*
 * Returns a binding for the selector and tray-row layouts, and turns a root tag back into its
 * layout id. getDataBinder checks the layout id first, then requires the inflated root's tag to be
 * that layout's "_0" tag. A view inflated from a different layout therefore throws instead of
 * being bound with the wrong views.
 */
package com.sybenia.android.neutron.player.multichannel.commons;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.player.multichannel.commons.databinding.MultiChannelItemBindingImpl;
import com.sybenia.android.neutron.player.multichannel.commons.databinding.MultiChannelSelectorBindingImpl;

/**
 * Maps the multichannel selector's two layouts, the selector and a channel of its tray, to their
 * bindings. Other layouts get null or 0, so that other mappers handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout returns before the tag is read, so its views need no tag at all.
    if (layoutId != R.layout.multi_channel_selector && layoutId != R.layout.multi_channel_item) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.multi_channel_selector) {
      // Equality is exact: a tag for another layout, or any other tag string, reaches the
      // IllegalArgumentException below.
      if ("layout/multi_channel_selector_0".equals(tag)) {
        return new MultiChannelSelectorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for multi_channel_selector is invalid. Received: " + tag);
    }
    if ("layout/multi_channel_item_0".equals(tag)) {
      return new MultiChannelItemBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for multi_channel_item is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several root views, so the array form returns null for every
    // id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/multi_channel_selector_0".equals(tag)) return R.layout.multi_channel_selector;
    if ("layout/multi_channel_item_0".equals(tag)) return R.layout.multi_channel_item;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper names no BR ids, so every id maps to null.
    return null;
  }
}
