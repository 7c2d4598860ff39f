/*
 * Binds a layout of a root FrameLayout, a recycler view and a DialogShowingView to a
 * BrandViewModel and a DialogUiConfig through the Android data binding framework. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then runs just the view updates whose mask
 * overlaps them. Three LiveData values from the view model (items visible, adapter items, error
 * visible) are observed in local slots 0, 1 and 2, and onFieldChange maps each slot back to its
 * bit. Bit 0x20 marks a full refresh and is part of every mask, so after invalidateAll every
 * update runs.
 */
package com.ralleria.android.neutron.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder;
import com.sybenia.shared.android.databinding.IntBindingConsumer;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem;
import com.ralleria.android.neutron.ui.IgnoreHorizontalScrollEventsRecyclerView;

import java.util.List;

/**
 * The recycler view field and the mViewModel and mDialogUiConfig fields written here are inherited
 * from FragmentBrandBinding.
 */
public class FragmentBrandBindingImpl extends FragmentBrandBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no extra views looked up
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView dialogShowingView;
    // variables
    private IntBindingConsumerImpl onItemBoundConsumer2;

    public FragmentBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root FrameLayout, 1 the recycler view and 2 the
        // DialogShowingView, and the private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of local observable slots, matching the three LiveData
        // registrations in executeBindings.
        super(bindingComponent, root, 3
            , (IgnoreHorizontalScrollEventsRecyclerView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.dialogShowingView = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.dialogShowingView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh, so the first executeBindings applies every
        // view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits with 0x20 instead of OR-ing it in. Because 0x20 is in
                // every mask, this alone forces every branch, including the one-time recycler
                // setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR variable id to its typed setter. An unknown id returns false, so the caller
        // learns that the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.brand.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x38 and 0x3f masks. A new dialog config enters the
            // outer check but none of the inner ones, so it rebinds just the dialog text and
            // actions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ralleria.android.neutron.brand.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only setup, so a new view model re-reads
            // all its values and re-registers all three LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each slot sets its matching low bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterItems((com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelItemsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelItemsVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true signals that the change
        // affects the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(com.sybenia.shared.livedata.NonNullMutableLiveData<java.util.List<com.ralleria.android.neutron.brand.module.BrandModuleAdapterItem>> ViewModelAdapterItems, int fieldId) {
        // Same rule as the other slots, with bit 0x2 for the adapter item list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Same rule, with bit 0x4 for the error visibility value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter or LiveData change that arrives
        // during the rest of this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent pair of
        // values.
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.ralleria.android.neutron.brand.BrandViewModel viewModel = mViewModel;

        Resources resources = null;
        // Resources are needed only for the top-margin fraction, whose mask is 0x30 (new view
        // model or full refresh).
        if ((dirtyFlags & 0x30L) != 0) {
            resources = getRoot().getContext().getResources();
        }

        Boolean viewModelItemsVisibleValue = null;
        List viewModelAdapterItemsValue = null;
        IntBindingConsumerImpl viewModelOnItemBoundConsumer = null;
        BindingRecyclerViewBinder viewModelBinder = null;
        float carouselTopMargin = 0.0f;
        Boolean viewModelErrorVisibleValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: an itemsVisible change sets 0x1. 0x1 & 0x31 is non-zero, so this branch
            // re-reads the value. 0x1 & 0x30 is zero, so resources and margins are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelItemsVisible = null;
                if (viewModel != null) {
                    viewModelItemsVisible = viewModel.getItemsVisible();
                }
                // Registration runs even without a view model, passing null, so slot 0 follows
                // whichever view model is current.
                updateLiveDataRegistration(0, viewModelItemsVisible);
                if (viewModelItemsVisible != null) {
                    viewModelItemsVisibleValue = viewModelItemsVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                NonNullMutableLiveData<List<BrandModuleAdapterItem>> viewModelAdapterItems = null;
                if (viewModel != null) {
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // One consumer is created and then reused. setValue points it at the current
                    // view model and, inside this null check, returns the consumer itself.
                    if (this.onItemBoundConsumer2 == null) {
                        this.onItemBoundConsumer2 = new IntBindingConsumerImpl();
                    }
                    viewModelOnItemBoundConsumer = this.onItemBoundConsumer2.setValue(viewModel);
                    viewModelBinder = viewModel.getBinder();
                }
                updateLiveDataRegistration(1, viewModelAdapterItems);
                if (viewModelAdapterItems != null) {
                    viewModelAdapterItemsValue = viewModelAdapterItems.getValue();
                }
            }

            if ((dirtyFlags & 0x30L) != 0) {
                // the view model supplies a fraction resource id
                int fractionCarouselTopMargin = 0;
                if (viewModel != null) {
                    // getFraction with base and pbase both 1 returns the resource's own value, so
                    // a fraction of 5% yields 0.05.
                    fractionCarouselTopMargin = viewModel.getCarouselTopMargin();
                }
                // resources is non-null whenever this branch runs, because it was fetched under
                // the same 0x30 mask.
                if (resources != null) {
                    carouselTopMargin = resources.getFraction(fractionCarouselTopMargin, 1, 1);
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                NonNullMutableLiveData<Boolean> viewModelErrorVisible = null;
                if (viewModel != null) {
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateLiveDataRegistration(2, viewModelErrorVisible);
                if (viewModelErrorVisible != null) {
                    viewModelErrorVisibleValue = viewModelErrorVisible.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // Runs for a new dialog config (0x8), a new view model (0x10) or a full refresh
            // (0x20). The view model is passed together with the config.
            com.ralleria.android.neutron.commons.ui.DialogShowingViewKt.bindTextAndActions(this.dialogShowingView, dialogUiConfig, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.dialogShowingView, viewModelErrorVisibleValue, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed size and the removed item animator are applied only on a full refresh, since
            // only invalidateAll and the initial all-ones flags set 0x20.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.recyclerView, (androidx.recyclerview.widget.RecyclerView.ItemAnimator) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Without a view model, the binder, list and consumer passed here are all null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelAdapterItemsValue, viewModelOnItemBoundConsumer);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The gap and bottom margin come from fixed fraction resources, while the top margin
            // comes from the view model. All three are reapplied together whenever the view model
            // changes.
            float carouselVerticalGapBetweenItems = this.recyclerView.getResources().getFraction(R.fraction.carousel_vertical_gap_between_items, 1, 1);
            float carouselBottomMargin = this.recyclerView.getResources().getFraction(R.fraction.carousel_bottom_margin, 1, 1);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._itemsVerticalGapAndMargins(this.recyclerView, carouselVerticalGapBetweenItems, carouselTopMargin, carouselBottomMargin);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs under the same 0x31 mask that read viewModelItemsVisibleValue, so the value is
            // always current when applied.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.recyclerView, viewModelItemsVisibleValue, false);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements IntBindingConsumer  {
        /**
         * The current view model. invoke forwards each bound item position to its onItemBoundAt.
         */
        private com.ralleria.android.neutron.brand.BrandViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.brand.BrandViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the recycler binding receives no consumer
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p0) {
            this.value.onItemBoundAt(p0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsVisible
        flag 1 (0x2L): viewModel.adapterItems
        flag 2 (0x4L): viewModel.errorVisible
        flag 3 (0x8L): dialogUiConfig
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
