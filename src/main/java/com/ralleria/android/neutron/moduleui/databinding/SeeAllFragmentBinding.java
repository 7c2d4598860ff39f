/*
 * Holds the see-all layout's views (its container, item grid and module title) and its two bound
 * variables, a layout manager and a module view model. Subclasses implement the setters and the
 * rebinding. The getters return whatever was last set, or null before that, and inflate is the way
 * in from a fragment.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.android.neutron.moduleui.R;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

/**
 * Binding of R.layout.see_all_fragment: a module's title over the grid of its items.
 */
public abstract class SeeAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView module;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected ModuleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the three views come
   * from the inflated layout in this order.
   */
  protected SeeAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView items, TextView module) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.items = items;
    this.module = module;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setViewModel(@Nullable ModuleViewModel viewModel);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public ModuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SeeAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding with the default binding component; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SeeAllFragmentBinding>inflateInternal(inflater, R.layout.see_all_fragment, root,
        attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
