/*
 * Declares the four bindable variables of the details layout with pages. Getters live here, and
 * setters are left to a subclass such as FragmentDetailsBindingImpl. inflate builds the layout
 * through the default binding component.
 */
package com.ralleria.android.neutron.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.details.DetailsDrawables;
import com.ralleria.android.neutron.details.DetailsViewModel;
import com.ralleria.android.neutron.details.PagesViewModel;
import com.ralleria.android.neutron.details.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

/**
 * Holds R.layout.fragment_details, the details of an item with pages, and its four variables.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  /**
   * Its setter in FragmentDetailsBindingImpl invalidates the whole binding, so the header and the
   * watchlist button rebind.
   */
  @Bindable
  protected DetailsViewModel mDetailsViewModel;

  @Bindable
  protected MvpdBrandingViewModel mMvpdBrandingViewModel;

  /**
   * FragmentDetailsBindingImpl wires pages only once per instance, so setting the same one again
   * changes nothing in the pager.
   */
  @Bindable
  protected PagesViewModel mPagesViewModel;

  /**
   * Supplies the header overlay passed to the key image binding; null passes no overlay.
   */
  @Bindable
  protected DetailsDrawables mDrawables;

  /**
   * FragmentDetailsBindingImpl passes DetailsHeaderViews.FIELD_COUNT, one slot per observed header
   * value.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailsViewModel(@Nullable DetailsViewModel detailsViewModel);

  @Nullable
  public DetailsViewModel getDetailsViewModel() {
    return mDetailsViewModel;
  }

  public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

  @Nullable
  public MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  public abstract void setPagesViewModel(@Nullable PagesViewModel pagesViewModel);

  @Nullable
  public PagesViewModel getPagesViewModel() {
    return mPagesViewModel;
  }

  public abstract void setDrawables(@Nullable DetailsDrawables drawables);

  @Nullable
  public DetailsDrawables getDrawables() {
    return mDrawables;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflateInternal returns the binding class for fragment_details. The parent lends layout
    // parameters even when attachToParent is false.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
