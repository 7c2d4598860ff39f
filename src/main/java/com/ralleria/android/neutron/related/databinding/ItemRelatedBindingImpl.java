/*
 * Binds one RelatedItemViewModel to an item layout with four views: the root ConstraintLayout, an
 * image, a selection border view and a duration text. A bitmask of dirty flags records what
 * changed. The flags are 0x1 for the selected LiveData's value, 0x2 for a new view model and 0x4
 * for invalidate-all. Setters and change callbacks set flags under a lock and request a rebind.
 * executeBindings then takes and clears the flags and updates only the views that depend on them.
 * The selected LiveData is registered as local field 0, so its updates return through
 * onFieldChange.
 */
package com.ralleria.android.neutron.related.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralleria.android.neutron.related.BR;

public class ItemRelatedBindingImpl extends ItemRelatedBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id
     * alone. mapBindings therefore finds all four views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private BindingActionImpl mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction;

    public ItemRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects exactly four views into an array indexed by binding tag; the private
        // constructor depends on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // id 0. Index 0 is the root, 2 the image and 1 the border.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Each binding tag is cleared once the views have been found.
        this.mboundView3.setTag(null);
        this.relatedItem.setTag(null);
        this.relatedItemImage.setTag(null);
        this.relatedItemSelectedBorder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in the flag, because 0x4 alone already falls inside both
                // the 0x6 and 0x7 masks used in executeBindings.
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
        // Any id other than BR.viewModel returns false without touching state. An object of the
        // wrong type for viewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread every view model property and re-register its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Returning true tells the base class to rebind; 0x1 then refreshes only the border.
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
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change arriving during this pass
        // sets fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybenia.shared.android.databinding.BindingAction viewModelOnSelectedBindingAction = null;
        com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<java.lang.String> viewModelFormattedDurationProvider = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelBackground = null;
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelDurationVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registers each pass so a new view model's LiveData replaces the one observed
                // at field 0.
                updateLiveDataRegistration(0, viewModelSelected);


                // For a selected-only change, dirtyFlags is 0x1, and 0x1 & 0x6 is 0. The title,
                // background, duration and click action are then left as they are.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onSelected
                        viewModelOnSelectedBindingAction = (((mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction = new ItemRelatedBindingImpl.BindingActionImpl()) : mViewModelOnSelectedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.formattedDurationProvider
                        viewModelFormattedDurationProvider = viewModel.getFormattedDurationProvider();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.durationVisible
                        viewModelDurationVisible = viewModel.getDurationVisible();
                    }
                }


                // With a null view model this value stays null and is passed to the border's
                // visibility adapter as is.
                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedGetValue = viewModelSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.mboundView3, viewModelFormattedDurationProvider);
            // The duration text is shown or made invisible; false is passed as the third argument.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.mboundView3, viewModelDurationVisible, false);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.relatedItemImage, null, viewModelBackground, null, null, true, null, null, null, null, null, null, null, null, null);
            // The click-sound adapter receives the listener, whose invoke calls
            // viewModel.onSelected.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.relatedItemImage, null, viewModelOnSelectedBindingAction, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.relatedItemImage, viewModelTitle, null);
        }
        // The border depends on the selected value, so any of the three flags updates it.
        if ((dirtyFlags & 0x7L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.relatedItemSelectedBorder, viewModelSelectedGetValue, false);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.related.video.integrationapi.viewmodel.RelatedItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no click action is bound in that case.
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Runs on whichever view model the last setValue stored.
            this.value.onSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
