/*
 * Binds one RecyclerView tray to an EpgViewModel: the tray gets the model's binder and item list,
 * and is shown or hidden from the model's visible LiveData. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits,
 * then updates only the parts whose inputs changed. Bit 0x1 marks items, 0x2 marks visible, 0x4
 * marks a new model and 0x8 marks a full invalidation. Mask 0xd joins the items bit with the two
 * bits that force everything, and mask 0xe does the same for visible.
 */
package com.sybenia.android.neutron.player.epg.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.android.neutron.player.epg.commons.BR;
import com.sybenia.android.neutron.player.epg.commons.R;

public class EpgBindingImpl extends EpgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this value
     * with 0x8 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 makes mapBindings collect a single view, the tray, into bindings[0]. No
        // included layouts or extra id lookups are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching local field ids 0 (items) and 1
        // (visible) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the tray.
        this.epgTray.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits become 0x8. Since 0x8 lies inside
                // both 0xd and 0xe, the next pass still redoes every part.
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
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpgViewModel(@Nullable com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel EpgViewModel) {
        this.mEpgViewModel = EpgViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads binder, items and
            // visible and moves both LiveData registrations to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.epgViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the items LiveData registered in executeBindings. Returning true,
                // which happens only for BR._all, makes the base class schedule a rebind.
                return onChangeEpgViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem>>) object, fieldId);
            case 1 :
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
            // Snapshot and clear under the lock. A change arriving while views are being updated
            // then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel epgViewModel = mEpgViewModel;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder epgViewModelBinder = null;
        java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem> epgViewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem>> epgViewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> epgViewModelVisible = null;
        java.lang.Boolean epgViewModelVisibleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to visible alone leaves dirtyFlags at 0x2. Since 0x2 & 0xd is 0,
            // this block and the items rebind are skipped, while 0x2 & 0xe is 0x2 and only
            // visibility is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null model the binder, items LiveData and list all stay null, and those
                // nulls are what the tray receives.
                if (epgViewModel != null) {
                    // read epgViewModel.binder
                    epgViewModelBinder = epgViewModel.getBinder();
                    // read epgViewModel.items
                    epgViewModelItems = epgViewModel.getItems();
                }
                // Observes the current items LiveData in slot 0 so its changes reach
                // onChangeEpgViewModelItems. A null argument leaves that slot unobserved.
                updateLiveDataRegistration(0, epgViewModelItems);


                // getValue() is null until the LiveData holds a value, and that null is passed on
                // as the list.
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
                        // Same registration for slot 1, so visible changes reach
                        // onChangeEpgViewModelVisible.
                        updateLiveDataRegistration(1, epgViewModelVisible);


                        if (epgViewModelVisible != null) {
                            // read epgViewModel.visible.getValue()
                            epgViewModelVisibleGetValue = epgViewModelVisible.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first pass or after invalidateAll, since the spacing depends on
            // nothing but a dimension resource.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._bindLinearLayoutItemSpacing(this.epgTray, this.epgTray.getResources().getDimension(R.dimen.epg_tray_items_spacing));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.epgTray, epgViewModelBinder, epgViewModelItemsGetValue, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null Boolean, from a missing model or an unset LiveData, is passed unchanged
            // together with the fixed false argument.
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
