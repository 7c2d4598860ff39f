/*
 * setViewModel and LiveData changes set dirty bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits in one step and reapplies only what they cover.
 * The items LiveData is watched as local field 0, so each new list value refreshes the list
 * without the view model being set again.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;
import com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel;
import com.ralleria.android.neutron.foss.ui.internal.LicenseInfoAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import java.util.List;

/**
 * Binds the licence list: the view model's rows into the list, its back action to the title bar's
 * navigation button. Bit 0x1 is the rows, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentLicensesMenuBindingImpl extends FragmentLicensesMenuBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to their slots in the array that mapBindings fills; slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paladin_toolbar, 1);
        sViewsWithIds.put(R.id.licenses_recycler_view, 2);
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLicensesMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLicensesMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the items LiveData, which executeBindings registers under id
        // 0.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared just before; setRootTag then stores this binding on the root
        // view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone falls inside both the 0x7 and 0x6 masks in
            // executeBindings, so everything is rebound.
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
        // Returns false for any other id, telling the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((BindableLicensesMenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableLicensesMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 reaches both the toolbar step and the list step, since a new view model brings a
            // new back action, new items and a new binder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true makes the base class schedule a
        // rebind; other fields are ignored.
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
        // Reading and zeroing the flags under one lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept in a local so the listener lambda below holds this pass's view model.
        BindableLicensesMenuViewModel viewModel = mViewModel;
        BindingRecyclerViewBinder<LicenseInfoAdapterItem> binder = null;
        List<LicenseInfoAdapterItem> items = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<LicenseInfoAdapterItem>> itemsLiveData = viewModel == null ? null : viewModel.getItems();
            // Re-registering moves observation from the old LiveData to the new one, or drops it
            // when the view model is null.
            updateLiveDataRegistration(0, itemsLiveData);
            // Null while the LiveData has no value yet.
            items = itemsLiveData == null ? null : itemsLiveData.getValue();
            binder = viewModel == null ? null : viewModel.getBinder();
        }
        // 0x1 is left out because a new item list does not change the back action. For example,
        // dirtyFlags 0x1 gives 0x1 & 0x6 == 0, so only the list is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            paladinToolbar.setNavigationOnClickListener(viewModel == null ? null : v -> viewModel.onBackPressed());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Also runs with null binder and items when the view model is cleared.
            BindingAdaptersKt._bind(licensesRecyclerView, binder, items, null);
        }
    }
}
