/*
 * Binds one EnhancedPageItemViewModel to the PaladinCard that is the root view of an episode item,
 * as an androidx ViewDataBinding. Setters and LiveData callbacks only record work as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits, re-reads
 * the model's cardData LiveData and pushes its value and a click listener into the card. The one
 * LiveData is watched under local field id 0, so updateLiveDataRegistration and onFieldChange must
 * keep using the same id.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;

public class EnhancedDetailsPageEpisodeItemBindingImpl extends EnhancedDetailsPageEpisodeItemBinding  {

    /**
     * Both tables stay null, telling mapBindings there are no included layouts and no extra views
     * with ids to collect, which leaves only the root.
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
    private com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageEpisodeItemBindingImpl.ClickListenerImpl clickListener;

    public EnhancedDetailsPageEpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for the single view, the root card, which the private
        // constructor reads from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EnhancedDetailsPageEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observable slots; slot 0 holds the cardData LiveData.
        super(bindingComponent, root, 1
            );
        this.paladinCard = (com.sybenia.android.neutron.ds20.ui.card.PaladinCard) bindings[0];
        this.paladinCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets card data and the
        // listener even before a view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and replaces the all-ones start value; it falls inside
                // both masks in executeBindings (0x7 and 0x6), so a full invalidate redoes card
                // data and the click listener.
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
        // Only the view model id is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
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
            // Bit 0x2 means the model object itself changed, which forces a new click listener as
            // well as fresh card data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enhancedDetailsPageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the cardData LiveData registered in executeBindings; no other slot
                // exists, so other ids report no change.
                return onChangeEnhancedDetailsPageItemViewModelCardData((androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnhancedDetailsPageItemViewModelCardData(androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> EnhancedDetailsPageItemViewModelCardData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind.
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
            // Reading and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel enhancedDetailsPageItemViewModel = mEnhancedDetailsPageItemViewModel;
        com.sybenia.android.neutron.ds20.ui.common.ClickListener androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelOnClick = null;
        androidx.lifecycle.LiveData<com.sybenia.android.neutron.ds20.ui.model.card.CardData> enhancedDetailsPageItemViewModelCardData = null;
        com.sybenia.android.neutron.ds20.ui.model.card.CardData androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = null;

        // Any bit re-reads cardData. Example: a LiveData emit alone gives dirtyFlags 0x1; 0x1 &
        // 0x7 = 0x1, so the new value reaches the card, while 0x1 & 0x6 = 0 leaves the click
        // listener untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (enhancedDetailsPageItemViewModel != null) {
                    // read enhancedDetailsPageItemViewModel.cardData
                    enhancedDetailsPageItemViewModelCardData = enhancedDetailsPageItemViewModel.getCardData();
                }
                // Registering on every pass moves slot 0 to the current model's LiveData; passing
                // null, when the model or its cardData is null, drops the earlier observer.
                updateLiveDataRegistration(0, enhancedDetailsPageItemViewModelCardData);


                // With no LiveData the card receives null data.
                if (enhancedDetailsPageItemViewModelCardData != null) {
                    // read enhancedDetailsPageItemViewModel.cardData.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelCardDataGetValue = enhancedDetailsPageItemViewModelCardData.getValue();
                }
        }
        // Only a model change or an invalidate (0x6) rebuilds the listener, and a null model
        // yields a null listener. One ClickListenerImpl is created lazily and reused, with
        // setValue swapping its target.
        if ((dirtyFlags & 0x6L) != 0) {

                // read enhancedDetailsPageItemViewModel.onClicked as a click listener
                androidXDatabindingViewDataBindingSafeUnboxEnhancedDetailsPageItemViewModelOnClick = ((enhancedDetailsPageItemViewModel != null) ? (((clickListener == null) ? (clickListener = new com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsPageEpisodeItemBindingImpl.ClickListenerImpl()) : clickListener).setValue(enhancedDetailsPageItemViewModel)) : null);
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
        /**
         * Returns null for a null model so the card gets no listener at all; otherwise returns
         * itself so the result can go straight to setClickListener.
         */
        public ClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.details.pages.EnhancedPageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick() {
            // Forwards each card click to the model stored by the latest binding pass.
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
