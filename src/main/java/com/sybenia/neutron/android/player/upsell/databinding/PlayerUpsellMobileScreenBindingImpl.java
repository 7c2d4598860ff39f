/*
 * Keeps the mobile upsell card's views in step with a PlayerUpsellViewModel through four dirty
 * bits: 0x1 for the visibility LiveData, 0x2 for the promo LiveData, 0x4 for the view model and
 * 0x8 for a full refresh. The view model setter and onFieldChange set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object's lock, then runs only the
 * groups whose mask they hit. The constructor calls invalidateAll, so the first pass binds
 * everything.
 */
package com.sybenia.neutron.android.player.upsell.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.domain.model.ImageUsageType;
import com.quadafen.playplex.domain.model.Promo;
import com.quadafen.playplex.domain.model.PromoResourceLink;
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellViewModel;
import com.sybenia.neutron.android.player.upsell.BR;
import com.sybenia.neutron.android.player.upsell.R;
import com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt;

/**
 * Binds player_upsell_mobile_screen: the card shows while the view model is visible; the promo
 * gives the header, the description, the button's label, the logo (its logo image) and the
 * background (its other first image); the button and the close button report their clicks.
 */
public class PlayerUpsellMobileScreenBindingImpl extends PlayerUpsellMobileScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 root, 1 background, 2 logo, 3 header, 4 description, 5 button, 6 close button.
    // Local fields: 0 the visibility, 1 the promo.
    sIncludes = null;
    // mapBindings finds each of these ids under the root and stores the view at the paired index
    // of an array of 7, the size the constructor asks for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upsell_background, 1);
    sViewsWithIds.put(R.id.upsell_promo_logo, 2);
    sViewsWithIds.put(R.id.upsell_header, 3);
    sViewsWithIds.put(R.id.upsell_description, 4);
    sViewsWithIds.put(R.id.upsell_action_button, 5);
    sViewsWithIds.put(R.id.upsell_close_button, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public PlayerUpsellMobileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PlayerUpsellMobileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields, the visibility and promo LiveData that ids 0 and 1
    // refer to in onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2,
        (android.widget.Button) bindings[5],
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageButton) bindings[6],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.ImageView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.upsellEndcardViewModel == variableId) {
      setUpsellEndcardViewModel((PlayerUpsellViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUpsellEndcardViewModel(@Nullable PlayerUpsellViewModel upsellEndcardViewModel) {
    this.mUpsellEndcardViewModel = upsellEndcardViewModel;
    synchronized(this) {
      // 0x4 falls in all three masks (0xd, 0xe, 0xc), so a new view model re-runs visibility,
      // promo and listener binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.upsellEndcardViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change to LiveData 0 or 1 sets bit 1 << id, 0x1 or 0x2, and returning true lets the base
    // class schedule a rebind; any other id marks nothing.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing in one locked step means a change made during this pass sets fresh
      // bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PlayerUpsellViewModel viewModel = mUpsellEndcardViewModel;
    // 0xd is 0x1 | 0x4 | 0x8: a visibility change, a new view model or a full refresh.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Boolean> visible = viewModel != null ? viewModel.getVisible() : null;
      // Moves the slot 0 observer onto this LiveData, or drops it when there is none, so later
      // value changes come back through onFieldChange.
      updateLiveDataRegistration(0, visible);
      // safeUnbox turns a missing view model, LiveData or value into false, so the card stays GONE
      // until visible holds true.
      this.mboundView0.setVisibility(safeUnbox(visible != null ? visible.getValue() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      LiveData<Promo> promoData = viewModel != null ? viewModel.getPromo() : null;
      updateLiveDataRegistration(1, promoData);
      Promo promo = promoData != null ? promoData.getValue() : null;
      PromoResourceLink button = promo != null ? promo.getPrimaryButton() : null;
      this.upsellHeader.setText(promo != null ? promo.getHeaderText() : null);
      this.upsellDescription.setText(promo != null ? promo.getDescription() : null);
      this.upsellActionButton.setText(button != null ? button.getCopy() : null);
      String logo = null;
      String background = null;
      if (promo != null) {
        // The first HERO_LOGO image gives the logo and the first image of any other type gives the
        // background: for images [other A, HERO_LOGO B, HERO_LOGO C, other D] the logo is B's URL
        // and the background A's.
        for (Image image : promo.getImages()) {
          if (image.getImageUsageType() == ImageUsageType.HERO_LOGO) {
            if (logo == null) logo = image.getUrl();
          } else if (background == null) {
            background = image.getUrl();
          }
        }
      }
      ImageViewBindingAdaptersKt._bindImageUrl(this.upsellPromoLogo, null, logo, null, null, null, null, null, null, null, null, null, null, null, null);
      ImageViewBindingAdaptersKt._bindImageUrl(this.upsellBackground, null, background, null, null, true, null, null, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Only 0x4 or 0x8 reach here, so the listeners change only with the view model; a null view
      // model removes them.
      this.upsellActionButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickthroughButtonClick());
      this.upsellCloseButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onCloseButtonClick());
    }
  }
}
