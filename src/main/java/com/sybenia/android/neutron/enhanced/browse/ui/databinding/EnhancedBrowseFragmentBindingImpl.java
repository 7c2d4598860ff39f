/*
 * Keeps the browse fragment's views in step with a BindableEnhancedBrowseViewModel: a RecyclerView
 * of browse items, a PaladinFilter row of filter titles, a spinner overlay shown while loading,
 * and an included error layout that gets the same view model. Setting the view model, or a change
 * in one of its four LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views that depend on them. Each LiveData is re-registered in its own slot during that pass (0
 * loading, 1 selected filter, 2 adapter items, 3 filter titles), and onFieldChange maps those
 * slots back to bits.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenia.android.neutron.enhanced.browse.ui.BR;
import com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;

public class EnhancedBrowseFragmentBindingImpl extends EnhancedBrowseFragmentBinding  {

    /**
     * Slot table for the layout's one included layout; its size of 5 matches the five view slots
     * that mapBindings fills in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included error layout is attached under view slot 0, the root, and its binding is
        // stored in slot 4, which the private constructor casts to EnhancedBrowseErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"enhanced_browse_error"},
            new int[] {4},
            new int[] {com.sybenia.android.neutron.enhanced.browse.ui.R.layout.enhanced_browse_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final EnhancedBrowseErrorBinding mboundView0;
    // variables
    @Nullable
    private OnItemClickListenerImpl mViewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener;
    /**
     * Both listener fields are created on the first bind that has a view model and are then
     * reused; later passes only swap the view model they forward to, through setValue.
     */
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    /**
     * mapBindings fills a five-element array: 0 is the root ConstraintLayout, 1 the filter, 2 the
     * RecyclerView, 3 the spinner overlay and 4 the included error binding.
     */
    public EnhancedBrowseFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EnhancedBrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of observable field slots, one for each
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[3]
            );
        this.browseItems.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.filterItems.setTag(null);
        this.mboundView0 = (com.sybenia.android.neutron.enhanced.browse.ui.databinding.EnhancedBrowseErrorBinding) bindings[4];
        // The included binding is registered here, and invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each also forward to it.
        this.setContainedBinding(this.mboundView0);
        this.progressOverlay.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones starting value with just the constant bit
        // 0x20 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Setting only 0x20 still causes a full rebind, because every mask tested in executeBindings
     * (0x3f, 0x31, 0x34, 0x32, 0x38, 0x30, 0x20) contains that bit; the included error binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work is reported if this binding has any dirty bit or if the included error binding
     * still has changes it has not bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and changes nothing, and a value of
     * the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every group mask in executeBindings, so after a new view model the next
     * pass re-reads and re-registers all four LiveData and rebuilds both listeners.
     */
    @Override
    public void setViewModel(@Nullable com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included error binding is given the same lifecycle owner, so its own LiveData observers
     * follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
     * returning true marks this binding dirty, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedBrowseFilter((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelBrowseFiltersTitles((androidx.lifecycle.LiveData<java.util.List<IText>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all; only that case sets a bit, here 0x1, and
     * any other field id is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, setting bit 0x2.
     */
    private boolean onChangeViewModelSelectedBrowseFilter(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedBrowseFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, setting bit 0x4.
     */
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem>> ViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3, setting bit 0x8.
     */
    private boolean onChangeViewModelBrowseFiltersTitles(androidx.lifecycle.LiveData<java.util.List<IText>> ViewModelBrowseFiltersTitles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during the pass leaves
     * new bits for the next pass instead of being lost. For example, when the loading LiveData
     * emits, only bit 0x1 is set: 0x1 & 0x31 is nonzero, while the 0x34, 0x32, 0x38, 0x30 and 0x20
     * tests all fail, so only the overlay's visibility is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<IText> viewModelBrowseFiltersTitlesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        IntBindingConsumerImpl viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedBrowseFilter = null;
        androidx.lifecycle.LiveData<java.util.List<IText>> viewModelBrowseFiltersTitles = null;
        java.lang.Integer viewModelSelectedBrowseFilterGetValue = null;
        OnItemClickListenerImpl viewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem>> viewModelAdapterItems = null;
        java.util.List<com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem> viewModelAdapterItemsGetValue = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;

        // 0x3f covers all six bits; if none is set, no view model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the loading, view model and constant bits, so the loading LiveData is
            // looked up again only when it may have changed or been replaced.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 0 is pointed at the current loading LiveData each time this block runs, so
                // after a view model swap the new instance's LiveData is the one observed.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            // Adapter items, the binder and the item-bound callback are read together because the
            // single _bind call below needs all three.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onItemBoundAt
                    viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue = ((mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer == null) ? (mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = new IntBindingConsumerImpl()) : mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer).setValue(viewModel);
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                }
                updateLiveDataRegistration(2, viewModelAdapterItems);

                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
            }
            // 0x32 re-reads the selected filter index on its own change, on a new view model or on
            // a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedBrowseFilter
                    viewModelSelectedBrowseFilter = viewModel.getSelectedBrowseFilter();
                }
                updateLiveDataRegistration(1, viewModelSelectedBrowseFilter);

                if (viewModelSelectedBrowseFilter != null) {
                    // read viewModel.selectedBrowseFilter.getValue()
                    viewModelSelectedBrowseFilterGetValue = viewModelSelectedBrowseFilter.getValue();
                }
            }
            // 0x38 applies the same pattern to the filter titles in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.browseFiltersTitles
                    viewModelBrowseFiltersTitles = viewModel.getBrowseFiltersTitles();
                }
                updateLiveDataRegistration(3, viewModelBrowseFiltersTitles);

                if (viewModelBrowseFiltersTitles != null) {
                    // read viewModel.browseFiltersTitles.getValue()
                    viewModelBrowseFiltersTitlesGetValue = viewModelBrowseFiltersTitles.getValue();
                }
            }
            // The filter click listener depends only on the view model instance, so it is rebuilt
            // only for bits 0x10 and 0x20, and it stays null when there is no view model.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onBrowseFilterSelected
                    viewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue = ((mViewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener == null) ? (mViewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener = new OnItemClickListenerImpl()) : mViewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListener).setValue(viewModel);
                }
            }
        }
        // Bit 0x20 is set only by invalidateAll, so these fixed values (no item animator and no
        // overlay background) are applied once per full invalidation and not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindingAdaptersKt._setItemAnimator(this.browseItems, null);
            ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no view model set, the binder, the items and the callback passed here are all
            // null.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.browseItems, viewModelBinder, viewModelAdapterItemsGetValue, viewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumerValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.filterItems.setFilters(viewModelBrowseFiltersTitlesGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.filterItems.setFiltersSelected(viewModelSelectedBrowseFilterGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.filterItems.setOnFilterClickListener(viewModelOnBrowseFilterSelectedComSybeniaAndroidNeutronDs20UiCommonOnItemClickListenerValue);
            // The included error layout receives the same view model whenever the instance
            // changes.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading value is null when there is no view model or when the LiveData has not
            // yet been given a value.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        // The included binding's pending work runs last, after its view model has been set earlier
        // in this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener{
        private com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel value;
        /**
         * Returning null for a null view model gives the view a null listener instead of a stub
         * that would dereference null when clicked.
         */
        public OnItemClickListenerImpl setValue(com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(int position) {
            // The clicked filter position is passed on unchanged to the view model.
            this.value.onBrowseFilterSelected(position);
        }
    }
    /**
     * Same forwarding pattern for the RecyclerView callback, which passes its int argument to
     * onItemBoundAt.
     */
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel value;
        public IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.browse.ui.internal.BindableEnhancedBrowseViewModel value) {
            this.value = value;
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
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.selectedBrowseFilter
        flag 2 (0x4L): viewModel.adapterItems
        flag 3 (0x8L): viewModel.browseFiltersTitles
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
