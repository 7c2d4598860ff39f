/*
 * This is the abstract binding for the splash layout. It holds the two views the implementation
 * finds in the layout, plus the view model variable. Subclasses implement the setter so that it
 * records the value and schedules a rebind.
 */
package com.ralleria.android.neutron.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.core.ui.splash.SplashViewModel;

/** Binding of layout activity_splash: the splash logo and its progress bar, with the splash view model. */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is read back by getViewModel and written by setViewModel in the implementation.
   * Marking it bindable lets a change be announced with BR.viewModel.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementations
   * pass 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
