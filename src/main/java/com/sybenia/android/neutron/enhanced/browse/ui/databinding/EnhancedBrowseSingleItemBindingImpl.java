/*
 * Wires one grid card to its view model. setViewModel marks its bit, and a change in the observed
 * cardData LiveData arrives through onFieldChange and marks another. executeBindings then redoes
 * only the parts those bits reach. The click listener depends on the view model alone, while the
 * shown data depends on both the view model and its LiveData value.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.card.PaladinCard;
import com.sybenia.android.neutron.ds20.ui.model.card.CardData;
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.BR;

/**
 * Binds enhanced_browse_single_item: the card (the root) shows viewModel.cardData and a click on it
 * goes to viewModel.onClicked. Bit 0x1 is cardData, 0x2 the view model, 0x4 a full refresh.
 */
public class EnhancedBrowseSingleItemBindingImpl extends EnhancedBrowseSingleItemBinding {

    @NonNull
    private final PaladinCard card;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnhancedBrowseSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EnhancedBrowseSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which holds the cardData LiveData registration.
        super(bindingComponent, root, 1);
        this.card = (PaladinCard) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks of executeBindings (0x6 and 0x7), so a full refresh rebinds
            // the listener and the data.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BrowseSingleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BrowseSingleItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of slot 0 counts. It marks 0x1, which reaches the data block
        // (0x7) but not the listener block (0x6), so a new card value leaves the click listener as
        // it is.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowseSingleItemViewModel viewModel = mViewModel;
        // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so the listener is replaced; a
        // null view model clears it instead.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                card.setClickListener(viewModel::onClicked);
            } else {
                card.setClickListener(null);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CardData> cardData = viewModel != null ? viewModel.getCardData() : null;
            // Registering slot 0 moves the observer to the current LiveData, or drops it when that
            // is null. Later value changes then come back through onFieldChange(0, …). With no
            // LiveData the card gets null data.
            updateLiveDataRegistration(0, cardData);
            card.setCardData(cardData != null ? cardData.getValue() : null);
        }
    }
}
