/*
 * Ties an EnhancedPageItemViewModel to the root PaladinCard of a page item as an androidx
 * ViewDataBinding. Model assignment, LiveData changes and invalidation each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, decides from
 * them whether to refresh card data, the click listener or both, and applies the results to the
 * card. The cardData LiveData is observed through local slot 0, shared by
 * updateLiveDataRegistration and onFieldChange.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;

public class EnhancedDetailsPageItemBindingImpl extends EnhancedDetailsPageItemBinding  {

    /**
     * Null tables mean mapBindings has no included layouts or extra id-bearing views to find
     * beyond the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.sybenia.android.neutron.ds20.ui.card.PaladinCard paladinCard;
    // variables
    private com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageItemBindingImpl.ClickListenerImpl clickListener;

    public EnhancedDetailsPageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 covers just the root card, which lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsPageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the cardData LiveData.
        super(bindingComponent, root, 1
            );
        this.paladinCard = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
        this.paladinCard.setTag(null);
        setRootTag(root);
        // Ensures the card gets its data and listener on the first pass even if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate bit 0x4, which both the
                // 0x7 and 0x6 masks in executeBindings include, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Unknown variable ids leave the binding unchanged and return false.
        if (BR.enhancedDetailsPageItemViewModel == variableId) {
            setEnhancedDetailsPageItemViewModel((com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnhancedDetailsPageItemViewModel(@Nullable com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel EnhancedDetailsPageItemViewModel) {
        this.mEnhancedDetailsPageItemViewModel = EnhancedDetailsPageItemViewModel;
        synchronized(this) {
            // Setting bit 0x2 forces both the listener and the card data to be rebuilt on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enhancedDetailsPageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the slot passed to updateLiveDataRegistration; any other slot
                // returns false, meaning nothing to rebind.
                return onChangeEnhancedDetailsPageItemViewModelCardData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnhancedDetailsPageItemViewModelCardData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> EnhancedDetailsPageItemViewModelCardData, int fieldId) {
        // Only BR._all, the id LiveData changes come in with, marks bit 0x1 and returns true,
        // which prompts the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets updates that arrive mid-pass set
            // new bits for a later pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel enhancedDetailsPageItemViewModel = mEnhancedDetailsPageItemViewModel;
        com.sybenia.android.neutron.ds20.ui.common.ClickListener androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelOnClick = null;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> enhancedDetailsPageItemViewModelCardData = null;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = null;

        // Example: after setEnhancedDetailsPageItemViewModel, dirtyFlags is 0x2; 0x2 & 0x7 and 0x2
        // & 0x6 are both non-zero, so card data and the listener are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (enhancedDetailsPageItemViewModel != null) {
                    // read enhancedDetailsPageItemViewModel.cardData
                    enhancedDetailsPageItemViewModelCardData = enhancedDetailsPageItemViewModel.getCardData();
                }
                // Called on each pass so slot 0 follows the current model's LiveData; null
                // unregisters the previous one when the model or its cardData is missing.
                updateLiveDataRegistration(0, enhancedDetailsPageItemViewModelCardData);


                // A missing LiveData leaves the card data null.
                if (enhancedDetailsPageItemViewModelCardData != null) {
                    // read enhancedDetailsPageItemViewModel.cardData.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = enhancedDetailsPageItemViewModelCardData.getValue();
                }
        }
        // The listener depends only on the model, so a cardData emit (0x1) skips this; the cached
        // ClickListenerImpl is reused and re-pointed via setValue.
        if ((dirtyFlags & 0x6L) != 0) {

                // read enhancedDetailsPageItemViewModel.onClicked as a click listener
                androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelOnClick = ((enhancedDetailsPageItemViewModel != null) ? (((clickListener == null) ? (clickListener = new com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageItemBindingImpl.ClickListenerImpl()) : clickListener).setValue(enhancedDetailsPageItemViewModel)) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.paladinCard.setClickListener(androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.paladinCard.setCardData(androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.ClickListener{
        private com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value;
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value) {
            this.value = value;
            // A null model gives null so the card is left without a listener; otherwise this
            // instance is returned for direct use.
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Calls onClicked on whichever model the last binding pass stored.
            this.value.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enhancedDetailsPageItemViewModel.cardData
        flag 1 (0x2L): enhancedDetailsPageItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
