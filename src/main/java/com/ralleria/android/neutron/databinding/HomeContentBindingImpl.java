/*
 * Binds the home_content layout: a root FrameLayout, a recyclerView and a dialog view. It watches
 * three LiveData values from the home view model (itemsVisible, errorVisible and adapterItems) as
 * local fields 0 to 2. The setters and LiveData change callbacks each set one dirty bit.
 * executeBindings then reads, under a lock, the bits that are set, re-reads only the view model
 * members behind them, re-registers the matching LiveData, and pushes values to the views through
 * binding adapters. One-time recyclerView settings apply only on a full rebind.
 */
package com.ralleria.android.neutron.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.BR;

public class HomeContentBindingImpl extends HomeContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views mapped only by id. mapBindings finds all three views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView2;
    /**
     * Bits: 0x1 itemsVisible, 0x2 errorVisible, 0x4 adapterItems, 0x8 dialogUiConfig, 0x10
     * decorator, 0x20 viewModel, 0x40 full rebind.
     */
    private  long mDirtyFlags = -1L;
    public HomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData local ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.ralleria.android.neutron.home.ui.IgnoreHorizontalScrollEventsRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40 alone. Every mask in executeBindings includes 0x40, so all branches
                // run, including the one-time recyclerView setup.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false. A value of the wrong type fails at the cast.
        if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else if (BR.decorator == variableId) {
            setDecorator((com.ralleria.android.neutron.home.ui.HomeListDecorator) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.home.BindableHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }
    @Override
    public void setDecorator(@Nullable com.ralleria.android.neutron.home.ui.HomeListDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.decorator);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.home.BindableHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model marks bit 0x20, which is in masks 0x64, 0x61, 0x62 and 0x60, so all
            // three LiveData values and the scroll handler are read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the ids passed to updateLiveDataRegistration for itemsVisible,
        // errorVisible and adapterItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.module.HomeModuleAdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // A LiveData emission arrives as BR._all, which marks just that value's bit. For example,
        // a new adapterItems list sets 0x4, and only the 0x64 branches run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.module.HomeModuleAdapterItem>> object, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set meanwhile for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelItemsVisible = null;
        com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler viewModelHomeScreenScrollMeasurementDataHandler = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelErrorVisible = null;
        java.util.List<com.ralleria.android.neutron.module.HomeModuleAdapterItem> viewModelAdapterItemsGetValue = null;
        com.ralleria.android.neutron.home.ui.HomeListDecorator decorator = mDecorator;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelItemsVisibleLiveData = null;
        com.ralleria.android.neutron.home.BindableHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.ralleria.android.neutron.module.HomeModuleAdapterItem>> viewModelAdapterItems = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder viewModelBinder = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;

        // Mask 0x64 means adapterItems changed, the view model was replaced, or a full rebind is
        // running.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.binder
                    viewModelBinder = viewModel.getBinder();
                    // read viewModel.adapterItems
                    viewModelAdapterItems = viewModel.getAdapterItems();
                }
            // Registering under id 2 replaces the previous registration, so a replaced view
            // model's old LiveData stops driving this binding. With a null view model, null is
            // registered and the list passed on is null.
            updateLiveDataRegistration(2, viewModelAdapterItems);


                if (viewModelAdapterItems != null) {
                    // read viewModel.adapterItems.getValue()
                    viewModelAdapterItemsGetValue = viewModelAdapterItems.getValue();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemsVisible
                    viewModelItemsVisibleLiveData = viewModel.getItemsVisible();
                }
            // itemsVisible is read from the LiveData's current value. A LiveData without a value
            // yet gives null here.
            updateLiveDataRegistration(0, viewModelItemsVisibleLiveData);


                if (viewModelItemsVisibleLiveData != null) {
                    // read viewModel.itemsVisible.getValue()
                    viewModelItemsVisible = viewModelItemsVisibleLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
            // Same pattern as above, with id 1 for errorVisible.
            updateLiveDataRegistration(1, viewModelErrorVisible);


                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleGetValue = viewModelErrorVisible.getValue();
                }
        }
        // The scroll handler is not LiveData, so it is read again only when the view model is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeScreenScrollMeasurementDataHandler
                    viewModelHomeScreenScrollMeasurementDataHandler = viewModel.getHomeScreenScrollMeasurementDataHandler();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Bit 0x8 (a new dialog config) or a full rebind resends the config to the dialog
            // view.
            this.mboundView2.setDialogConfig(dialogUiConfig);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The whole view model is handed to the dialog view. Both the layout listener and the
            // scroll listener get the same handler, which is null when there is no view model.
            this.mboundView2.setDialogViewModel(viewModel);
            com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt.bindGlobalLayoutListener(this.recyclerView, viewModelHomeScreenScrollMeasurementDataHandler);
            com.ralleria.android.neutron.commons.reporting.BindingAdaptersKt.bindVerticalScrollListener(this.recyclerView, viewModelHomeScreenScrollMeasurementDataHandler);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // errorVisible controls the dialog view, through a different adapter from the one the
            // recyclerView uses below.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView2, viewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.ralleria.android.neutron.home.ui.HomeReyclerViewBindingAdaptersKt._decorator(this.recyclerView, decorator);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Applied only on a full rebind (bit 0x40), which the constructor triggers, so these
            // settings are made once per binding unless invalidateAll is called again.
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._fixedSize(this.recyclerView, true);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The binder and the current list are passed together, so a new view model updates
            // both in the same call.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.recyclerView, viewModelBinder, viewModelAdapterItemsGetValue, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // itemsVisible controls the recyclerView only.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.recyclerView, viewModelItemsVisible, false);
        }
    }
}
