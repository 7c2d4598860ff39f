/*
 * Declares the binding for fragment_license: public handles on the license text view, the toolbar
 * and the scroll container, plus the bindable LicenseViewModel slot. Every static inflate and bind
 * method routes through ViewDataBinding, and each overload without a component uses
 * DataBindingUtil's default one. The concrete subclass, chosen by DataBinderMapperImpl from the
 * view tag, does the actual binding.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar;
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel;
import com.ralleria.android.neutron.foss.ui.R;

public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView licenseContent;

  @NonNull
  public final PaladinToolbar paladinToolbar;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * This field is written by the subclass's setViewModel and read back by getViewModel, and it
   * stays null until a model is set.
   */
  @Bindable
  protected LicenseViewModel mViewModel;

  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseContent, PaladinToolbar paladinToolbar, NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseContent = licenseContent;
    this.paladinToolbar = paladinToolbar;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setViewModel(@Nullable LicenseViewModel viewModel);

  @Nullable
  public LicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_license and must carry the tag
    // layout/fragment_license_0; DataBinderMapperImpl throws for a different or missing tag.
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }
}
