/*
 * Binds a card layout to a ModuleItemViewModel. The card holds an image, a play icon, a watch
 * progress bar, a content rating thumb, a lock icon and an included bottom section binding.
 * Setters and observer callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits under the lock. It then pushes only the affected values into
 * the views and runs the bottom section's bindings last. Card clicks and content rating clicks
 * flow back to whichever view model is current at click time.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;

/**
 * Implements the BindingAction listener so that the content rating callback created with source id
 * 1 arrives in _internalCallbackInvoke.
 */
public class ModuleItemSBindingImpl extends ModuleItemSBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the seven slots filled by mapBindings; slot 0, the root, includes the
        // bottom section layout, which lands at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"module_item_bottom_section"},
            new int[] {6},
            new int[] {com.ralleria.android.neutron.R.layout.module_item_bottom_section});
        // With no id-only views, mapBindings fills only the slots that are wired up in the
        // constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    // variables
    @Nullable
    private com.ralleria.android.neutron.databinding.ModuleItemSBindingImpl.OnIndexedClickListenerImpl mHandleItemClickedListener;
    /**
     * Created once with source id 1 and never replaced, because it reads mViewModel when clicked
     * rather than capturing a model.
     */
    @NonNull
    private final com.sybenia.shared.android.databinding.BindingAction mContentRatingClickCallback;
    /**
     * Included child binding; invalidation, pending checks, the lifecycle owner and execution are
     * all forwarded to it so it stays in step with this binding.
     */
    @NonNull
    private final com.ralleria.android.neutron.databinding.ModuleItemBottomSectionBinding mBottomSection;

    public ModuleItemSBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array whose indexes the private
        // constructor casts below, for example slot 1 to the card image and slot 6 to the bottom
        // section.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleItemSBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: LiveData at 0 and 1 and the view model at 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.carouselItemImg.setTag(null);
        this.carouselItemPlayIcon.setTag(null);
        this.carouselItemProgressBar.setTag(null);
        this.contentRating.setTag(null);
        this.lockIcon.setTag(null);
        // Slot 0 is the root ConstraintLayout, which receives the card click listener and the
        // content description.
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mBottomSection = (com.ralleria.android.neutron.databinding.ModuleItemBottomSectionBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mBottomSection);
        setRootTag(root);
        // listeners
        mContentRatingClickCallback = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // one-time click sound setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 is enough: every mask tested in executeBindings (0xf, 0xc,
                // 0xd, 0xe) contains 0x8, so this one bit reruns every group.
                mDirtyFlags = 0x8L;
        }
        // The bottom section keeps its own dirty flags, so it must be invalidated separately.
        mBottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding counts as pending if its own bits are set or if the child still has work to
        // do.
        if (mBottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to tell the caller this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.items.ModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel ViewModel) {
        // Slot 2 observes the new view model and drops the old one, so the view model's own change
        // notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0xc, 0xd and 0xe, so replacing the view model rereads
            // plain properties and both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bottom section's observers run under the same lifecycle owner.
        mBottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentLockedVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.ralleria.android.neutron.module.items.ModuleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentLockedVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLockedVisible, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralleria.android.neutron.module.items.ModuleItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change of the view model marks 0x4, redoing every
                    // view-model-driven group; per-property ids are ignored.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null, for example progress
        // 0 and a false visibility for the play icon.
        float viewModelWidthPercent = 0f;
        java.lang.String viewModelBackground = null;
        int viewModelWatchedPercent = 0;
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelRatingIconDescription = null;
        boolean viewModelRatingVisible = false;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        boolean viewModelPlayable = false;
        com.sybenia.shared.android.util.text.IText viewModelContentDescriptionGetValue = null;
        com.ralleria.android.neutron.databinding.ModuleItemSBindingImpl.OnIndexedClickListenerImpl viewModelHandleItemClickedViewModelInValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLockedVisible = null;
        java.lang.Boolean viewModelContentLockedVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelContentDescription = null;
        boolean viewModelHasWatched = false;

        // 0xf covers all four bits, so no getter is called when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0L) {


            // 0xc is the view model bit 0x4 or the full invalidate bit 0x8; the plain getters are
            // reread only then.
            if ((dirtyFlags & 0xcL) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.widthPercent
                        viewModelWidthPercent = viewModel.getWidthPercent();
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.ratingIconDescription
                        viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                        // read viewModel.ratingVisible
                        viewModelRatingVisible = viewModel.getRatingVisible();
                        // read viewModel.playable
                        viewModelPlayable = viewModel.isPlayable();
                        // read viewModel.errorDrawable
                        viewModelErrorDrawable = viewModel.getErrorDrawable();
                        // read viewModel.hasWatched
                        viewModelHasWatched = viewModel.getHasWatched();
                        // read viewModel.watchedPercent
                        viewModelWatchedPercent = viewModel.getWatchedPercent();
                        // read viewModel.ratingDescriptors
                        viewModelRatingDescriptors = viewModel.getRatingDescriptors();

                        // Created lazily and reused; setValue retargets it and returns null for a
                        // null model, so a null view model clears the card listener.
                        if (mHandleItemClickedListener == null) {
                            mHandleItemClickedListener = new com.ralleria.android.neutron.databinding.ModuleItemSBindingImpl.OnIndexedClickListenerImpl();
                        }
                        viewModelHandleItemClickedViewModelInValue = mHandleItemClickedListener.setValue(viewModel);
                    }
            }
                // 0xd is 0x1, 0x4 or 0x8. The registration below also runs with null, which drops
                // the observer on a previous LiveData.
                if ((dirtyFlags & 0xdL) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.contentLockedVisible
                            viewModelContentLockedVisible = viewModel.getContentLockedVisible();
                        }
                        updateLiveDataRegistration(0, viewModelContentLockedVisible);


                        if (viewModelContentLockedVisible != null) {
                            // read viewModel.contentLockedVisible.getValue()
                            viewModelContentLockedVisibleGetValue = viewModelContentLockedVisible.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 or 0x8, the content description group.
                if ((dirtyFlags & 0xeL) != 0L) {

                        if (viewModel != null) {
                            // read viewModel.contentDescription
                            viewModelContentDescription = viewModel.getContentDescription();
                        }
                        updateLiveDataRegistration(1, viewModelContentDescription);


                        // The value stays null when either the view model or its LiveData is null,
                        // and that null is bound.
                        if (viewModelContentDescription != null) {
                            // read viewModel.contentDescription.getValue()
                            viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                        }
                }
        }
        // Uses the same 0xc mask as the reads above, so these views get either fresh values or the
        // null-model defaults.
        if ((dirtyFlags & 0xcL) != 0L) {

            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselItemImg, viewModelWidthPercent);
            // The placeholder, corner radius and overlay are looked up from resources on each pass
            // through this group.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselItemImg, null, viewModelBackground, null, null, java.lang.Boolean.valueOf(true), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), com.ralleria.android.neutron.commons.ui.grownup.R.drawable.module_item_background_placeholder), java.lang.Float.valueOf(this.carouselItemImg.getResources().getDimension(com.ralleria.android.neutron.commons.ui.grownup.R.dimen.module_item_background_radius)), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselItemImg.getContext(), com.ralleria.android.neutron.R.drawable.module_item_s_image_overlay), null, viewModelErrorDrawable, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.carouselItemImg, (com.sybenia.shared.android.util.text.IText) null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrInvisible(this.carouselItemPlayIcon, java.lang.Boolean.valueOf(viewModelPlayable), false);
            // Progress is set even while hasWatched is false; visibility is decided on the next
            // line.
            this.carouselItemProgressBar.setProgress(viewModelWatchedPercent);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemProgressBar, java.lang.Boolean.valueOf(viewModelHasWatched), false);
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.contentRating, (com.sybenia.shared.android.util.text.IText) null, viewModelRatingIconDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, java.lang.Boolean.valueOf(viewModelRatingVisible), false);
            // A null listener from a null view model is passed through as is.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.itemLayout, viewModelHandleItemClickedViewModelInValue);
            // The bottom section gets the same view model in the same group, so it follows every
            // view model replacement.
            this.mBottomSection.setViewModel(viewModel);
        }
        // Bit 0x8 is set only by invalidateAll, so the click sound callback is installed on full
        // invalidation, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0L) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.contentRating, null, mContentRatingClickCallback, null);
        }
        // The lock icon follows the LiveData value; a null view model, LiveData or value reaches
        // the adapter as null.
        if ((dirtyFlags & 0xdL) != 0L) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.lockIcon, viewModelContentLockedVisibleGetValue, false);
        }
        if ((dirtyFlags & 0xeL) != 0L) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.itemLayout, viewModelContentDescriptionGetValue, (java.lang.Integer) null);
        }
        // Runs last, after setViewModel above has marked the child dirty, so it binds the current
        // model in the same pass.
        executeBindingsOn(mBottomSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reading mViewModel once into a local keeps the null check and the call on the same
        // object. sourceId is not checked because the only BindingAction here uses id 1.
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onContentRatingClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener {
        private com.ralleria.android.neutron.module.items.ModuleItemViewModel value;
        /**
         * Returning null for a null value means the binding passes no listener at all, so onClick
         * is reached only while value is set.
         */
        public OnIndexedClickListenerImpl setValue(com.ralleria.android.neutron.module.items.ModuleItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position){
            // Forwards the clicked position to whichever view model was set on the last bind.
            this.value.handleItemClicked(position);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // flag mapping
    //   flag 0 (0x1L): viewModel.contentLockedVisible
    //   flag 1 (0x2L): viewModel.contentDescription
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
}
