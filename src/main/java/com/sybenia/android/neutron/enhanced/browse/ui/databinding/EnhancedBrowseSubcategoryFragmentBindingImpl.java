/*
 * Drives the subcategory screen from its view model. setViewModel and the two observed LiveData
 * slots, loading in slot 0 and adapterItems in slot 1, set dirty bits. executeBindings masks those
 * bits to redo only the progress, list or error part they reach. The included error layout is a
 * child binding that receives invalidation, pending state, lifecycle owner and execution from this
 * one, so both update together.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.enhanced.browse.ui.BR;
import com.sybenia.android.neutron.enhanced.browse.ui.R;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseSubcategoryViewModel;
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem;
import com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt;
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;

import java.util.List;

/**
 * Binds enhanced_browse_subcategory_fragment: the list (slot 1) shows viewModel.adapterItems through
 * viewModel.binder and tells viewModel.onItemBoundAt each bound position; the progress (slot 2)
 * shows while viewModel.loading holds; the included error layout (slot 3) gets the view model.
 * Bits 0x1 and 0x2 are loading and adapterItems, 0x4 the view model, 0x8 a full refresh.
 */
public class EnhancedBrowseSubcategoryFragmentBindingImpl extends EnhancedBrowseSubcategoryFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    static {
        // Four view slots; the include at root slot 0 places the enhanced_browse_error binding in
        // slot 3, where the constructor reads it.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"enhanced_browse_error"},
                new int[] {3},
                new int[] {R.layout.enhanced_browse_error});
    }

    @NonNull
    private final View progressOverlay;
    @NonNull
    private final EnhancedBrowseErrorBinding error;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnhancedBrowseSubcategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private EnhancedBrowseSubcategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, for the loading and adapterItems LiveData; view slot 1, the list,
        // goes to the base class as browseItems.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.browseItems.setTag(null);
        this.progressOverlay = (View) bindings[2];
        this.progressOverlay.setTag(null);
        this.error = (EnhancedBrowseErrorBinding) bindings[3];
        // Makes error a contained binding, so its rebind requests run through this binding instead
        // of scheduling their own.
        setContainedBinding(this.error);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls in every mask of executeBindings (0xd, 0xe, 0xc), so the whole screen
            // rebinds; the error layout is invalidated too.
            mDirtyFlags = 0x8L;
        }
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A caller waiting for pending work also waits for the included error layout.
            if (mDirtyFlags != 0) return true;
        }
        return error.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BindableEnhancedBrowseSubcategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindableEnhancedBrowseSubcategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error binding gets the same owner, so its LiveData observers start and stop with
        // this screen's.
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of slots 0 and 1 count, and the slot id becomes the bit: slot 1
        // gives 1L << 1 = 0x2, the adapterItems bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        BindableEnhancedBrowseSubcategoryViewModel viewModel = mViewModel;
        // 0xd is loading 0x1, view model 0x4 and refresh 0x8, so a loading change alone redoes the
        // progress but not the list.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, loading);
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(progressOverlay, loading != null ? loading.getValue() : null, false);
        }
        // 0xe is adapterItems 0x2, 0x4 and 0x8. For example, a new item list gives 0x2 & 0xe =
        // 0x2, so the list rebinds, while 0x2 & 0xd = 0 skips the progress.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<List<BrowseElementAdapterItem>> items = viewModel != null ? viewModel.getAdapterItems() : null;
            BindingRecyclerViewBinder<BrowseElementAdapterItem> binder = viewModel != null ? viewModel.getBinder() : null;
            updateLiveDataRegistration(1, items);
            IntBindingConsumer onItemBoundAt = null;
            // Bound to the current view model, so each bound position reaches it; this stays null
            // when there is no view model.
            if (viewModel != null) onItemBoundAt = viewModel::onItemBoundAt;
            BindingAdaptersKt._bind(browseItems, binder, items != null ? items.getValue() : null, onItemBoundAt);
        }
        // 0xc passes the view model to the error layout only on a new view model or a full
        // refresh, never on a LiveData change.
        if ((dirtyFlags & 0xcL) != 0) {
            error.setViewModel(viewModel);
        }
        // Runs the error binding's pending work in this same pass, after it got the view model
        // above.
        executeBindingsOn(error);
    }
}
