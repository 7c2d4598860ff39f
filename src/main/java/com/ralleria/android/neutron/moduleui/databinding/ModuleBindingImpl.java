/*
 * Connects a ModuleViewModel to a row. setViewModel or a LiveData change marks dirty bits and
 * requests a rebind, and executeBindings then reads the view model's binder, items and title and
 * pushes them into the RecyclerView and the TextView. The title and items LiveData are registered
 * as local fields 0 and 1, and onFieldChange maps their changes to the matching bit, so a title
 * change alone rebinds only the text. IntBindingConsumerImpl reports each bound item position back
 * to the view model.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.moduleui.BR;
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel;

import java.util.List;

/**
 * Binds a ModuleViewModel to a module row: its title and its items. Dirty bits: 0x1 title, 0x2
 * items, 0x4 view model, 0x8 full invalidate.
 */
@SuppressWarnings("unchecked")
public class ModuleBindingImpl extends ModuleBinding {

    @NonNull
    private final View mboundView0;
    private IntBindingConsumerImpl mItemBoundConsumer;
    /**
     * Starts with every bit set, so the first pass runs both the title branch and the items
     * branch.
     */
    private long mDirtyFlags = -1L;

    public ModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the title LiveData and the items LiveData. bindings[0] is the
        // root, bindings[1] the title TextView and bindings[2] the RecyclerView.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.items.setTag(null);
        this.module.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x8 alone falls in both masks, 0xe and 0xd, so one
            // pass refreshes both the title and the items.
            mDirtyFlags = 0x8L;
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
            setViewModel((ModuleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new view model refreshes both the title and the items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value LiveData change counts. Local field 0 marks the title; any other id
        // marks the items.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleViewModel viewModel = mViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        LiveData<List<BindableAdapterItem>> viewModelItems = null;
        List<BindableAdapterItem> viewModelItemsGetValue = null;
        MutableLiveData<IText> viewModelTitle = null;
        IText viewModelTitleGetValue = null;
        IntBindingConsumerImpl itemBoundConsumer = null;

        // Mask 0xe combines items 0x2, view model 0x4 and full 0x8. Registration is updated even
        // when the view model is null, which drops the previous items LiveData.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelBinder = viewModel.getBinder();
                // One consumer instance is reused. setValue returns null for a null view model, so
                // _bind then gets no consumer.
                itemBoundConsumer = (mItemBoundConsumer == null ? (mItemBoundConsumer = new IntBindingConsumerImpl()) : mItemBoundConsumer).setValue(viewModel);
                viewModelItems = viewModel.getModuleItemAdapterItems();
            }
            updateLiveDataRegistration(1, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGetValue = viewModelItems.getValue();
            }
        }
        // Mask 0xd combines title 0x1, view model 0x4 and full 0x8. A title change alone (0x1)
        // skips the items branch.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.items, viewModelBinder, viewModelItemsGetValue, itemBoundConsumer);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.module, viewModelTitleGetValue);
        }
    }

    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer {
        private ModuleViewModel value;

        public IntBindingConsumerImpl setValue(ModuleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(int p1) {
            // Forwards each bound item position to the view model set last.
            value.onItemBoundAt(p1);
        }
    }
}
