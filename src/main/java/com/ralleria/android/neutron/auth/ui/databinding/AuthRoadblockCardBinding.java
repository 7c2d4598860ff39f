/*
 * Gives typed access to one card's text, image and overlay views, fixed once at construction, and
 * keeps the card view model the layout binds to. A subclass supplies the setter, and the getter
 * here reads the stored value back.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.auth_roadblock_card, one card of the roadblock's cards. */
public abstract class AuthRoadblockCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.ImageView promoImage;

  @NonNull
  public final android.view.View promoImageOverlayGradient;

  @NonNull
  public final android.widget.TextView subheadline;

  /**
   * Protected, so only a subclass writes it; it stays null until a view model is set.
   */
  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout, and passes the root and the
   * observer-slot count on to the base binding.
   */
  protected AuthRoadblockCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headline, android.widget.ImageView logo, android.widget.ImageView promoImage, android.view.View promoImageOverlayGradient, android.widget.TextView subheadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.logo = logo;
    this.promoImage = promoImage;
    this.promoImageOverlayGradient = promoImageOverlayGradient;
    this.subheadline = subheadline;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel getViewModel() {
    return mViewModel;
  }
}
