/*
 * Base binding of the episode card layout on a details page. It keeps the card's
 * EnhancedPageItemViewModel in a protected field that subclasses set and
 * getEnhancedDetailsPageItemViewModel returns. inflate creates a fresh view for the layout, while
 * bind attaches a binding to a view that already holds that layout.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel;
import com.sybenia.android.neutron.enhanced.details.ui.R;

/** Binding of the enhanced_details_page_episode_item layout: one card of a details page, bound to its item view model. */
public abstract class EnhancedDetailsPageEpisodeItemBinding extends ViewDataBinding {
  @Bindable
  protected EnhancedPageItemViewModel mEnhancedDetailsPageItemViewModel;

  protected EnhancedDetailsPageEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnhancedDetailsPageItemViewModel(@Nullable EnhancedPageItemViewModel enhancedDetailsPageItemViewModel);

  @Nullable
  public EnhancedPageItemViewModel getEnhancedDetailsPageItemViewModel() {
    return mEnhancedDetailsPageItemViewModel;
  }

  @NonNull
  public static EnhancedDetailsPageEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EnhancedDetailsPageEpisodeItemBinding>inflateInternal(inflater, R.layout.enhanced_details_page_episode_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EnhancedDetailsPageEpisodeItemBinding bind(@NonNull View view) {
    // The view must have been inflated from enhanced_details_page_episode_item; the static
    // ViewDataBinding.bind result is cast to this type.
    return (EnhancedDetailsPageEpisodeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enhanced_details_page_episode_item);
  }
}
