/*
 * Connects a full-screen layout (title, accept button, review button and a footer) to two view
 * models by turning each one into a click action for its button. A setter stores a view model,
 * sets one dirty bit and requests a rebind. executeBindings copies and clears the bits under the
 * lock, rebuilds only the actions whose view model changed, and applies the fraction-based bottom
 * margins only on a full invalidate. No observable fields are registered, so onFieldChange never
 * causes a rebind.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.bala.ui.BR;
import com.ralleria.android.neutron.bala.ui.R;

/**
 * Dirty bits follow the flag mapping after the class: 0x1 is the review model, 0x2 the accept
 * model, and 0x4 a full rebind.
 */
public class BalaMainFragmentBindingImpl extends BalaMainFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The footer has an id but no tag, so it is located through this table and stored in slot
        // 4.
        sViewsWithIds.put(R.id.footer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each cached action is reused across rebinds and only retargeted when its view model changes.
     */
    @Nullable
    private BindingActionImpl mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl1 mReviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction;
    private long mDirtyFlags = -1L;

    public BalaMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 accept button, 3 review button, 4 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BalaMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no local fields are observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.acceptButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of masks 0x5, 0x6 and 0x4, so a full invalidate alone runs every
                // group in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide the result, because this layout has no included
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false without changing any state.
        if (BR.reviewUpdatesViewModel == variableId) {
            setReviewUpdatesViewModel((com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel) variable);
        }
        else if (BR.acceptViewModel == variableId) {
            setAcceptViewModel((com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewUpdatesViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel ReviewUpdatesViewModel) {
        this.mReviewUpdatesViewModel = ReviewUpdatesViewModel;
        synchronized(this) {
            // Bit 0x1 only rebuilds the review action, whose mask is 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewUpdatesViewModel);
        super.requestRebind();
    }
    @Override
    public void setAcceptViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel AcceptViewModel) {
        this.mAcceptViewModel = AcceptViewModel;
        synchronized(this) {
            // Bit 0x2 only rebuilds the accept action, whose mask is 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.acceptViewModel);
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
            // Copying and zeroing the flags in one locked step keeps bits that setters set during
            // the pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel reviewUpdatesViewModel = mReviewUpdatesViewModel;
        com.sybenia.shared.android.databinding.BindingAction reviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction = null;
        float fullscreenTitleMarginBottomFloat = 0f;
        float fullscreenButtonMarginBottomFloat = 0f;
        com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel acceptViewModel = mAcceptViewModel;
        android.content.res.Resources acceptButtonResources = null;
        android.content.res.Resources titleResources = null;
        com.sybenia.shared.android.databinding.BindingAction acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = null;

        // The action stays null if no review view model is set. Otherwise the cached action is
        // retargeted, and setValue returns it because the model is non-null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (reviewUpdatesViewModel != null) {
                    // read (reviewUpdatesViewModel)::reviewUpdates
                    reviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction = (((mReviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mReviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mReviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction).setValue(reviewUpdatesViewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (acceptViewModel != null) {
                    // read (acceptViewModel)::acceptConditions
                    acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = (((mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction).setValue(acceptViewModel));
                }
        }
        // getFraction with base and pbase 1 returns the raw ratio; for example, a resource of 8%
        // yields 0.08.
        if ((dirtyFlags & 0x4L) != 0) {

                // read acceptButton.getResources()
                acceptButtonResources = this.acceptButton.getResources();
                // read acceptButton.getResources().getFraction(R.fraction.bala_fullscreen_button_margin_bottom, 1, 1)
                fullscreenButtonMarginBottomFloat = acceptButtonResources.getFraction(R.fraction.bala_fullscreen_button_margin_bottom, 1, 1);

                // read title.getResources()
                titleResources = this.title.getResources();
                // read title.getResources().getFraction(R.fraction.bala_fullscreen_title_margin_bottom, 1, 1)
                fullscreenTitleMarginBottomFloat = titleResources.getFraction(R.fraction.bala_fullscreen_title_margin_bottom, 1, 1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // A null accept view model gives the accept button a null action.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.acceptButton, null, acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both margins use the fractions read in the 0x4 block, so they are only reapplied on
            // a full invalidate.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.acceptButton, fullscreenButtonMarginBottomFloat, 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.title, fullscreenTitleMarginBottomFloat, 0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The review button gets its action from the 0x5 group; the action is null when no
            // review view model is set.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.reviewButton, null, reviewUpdatesViewModelReviewUpdatesComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
    }
    /**
     * Forwards invoke to the stored accept view model. setValue returns null for a null model, so
     * no action is handed out without a target.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.acceptConditions();
        }
    }
    /**
     * Same pattern as BindingActionImpl, but the target is the review view model and invoke calls
     * reviewUpdates.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.reviewUpdates();
        }
    }
}
// flag mapping
//    flag 0 (0x1L) reviewUpdatesViewModel
//    flag 1 (0x2L) acceptViewModel
//    flag 2 (0x4L) null (invalidate all)
//  end flags mapping
