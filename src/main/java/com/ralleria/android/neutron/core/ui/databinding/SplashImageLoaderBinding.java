/*
 * This abstract base holds the two views of the splash image loader layout, which the
 * implementation passes in after looking them up. The layout has no variables to set.
 */
package com.ralleria.android.neutron.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout splash_image_loader: the splash logo and its progress bar. */
public abstract class SplashImageLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  protected SplashImageLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.progressBar = progressBar;
  }
}
