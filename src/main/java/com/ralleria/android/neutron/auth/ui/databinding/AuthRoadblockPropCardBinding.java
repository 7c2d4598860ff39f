/*
 * Gives typed access to the views of the roadblock card variant whose texts sit in their own
 * constraint group, each fixed at construction. It keeps a card view model of the same type as the
 * plain card's, so one model type can feed either layout.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Holds R.layout.auth_roadblock_prop_card, a roadblock card with a promo image over its texts. */
public abstract class AuthRoadblockPropCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headline;

  @NonNull
  public final android.widget.ImageView promoImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout propCardTextViews;

  @NonNull
  public final android.widget.TextView subheadline;

  /**
   * Starts as null; only a subclass writes it, and getViewModel reads it back.
   */
  @Bindable
  protected com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel mViewModel;

  /**
   * Stores the views handed over from the inflated layout; the fields are marked non-null, so none
   * should be null.
   */
  protected AuthRoadblockPropCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headline, android.widget.ImageView promoImage, androidx.constraintlayout.widget.ConstraintLayout propCardTextViews, android.widget.TextView subheadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.promoImage = promoImage;
    this.propCardTextViews = propCardTextViews;
    this.subheadline = subheadline;
  }

  public abstract void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel viewModel);

  @Nullable
  public com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel getViewModel() {
    return mViewModel;
  }
}
