/*
 * Holds the icon and text views of a category element and inflates that layout through
 * ViewDataBinding with the default binding component. It declares no bindable variables, so
 * callers fill the two views directly.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.content.grid.hub.ui.R;

/** The binding of category_element: a browse category's icon and text. */
public abstract class CategoryElementBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null; the subclass locates both views by id.
   */
  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryText;

  protected CategoryElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIcon, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
  }

  @NonNull
  public static CategoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryElementBinding>inflateInternal(inflater, R.layout.category_element, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
