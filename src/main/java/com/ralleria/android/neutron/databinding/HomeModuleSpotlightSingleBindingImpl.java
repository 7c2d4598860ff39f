/*
 * Binds a single spotlight module's view model to a layout whose only bound view is a
 * RecyclerView. Setting the view model, or a change in its item LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * applies only the groups they select. The item list, binder and per-item consumer go to the
 * RecyclerView whenever any bit is set. The module and scroll-measurement handler feed a
 * horizontal scroll listener only when the view model itself changes. Nested scrolling and a top
 * margin are set only on a full invalidation.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.moduleui.R;

public class HomeModuleSpotlightSingleBindingImpl extends HomeModuleSpotlightSingleBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views mapped by id;
     * they are passed to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private IntBindingConsumerImpl mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;

    public HomeModuleSpotlightSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told the layout holds 1 bound view; slot 0 of the resulting array is the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeModuleSpotlightSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the layout's binding tag from the view. setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough because that bit lies inside both the 0x7 and 0x6
                // masks in executeBindings, so a full invalidation runs every branch as well as
                // the setup under 0x4.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false,
        // telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel ViewModel) {
        // The view model is stored but not registered as an observable; later changes reach the
        // views only through the LiveData registered in executeBindings, or through another
        // setViewModel call.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModuleItemAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleItemAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> ViewModelModuleItemAdapterItems, int fieldId) {
        // A LiveData change arrives with BR._all, which sets flag 0x1 and returns true so a rebind
        // is scheduled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and then zeroing the flags under the lock means a change that lands
        // mid-bind sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem> viewModelModuleItemAdapterItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.bindableadapter.BindableAdapterItem>> viewModelModuleItemAdapterItems = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel viewModel = mViewModel;
        com.quadafen.playplex.domain.model.Module viewModelModule = null;
        IntBindingConsumerImpl viewModelOnItemBoundAtComSybenia = null;

        // Example: an items emission alone gives dirtyFlags 0x1. This block re-reads the binder
        // and items and rebinds the list, while the 0x6 blocks are skipped and the scroll listener
        // attached earlier stays in place.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                    // read viewModel::onItemBoundAt
                    {
                        // Inside this null check, setValue(viewModel) returns the cached consumer
                        // itself. When viewModel is null the whole block is skipped and a null
                        // consumer is passed on.
                        IntBindingConsumerImpl __intBindingConsumerImpl = mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer;
                        if (__intBindingConsumerImpl == null) {
                            __intBindingConsumerImpl = new IntBindingConsumerImpl();
                            mViewModelOnItemBoundAtComSybeniaSharedAndroidDatabindingIntBindingConsumer = __intBindingConsumerImpl;
                        }
                        viewModelOnItemBoundAtComSybenia = __intBindingConsumerImpl.setValue(viewModel);
                    }
                    // read viewModel.moduleItemAdapterItems
                    viewModelModuleItemAdapterItems = viewModel.getModuleItemAdapterItems();
                }


                // Runs even when viewModel is null, so the slot-0 observer moves to the current
                // LiveData, or is dropped, and an old list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelModuleItemAdapterItems);


                if (viewModelModuleItemAdapterItems != null) {
                    // read viewModel.moduleItemAdapterItems.getValue()
                    viewModelModuleItemAdapterItemsGetValue = viewModelModuleItemAdapterItems.getValue();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.homeScreenScrollMeasurementDataHandler
                        viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                        // read viewModel.module
                        viewModelModule = viewModel.getModule();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setNestedScrollingEnabled is an API 21 View method, so the call is skipped on older
            // devices.
            if (getBuildSdkInt() >= 21) {
                this.recyclerView.setNestedScrollingEnabled(false);
            }

            // getFraction with base and parent base of 1 returns the resource fraction unscaled
            // (5% gives 0.05), which goes to the margin adapter with 0.0f as its last argument.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.recyclerView, this.recyclerView.getResources().getFraction(R.fraction.carousel_card_title_margin_top, 1, 1), 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelModuleItemAdapterItemsGetValue, viewModelOnItemBoundAtComSybenia);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for flags 0x2 or 0x4, the same mask under which module and handler are
            // read, so it never attaches with values skipped by a list-only pass.
            com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt.bindHorizontalScrollListener(this.recyclerView, viewModelModule, viewModelHomeScreenScrollMeasurementDataHandler);
        }
    }
    // Listener Stub Implementations
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel value;
        public IntBindingConsumerImpl setValue(com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(int p1){ 
            // Forwards the bound item position to whichever view model the last setValue stored.
            value.onItemBoundAt(p1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moduleItemAdapterItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
