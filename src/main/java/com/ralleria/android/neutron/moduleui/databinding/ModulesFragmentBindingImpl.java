/*
 * Keeps the modules list in step with a BindableModulesListViewModel. Setting the view model, or a
 * change in either of its two LiveData values, sets dirty bits. executeBindings later reads and
 * clears those bits and rebinds the rows, the visibility, or both. The rows come from the view
 * model's binder and adapter items, and the visibility from its items-visible value. Those two
 * LiveData are watched as local fields 0 and 1 and are registered again on each pass, so a new
 * view model replaces the old sources.
 */
package com.ralleria.android.neutron.moduleui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ralleria.android.neutron.moduleui.BR;
import com.ralleria.android.neutron.moduleui.ui.BindableModulesListViewModel;
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem;

import java.util.List;

/**
 * Binds BindableModulesListViewModel to the modules list: its rows, shown while there is no error.
 * Dirty bits: 0x1 rows, 0x2 items visibility, 0x4 view model, 0x8 full invalidate.
 */
@SuppressWarnings("unchecked")
public class ModulesFragmentBindingImpl extends ModulesFragmentBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public ModulesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's one bound view, the modules list, which arrives as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ModulesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: the adapter items LiveData and the items-visible LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.modules.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which with bit 0x8 binds both the rows and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((BindableModulesListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableModulesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes reported for a watched value as a whole mark anything; any other field id
        // returns false and leaves the bits alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is the adapter items, so it sets the rows bit; field 1 is the
            // items-visible value and sets the visibility bit.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindableModulesListViewModel viewModel = mViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        LiveData<List<ModuleAdapterItem>> viewModelAdapterItems = null;
        List<ModuleAdapterItem> viewModelAdapterItemsGetValue = null;
        LiveData<Boolean> viewModelItemsVisible = null;
        Boolean viewModelItemsVisibleGetValue = null;

        // Mask 0xd covers rows, view model and full invalidate. Example: if only itemsVisible
        // changed, flags are 0x2 and 0x2 & 0xd is 0, so the rows keep their binding and only the
        // visibility blocks run.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelBinder = viewModel.getBinder();
                viewModelAdapterItems = viewModel.getAdapterItems();
            }
            // With no view model this passes null, which drops the watch on any earlier items
            // LiveData.
            updateLiveDataRegistration(0, viewModelAdapterItems);
            if (viewModelAdapterItems != null) {
                viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelItemsVisible = viewModel.getItemsVisible();
            }
            updateLiveDataRegistration(1, viewModelItemsVisible);
            if (viewModelItemsVisible != null) {
                viewModelItemsVisibleGetValue = viewModelItemsVisible.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The binder, the items or both may be null here when there is no view model or no
            // value yet.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.modules, viewModelBinder, viewModelAdapterItemsGetValue, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.modules, viewModelItemsVisibleGetValue, false);
        }
    }
}
