/*
 * Gives typed access to the failure screen's views, including the back and more-info controls and
 * the toolbar. It keeps two bindable inputs, the failure view model and a flag for enhanced
 * navigation. Subclass setters write both, and the getters here read them back.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.fragment_auth_fail, the sign-in failure screen. */
public abstract class FragmentAuthFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.Button moreInfoButton;

  @NonNull
  public final com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar;

  /**
   * Defaults to false until a subclass stores a value; unlike the view model, it is a primitive
   * and can never be null.
   */
  @Bindable
  protected boolean mEnhancedNavigationEnabled;

  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel mViewModel;

  /**
   * Stores the views passed from the inflated layout; the super call ties the binding to its root
   * and reserves the observer slots.
   */
  protected FragmentAuthFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.TextView body, android.widget.TextView description, android.widget.ImageView image, android.widget.Button moreInfoButton, com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar paladinToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.body = body;
    this.description = description;
    this.image = image;
    this.moreInfoButton = moreInfoButton;
    this.paladinToolbar = paladinToolbar;
  }

  public abstract void setEnhancedNavigationEnabled(boolean enhancedNavigationEnabled);

  public boolean getEnhancedNavigationEnabled() {
    return mEnhancedNavigationEnabled;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.error.AuthFailViewModel getViewModel() {
    return mViewModel;
  }
}
