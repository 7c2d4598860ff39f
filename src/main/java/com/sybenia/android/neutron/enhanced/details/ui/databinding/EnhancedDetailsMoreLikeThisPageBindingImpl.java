/*
 * Keeps the page view model's four LiveData values in sync with the item list, the spinner overlay
 * and the error dialog view. Each change source sets a bit in mDirtyFlags under the object lock
 * and then asks for a rebind. executeBindings later takes and clears those bits in one locked step
 * and refreshes only the views whose mask overlaps them. Bits 0 to 3 track the LiveData values,
 * bit 4 tracks the view model itself, and bit 5 marks a full refresh that also applies one-time
 * list and overlay setup. A small callback class forwards item-bound events from the list back to
 * the view model.
 */
package com.sybenia.android.neutron.enhanced.details.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybenia.android.neutron.enhanced.details.ui.BR;
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel;

public class EnhancedDetailsMoreLikeThisPageBindingImpl extends EnhancedDetailsMoreLikeThisPageBinding {

    /**
     * Both tables are null, so mapBindings receives no included-layout table and no table of
     * id-only views for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl.IntBindingConsumerImpl mMoreLikeThisPageViewModelIntBindingConsumer;

    /**
     * mapBindings collects 4 views from the root into an array indexed 0 to 3, and the private
     * constructor then unpacks that array.
     */
    public EnhancedDetailsMoreLikeThisPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout, [1] the list, [2] the error dialog and [3] the
     * spinner overlay. The 4 passed to super is the number of observed LiveData slots, matching
     * cases 0 to 3 in onFieldChange.
     */
    private EnhancedDetailsMoreLikeThisPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[3]
            );
        // Clearing the tags drops the markers that mapBindings used to find each view, and
        // setRootTag ties the root to this binding so bind can find it again.
        this.errorDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreLikeThisItems.setTag(null);
        this.progressOverlay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass also runs the one-time setup
        // under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x20 alone rather than ORing them in, which also overwrites the
        // all-ones starting value of mDirtyFlags. Every mask in executeBindings includes 0x20, so
        // the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed. With no included child bindings, the flags alone
        // decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the page view model and leaves state
        // unchanged, so a caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.moreLikeThisPageViewModel == variableId) {
            setMoreLikeThisPageViewModel((BindableMoreLikeThisPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreLikeThisPageViewModel(@Nullable BindableMoreLikeThisPageViewModel MoreLikeThisPageViewModel) {
        // The field is written before bit 0x10 is set, so the rebind that follows reads the new
        // model. Bit 0x10 falls in every section of executeBindings except the 0x20 one-time
        // setup. A new model therefore refreshes every bound value and swaps LiveData observers
        // without repeating that setup.
        this.mMoreLikeThisPageViewModel = MoreLikeThisPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moreLikeThisPageViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 for loading, 1 for
        // adapter items, 2 for error dialog config and 3 for error visibility. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreLikeThisPageViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMoreLikeThisPageViewModelAdapterItems((androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>>) object, fieldId);
            case 2 :
                return onChangeMoreLikeThisPageViewModelErrorDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
            case 3 :
                return onChangeMoreLikeThisPageViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MoreLikeThisPageViewModelLoadingVisible, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1; any other field id returns false and
        // leaves the flags untouched. The three handlers below follow the same rule with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelAdapterItems(androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> MoreLikeThisPageViewModelAdapterItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelErrorDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> MoreLikeThisPageViewModelErrorDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreLikeThisPageViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MoreLikeThisPageViewModelErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside one locked block, so bits set by changes arriving
        // during the pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the view model is null each view receives null values
        // and each LiveData slot is registered with null.
        java.lang.Boolean moreLikeThisPageViewModelErrorVisibleViewsVisibleOrGoneGone = null;
        com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder moreLikeThisPageViewModelBinder = null;
        java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem> moreLikeThisPageViewModelAdapterItemsGetValue = null;
        com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl.IntBindingConsumerImpl moreLikeThisPageViewModelIntBindingConsumer = null;
        java.lang.Boolean moreLikeThisPageViewModelLoadingVisibleViewsVisibleOrGoneGone = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig moreLikeThisPageViewModelErrorDialogConfigGetValue = null;
        com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel moreLikeThisPageViewModel = mMoreLikeThisPageViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.sybenia.android.neutron.enhanced.details.ui.pages.EnhancedPageItemAdapterItem>> moreLikeThisPageViewModelAdapterItems = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel moreLikeThisPageViewModelErrorDialogViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> moreLikeThisPageViewModelErrorVisible = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> moreLikeThisPageViewModelErrorDialogConfig = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> moreLikeThisPageViewModelLoadingVisible = null;

        // Mask 0x32 covers the adapter items bit plus the model and full-refresh bits. For
        // example, if only the items LiveData changes, flags are 0x2: this block and the list bind
        // call near the end run, and every other section is skipped.
        if ((dirtyFlags & 0x32L) != 0) {



                if (moreLikeThisPageViewModel != null) {
                    // read moreLikeThisPageViewModel.binder
                    moreLikeThisPageViewModelBinder = moreLikeThisPageViewModel.getBinder();
                    // read moreLikeThisPageViewModel.adapterItems
                    moreLikeThisPageViewModelAdapterItems = moreLikeThisPageViewModel.getAdapterItems();
                    // read moreLikeThisPageViewModel::onItemBoundAt
                    moreLikeThisPageViewModelIntBindingConsumer = (mMoreLikeThisPageViewModelIntBindingConsumer == null) ? (mMoreLikeThisPageViewModelIntBindingConsumer = new com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl.IntBindingConsumerImpl()) : mMoreLikeThisPageViewModelIntBindingConsumer;
                    // One consumer instance is cached across passes and re-pointed at the current
                    // model here. When the model is null this branch is skipped and the list
                    // receives a null callback.
                    moreLikeThisPageViewModelIntBindingConsumer = moreLikeThisPageViewModelIntBindingConsumer.setValue(moreLikeThisPageViewModel);
                }

            // Re-registers slot 1 to observe the current items LiveData, or nothing when it is
            // null, so a replaced model's LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(1, moreLikeThisPageViewModelAdapterItems);


            if (moreLikeThisPageViewModelAdapterItems != null) {
                // read moreLikeThisPageViewModel.adapterItems.getValue()
                moreLikeThisPageViewModelAdapterItemsGetValue = moreLikeThisPageViewModelAdapterItems.getValue();
            }
        }
        // The error dialog view model is read directly rather than through LiveData, so it
        // refreshes only when the model is replaced or everything is invalidated (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {



                if (moreLikeThisPageViewModel != null) {
                    // read moreLikeThisPageViewModel.errorDialogViewModel
                    moreLikeThisPageViewModelErrorDialogViewModel = moreLikeThisPageViewModel.getErrorDialogViewModel();
                }
        }
        // The config comes from LiveData slot 2. Mask 0x34 refreshes it on its own change, a model
        // change or a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {



                if (moreLikeThisPageViewModel != null) {
                    // read moreLikeThisPageViewModel.errorDialogConfig
                    moreLikeThisPageViewModelErrorDialogConfig = moreLikeThisPageViewModel.getErrorDialogConfig();
                }

            updateLiveDataRegistration(2, moreLikeThisPageViewModelErrorDialogConfig);


            if (moreLikeThisPageViewModelErrorDialogConfig != null) {
                // read moreLikeThisPageViewModel.errorDialogConfig.getValue()
                moreLikeThisPageViewModelErrorDialogConfigGetValue = moreLikeThisPageViewModelErrorDialogConfig.getValue();
            }
        }
        // Error visibility uses slot 3. A null model or a null LiveData value passes null to the
        // visibility adapter.
        if ((dirtyFlags & 0x38L) != 0) {



                if (moreLikeThisPageViewModel != null) {
                    // read moreLikeThisPageViewModel.errorVisible
                    moreLikeThisPageViewModelErrorVisible = moreLikeThisPageViewModel.getErrorVisible();
                }

            updateLiveDataRegistration(3, moreLikeThisPageViewModelErrorVisible);


            if (moreLikeThisPageViewModelErrorVisible != null) {
                // read moreLikeThisPageViewModel.errorVisible.getValue()
                moreLikeThisPageViewModelErrorVisibleViewsVisibleOrGoneGone = moreLikeThisPageViewModelErrorVisible.getValue();
            }
        }
        // Loading visibility uses slot 0. For example, flags of 0x1 run only this read and the
        // progressOverlay update at the end.
        if ((dirtyFlags & 0x31L) != 0) {



                if (moreLikeThisPageViewModel != null) {
                    // read moreLikeThisPageViewModel.loadingVisible
                    moreLikeThisPageViewModelLoadingVisible = moreLikeThisPageViewModel.getLoadingVisible();
                }

            updateLiveDataRegistration(0, moreLikeThisPageViewModelLoadingVisible);


            if (moreLikeThisPageViewModelLoadingVisible != null) {
                // read moreLikeThisPageViewModel.loadingVisible.getValue()
                moreLikeThisPageViewModelLoadingVisibleViewsVisibleOrGoneGone = moreLikeThisPageViewModelLoadingVisible.getValue();
            }
        }
        // View updates come after all reads and reuse the same masks, so each view is touched only
        // when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            this.errorDialog.setDialogConfig(moreLikeThisPageViewModelErrorDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.errorDialog.setDialogViewModel(moreLikeThisPageViewModelErrorDialogViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, moreLikeThisPageViewModelErrorVisibleViewsVisibleOrGoneGone, false);
        }
        // Runs only after invalidateAll. It clears the item animator, adds the grid spacing
        // decoration from the two dimension resources and clears the overlay background. A model
        // change alone does not repeat it.
        if ((dirtyFlags & 0x20L) != 0) {

            com.sybenia.shared.android.databinding.adapters.RecyclerViewBindingAdaptersKt._setItemAnimator(this.moreLikeThisItems, null);
            com.sybenia.shared.android.databinding.adapters.RecyclerViewDecorationBindingAdaptersKt._setGridInnerMarginItemDecoration(this.moreLikeThisItems, this.moreLikeThisItems.getResources().getDimension(com.sybenia.android.neutron.enhanced.details.ui.R.dimen.enhanced_details_more_like_this_item_horizontal_inner_spacing), this.moreLikeThisItems.getResources().getDimension(com.sybenia.android.neutron.enhanced.details.ui.R.dimen.enhanced_details_more_like_this_item_vertical_inner_spacing));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.progressOverlay, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // _bind receives the binder, the current item list and the callback. Any of them may
            // be null when the model or the LiveData value is absent.
            com.sybenia.playplex.databinding.recyclerview.BindingAdaptersKt._bind(this.moreLikeThisItems, moreLikeThisPageViewModelBinder, moreLikeThisPageViewModelAdapterItemsGetValue, moreLikeThisPageViewModelIntBindingConsumer);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The overlay's visibility follows the loading LiveData value, which is null when
            // either the model or the value is unset.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, moreLikeThisPageViewModelLoadingVisibleViewsVisibleOrGoneGone, false);
        }
    }
    // callback impls
    public static class IntBindingConsumerImpl implements com.sybenia.shared.android.databinding.IntBindingConsumer{
        private com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value;
        /**
         * Returns itself only for a non-null model, so a missing model becomes a null callback for
         * the caller.
         */
        public com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsMoreLikeThisPageBindingImpl.IntBindingConsumerImpl setValue(com.sybenia.android.neutron.enhanced.details.ui.pages.BindableMoreLikeThisPageViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(int viewIndex){
            // Forwards the bound item's index to the stored model. This relies on setValue having
            // stored a non-null model, which executeBindings ensures by calling setValue only
            // inside its null check.
            value.onItemBoundAt(viewIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreLikeThisPageViewModel.loadingVisible
        flag 1 (0x2L): moreLikeThisPageViewModel.adapterItems
        flag 2 (0x4L): moreLikeThisPageViewModel.errorDialogConfig
        flag 3 (0x8L): moreLikeThisPageViewModel.errorVisible
        flag 4 (0x10L): moreLikeThisPageViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
