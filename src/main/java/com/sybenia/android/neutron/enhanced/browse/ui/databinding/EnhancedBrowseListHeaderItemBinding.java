/*
 * Base binding of the list header layout: it holds the title that a subclass's setTitle stores and
 * getTitle reads back, and inflate builds the layout and returns its binding cast to this type.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.browse.ui.R;

/** Binding of the enhanced_browse_list_header_item layout: the title above the rows. */
public abstract class EnhancedBrowseListHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  protected EnhancedBrowseListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EnhancedBrowseListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout under the default binding component; attachToRoot
    // decides whether the new view is added to root or only takes its layout params.
    return ViewDataBinding.<EnhancedBrowseListHeaderItemBinding>inflateInternal(inflater, R.layout.enhanced_browse_list_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
