/*
 * Keeps a channel card in step with its item view model. The cardData LiveData sits in observation
 * slot 0, and either setViewModel or a cardData emission sets a dirty bit and requests a rebind.
 * executeBindings then sets the card's click listener and data, touching the listener only when
 * the view model itself changes or on a full refresh.
 */
package com.sybenia.android.neutron.enhanced.live.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.card.PaladinCard;
import com.sybenia.android.neutron.ds20.ui.model.card.CardData;
import com.sybenia.android.neutron.enhanced.live.internal.item.EnhancedLiveTvItemViewModel;
import com.sybenia.android.neutron.enhanced.live.ui.BR;

/**
 * Binds enhanced_live_tv_item: the card shows viewModel.cardData and a click on it goes to
 * viewModel.onClicked. Bit 0x1 is cardData, 0x2 the view model, 0x4 a full refresh.
 */
public class EnhancedLiveTvItemBindingImpl extends EnhancedLiveTvItemBinding {

    @NonNull
    private final PaladinCard card;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnhancedLiveTvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EnhancedLiveTvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, for cardData.
        super(bindingComponent, root, 1);
        this.card = (PaladinCard) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, so a full refresh resets both the
            // listener and the data.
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
            setViewModel((EnhancedLiveTvItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedLiveTvItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot, or a change under a field id other than the
        // whole-object one, is refused.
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
        EnhancedLiveTvItemViewModel viewModel = mViewModel;
        // 0x6 means a new view model or a full refresh; a cardData emission alone, 0x1, keeps the
        // current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // The reference is bound to this view model, so clicks go to it until the next
                // view model is bound.
                card.setClickListener(viewModel::onClicked);
            } else {
                card.setClickListener(null);
            }
        }
        // 0x7 covers every bit, so any pass with a dirty bit reads the card data again; with no
        // view model the card gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CardData> cardData = viewModel != null ? viewModel.getCardData() : null;
            updateLiveDataRegistration(0, cardData);
            card.setCardData(cardData != null ? cardData.getValue() : null);
        }
    }
}
