/*
 * Declares the typed binding for the roadblock layout. It keeps the bindable view model field,
 * which the generated subclass fills and reads, and it inflates the layout with the data binding
 * library's default component.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.auth.ui.R;

/** Holds R.layout.fragment_auth_roadblock, the roadblock that a signed-out user meets first. */
public abstract class FragmentAuthRoadblockBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read by getViewModel and by executeBindings.
   * It is null until a model is set, and in that case every view is bound to empty values.
   */
  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockViewModel mViewModel;

  protected FragmentAuthRoadblockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind.
   * FragmentAuthRoadblockBindingImpl does both.
   */
  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthRoadblockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so any component set through DataBindingUtil
    // also applies to this layout.
    return ViewDataBinding.<FragmentAuthRoadblockBinding>inflateInternal(inflater, R.layout.fragment_auth_roadblock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
