/*
 * Declares the binding for see_all_toolbar_content, which exposes no views and one variable, an
 * MvpdBrandingViewModel. A subclass implements the setter, getMvpdBrandingViewModel reads the
 * stored field, and bind wraps an already inflated view with DataBindingUtil's default component.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel;

/** Binding for see_all_toolbar_content: a see-all toolbar's content, given the TV provider's branding. */
public abstract class SeeAllToolbarContentBinding extends ViewDataBinding {
  @Bindable
  protected MvpdBrandingViewModel mMvpdBrandingViewModel;

  protected SeeAllToolbarContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Any subclass must store the model into mMvpdBrandingViewModel, since the getter only reads
   * that field.
   */
  public abstract void setMvpdBrandingViewModel(@Nullable MvpdBrandingViewModel mvpdBrandingViewModel);

  @Nullable
  public MvpdBrandingViewModel getMvpdBrandingViewModel() {
    return mMvpdBrandingViewModel;
  }

  @NonNull
  public static SeeAllToolbarContentBinding bind(@NonNull View view) {
    return (SeeAllToolbarContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.see_all_toolbar_content);
  }
}
