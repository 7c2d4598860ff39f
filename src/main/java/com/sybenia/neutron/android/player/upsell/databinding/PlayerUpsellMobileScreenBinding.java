/*
 * Declares the binding for the player's upsell end card layout: the view fields are set once in
 * the constructor, and the view model is a bindable field that subclasses fill in through the
 * abstract setter.
 */
package com.sybenia.neutron.android.player.upsell.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel;

/**
 * Holds R.layout.player_upsell_mobile_screen, the player's upsell end card, and its view model.
 */
public abstract class PlayerUpsellMobileScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button upsellActionButton;

  @NonNull
  public final ImageView upsellBackground;

  @NonNull
  public final ImageButton upsellCloseButton;

  @NonNull
  public final TextView upsellDescription;

  @NonNull
  public final TextView upsellHeader;

  @NonNull
  public final ImageView upsellPromoLogo;

  @Bindable
  protected PlayerUpsellViewModel mUpsellEndcardViewModel;

  /**
   * The root view and local field count go to ViewDataBinding; each child view is stored as given
   * and is annotated non-null.
   */
  protected PlayerUpsellMobileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button upsellActionButton, ImageView upsellBackground, ImageButton upsellCloseButton,
      TextView upsellDescription, TextView upsellHeader, ImageView upsellPromoLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upsellActionButton = upsellActionButton;
    this.upsellBackground = upsellBackground;
    this.upsellCloseButton = upsellCloseButton;
    this.upsellDescription = upsellDescription;
    this.upsellHeader = upsellHeader;
    this.upsellPromoLogo = upsellPromoLogo;
  }

  @Nullable
  public PlayerUpsellViewModel getUpsellEndcardViewModel() {
    return mUpsellEndcardViewModel;
  }

  public abstract void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel);
}
