/*
 * Binds a single RecyclerView tray to an EpgViewModel, laid out with grid item spacing and a span
 * count of 4. The tray takes the model's binder and item list and is shown or hidden from the
 * model's visible LiveData. setEpgViewModel and the two LiveData callbacks only mark bits in
 * mDirtyFlags and request a rebind. executeBindings then applies just the affected parts: 0x1 for
 * items, 0x2 for visible, 0x4 for a new model, 0x8 for a full invalidation. Masks 0xd and 0xe pair
 * each LiveData bit with the model and invalidation bits.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.player.epg.commons.BR;
import com.sybenia.android.neutron.player.epg.commons.R;

public class EpgBindingTelevisionImpl extends EpgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at construction. The constructor's invalidateAll then narrows this to 0x8
     * before anything is bound.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpgBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 means one tagged view is collected, and bindings[0] holds the tray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpgBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the items LiveData and id 1 for the visible LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Drops the binding tag once mapBindings has used it to find the tray.
        this.epgTray.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Because 0x8 is inside both masks, everything is
                // still rebound on the next pass.
                mDirtyFlags = 0x8L;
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
        if (BR.epgViewModel == variableId) {
            setEpgViewModel((com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpgViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel EpgViewModel) {
        this.mEpgViewModel = EpgViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so the new model's binder, items and visible are all
            // read again. Both LiveData slots are also re-registered against it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.epgViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpgViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem>>) object, fieldId);
            case 1 :
                // Slot 1 is the visible LiveData. Only a BR._all change is accepted, and accepting
                // it makes the base class request a rebind.
                return onChangeEpgViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpgViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem>> EpgViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EpgViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so changes arriving mid-pass are recorded for a later
            // pass, not cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass works against one model even if setEpgViewModel is called
        // meanwhile.
        com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel epgViewModel = mEpgViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder epgViewModelBinder = null;
        java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem> epgViewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem>> epgViewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> epgViewModelVisible = null;
        java.lang.Boolean epgViewModelVisibleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new item list alone gives dirtyFlags 0x1. Since 0x1 & 0xd is nonzero this
            // block runs, while 0x1 & 0xe is 0, so visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                // Without a model, binder, items and list remain null and are bound as null.
                if (epgViewModel != null) {
                    // read epgViewModel.binder
                    epgViewModelBinder = epgViewModel.getBinder();
                    // read epgViewModel.items
                    epgViewModelItems = epgViewModel.getItems();
                }
                // Points slot 0 at the current items LiveData; null clears the slot. This must
                // happen on every model change, or the old model's LiveData would keep driving the
                // tray.
                updateLiveDataRegistration(0, epgViewModelItems);


                if (epgViewModelItems != null) {
                    // read epgViewModel.items.getValue()
                    epgViewModelItemsGetValue = epgViewModelItems.getValue();
                }
            }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (epgViewModel != null) {
                            // read epgViewModel.visible
                            epgViewModelVisible = epgViewModel.getVisible();
                        }
                        // Points slot 1 at the current visible LiveData in the same way.
                        updateLiveDataRegistration(1, epgViewModelVisible);


                        // A LiveData without a value yields null here.
                        if (epgViewModelVisible != null) {
                            // read epgViewModel.visible.getValue()
                            epgViewModelVisibleGetValue = epgViewModelVisible.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Spacing and span count come only from a resource and a constant, so they run just on
            // the first pass or after invalidateAll.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._gridItemSpacings(this.epgTray, this.epgTray.getResources().getDimension(R.dimen.epg_tray_items_spacing));
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setSpanCount(this.epgTray, java.lang.Integer.valueOf(4));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Binder and list are read under the same 0xd mask, so both always come from the same
            // model.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.epgTray, epgViewModelBinder, epgViewModelItemsGetValue, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gets a null Boolean when there is no model or no value yet, along with the fixed
            // false argument.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.epgTray, epgViewModelVisibleGetValue, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): epgViewModel.items
        flag 1 (0x2L): epgViewModel.visible
        flag 2 (0x4L): epgViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
