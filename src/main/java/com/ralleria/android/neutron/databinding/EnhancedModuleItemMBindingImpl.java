/*
 * Keeps one card's view in step with its item view model. Setting the model, or a change in its
 * card data LiveData, marks a dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under a lock, re-registers the LiveData observer and pushes the current card
 * data to the card. It swaps the click listener only when the model changed or everything was
 * invalidated.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sybenia.android.neutron.ds20.ui.card.PaladinCard;
import com.sybenia.android.neutron.ds20.ui.model.card.CardData;
import com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener;
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.modulesapi.home.PositionInfo;

/**
 * Binds an EnhancedModuleItemViewModel to the PaladinCard at the layout root: its card data and
 * its click with the card's place. Bit 0x1 is a cardData emission, 0x2 a new view model, 0x4 a
 * full invalidate.
 */
public class EnhancedModuleItemMBindingImpl extends EnhancedModuleItemMBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final PaladinCard card;
    @Nullable
    private OnIndexedClickListenerImpl mClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public EnhancedModuleItemMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EnhancedModuleItemMBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.card = (PaladinCard) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone passes both the 0x7 and 0x6 checks, so everything
            // is rebound.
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
            setViewModel((EnhancedModuleItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EnhancedModuleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and its LiveData changes arrive with BR._all. Anything else is
        // refused, so no rebind is scheduled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step. A change flagged during this pass
        // therefore schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnhancedModuleItemViewModel viewModel = mViewModel;
        LiveData<CardData> viewModelCardData = null;
        CardData viewModelCardDataGetValue = null;
        OnIndexedClickListenerImpl viewModelClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelCardData = viewModel.getCardData();
            }
            // Re-registering on each relevant pass moves the observer to the current model's
            // LiveData. A null model passes null, which drops the old observer.
            updateLiveDataRegistration(0, viewModelCardData);
            if (viewModelCardData != null) {
                viewModelCardDataGetValue = viewModelCardData.getValue();
            }
        }
        // A card data change alone misses this mask, so the listener is kept. For example, flags
        // 0x1 give 0x1 & 0x6 = 0, while a new model's 0x2 gives 0x2 & 0x6 = 2.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelClickListener = mClickListener;
            if (viewModelClickListener == null) {
                viewModelClickListener = new OnIndexedClickListenerImpl();
                mClickListener = viewModelClickListener;
            }
            // The listener object is created and reused even when the model is null. setValue then
            // returns null, so the card is given no click listener.
            viewModelClickListener = viewModelClickListener.setValue(viewModel);
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.card, viewModelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The card receives null when there is no model or the LiveData holds no value yet.
            this.card.setCardData(viewModelCardDataGetValue);
        }
    }

    /**
     * Forwards a card click, with its position info, to the model last passed to setValue.
     */
    public static class OnIndexedClickListenerImpl implements OnIndexedClickListener {
        private EnhancedModuleItemViewModel value;

        @Override
        public void onClick(PositionInfo positionInfo) {
            this.value.handleItemClicked(positionInfo);
        }

        public OnIndexedClickListenerImpl setValue(EnhancedModuleItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
