/*
 * Fills a roadblock card from an AuthRoadblockCardViewModel: headline and subheadline text, a logo
 * and a promo image with their accessibility descriptions, and logo and subheadline bottom margins
 * taken from fraction resources. setViewModel and invalidateAll set bits in the shared mDirtyFlags
 * word and ask for a rebind, and executeBindings later reads and clears that word under the lock
 * and updates only the view groups whose bits are set. Bit 0x1 means a new view model, and bit 0x2
 * means a full refresh that also reapplies the margins. The view model is read once per pass and
 * not observed, so its later changes appear only after another setViewModel or invalidateAll.
 */
package com.ralleria.android.neutron.auth.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.auth.ui.BR;
import com.ralleria.android.neutron.auth.ui.R;

public class AuthRoadblockCardBindingImpl extends AuthRoadblockCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the gradient overlay by id so mapBindings puts it in slot 5, which the private
        // constructor casts to a plain View.
        sViewsWithIds.put(R.id.promoImageOverlayGradient, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthRoadblockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5: slot 0 is the root ConstraintLayout and slots 1 to 5 are the
        // card views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthRoadblockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here tracks no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view held for lookup during mapping, so the view tag is free once
        // mapping is done.
        this.headline.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promoImage.setTag(null);
        this.subheadline.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the margins are applied even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so only the full-refresh bit is left. Example:
                // 0x2 & 0x3 = 0x2 rebinds the text and images, and 0x2 & 0x2 also reapplies the
                // margins.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, from either the view-model flag or the full-refresh flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a full refresh already pending is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use, so a setter running
            // during this pass sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        com.sybenia.shared.android.util.text.IText viewModelBrandImageAccessibilityDescription = null;
        com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelPromoImageAccessibilityDescription = null;
        com.sybenia.shared.android.glide.integrationapi.ImageSource viewModelPromoImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local stays null, so the texts, images and
                // descriptions are bound to null.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel.promoImageAccessibilityDescription
                    viewModelPromoImageAccessibilityDescription = viewModel.getPromoImageAccessibilityDescription();
                    // read viewModel.promoImage
                    viewModelPromoImage = viewModel.getPromoImage();
                    // read viewModel.brandImageAccessibilityDescription
                    viewModelBrandImageAccessibilityDescription = viewModel.getBrandImageAccessibilityDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 runs this group for a new view model or for a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, viewModelTitle);
            // The logo passes a string URL in the third argument, while the promo image below
            // passes an ImageSource in the second.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.logo, null, viewModelLogo, null, null, null, null, null, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.logo, viewModelBrandImageAccessibilityDescription, null);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.promoImage, viewModelPromoImage, null, null, null, null, null, null, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.promoImage, viewModelPromoImageAccessibilityDescription, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheadline, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // getFraction with base and pbase of 1 returns the fraction unscaled, so a resource of
            // 12% gives 0.12.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.logo, this.logo.getResources().getFraction(R.fraction.auth_cards_roadblock_logo_margin_bottom, 1, 1), 0.0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.subheadline, this.subheadline.getResources().getFraction(R.fraction.auth_cards_roadblock_dot_indicator_margin_bottom, 1, 1), 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
