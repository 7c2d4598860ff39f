/*
 * Binds a ModuleItemViewModel onto a large module card of twelve views: images loaded from the
 * model's logo and background URLs, header, title and description texts with their visibility,
 * placeholder ghost views, a content rating view and a lock icon. Replacing the model, and changes
 * to its two LiveData values, set bits in mDirtyFlags. requestRebind later leads to
 * executeBindings, which snapshots and clears those bits and rewrites only the view groups whose
 * bits are set. Card clicks go through a reused OnIndexedClickListenerImpl to handleItemClicked,
 * and rating clicks go through mCallback4 to onContentRatingClicked. With no view model set,
 * neither click reaches a model.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;
import com.ralleria.android.neutron.generated.callback.BindingAction;

/**
 * Implements BindingAction.Listener so the single callback created in the constructor arrives in
 * _internalCallbackInvoke.
 */
public class ModuleItemLBindingImpl extends ModuleItemLBinding implements BindingAction.Listener {

    /**
     * Both static tables are null because this layout has no included layouts and no extra id-only
     * views, so every bound view comes from the tagged bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Created once in the constructor with id 1, and attached to the rating view's click-sound
     * adapter only on a full invalidation (bit 8).
     */
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;
    /**
     * Created lazily on the first bind with a non-null view model, then reused; later binds only
     * swap the model it points to.
     */
    @Nullable
    private OnIndexedClickListenerImpl mClickListener;
    /**
     * Bit map of pending work: 1 means the contentDescription LiveData changed, 2 means the
     * contentLockedVisible LiveData changed, 4 means the view model was replaced or notified with
     * BR._all, and 8 means a full invalidation. It starts at -1 (all bits) until the constructor's
     * invalidateAll sets it to 8, and every read or write is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModuleItemLBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves twelve slots, indices 0 to 11, which the private constructor casts to the root
        // and the eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ModuleItemLBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed objects, matching ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.brandLogo.setTag(null);
        this.carouselBackground.setTag(null);
        this.carouselDescription.setTag(null);
        this.carouselGhostDesc1.setTag(null);
        this.carouselGhostDesc2.setTag(null);
        this.carouselGhostDesc3.setTag(null);
        this.carouselGhostTitle.setTag(null);
        this.carouselHeader.setTag(null);
        this.carouselTitle.setTag(null);
        this.contentRating.setTag(null);
        this.lockIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        // Sets bit 8 and schedules the first executeBindings, which binds every group and attaches
        // the rating click sound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone rebinds everything, because each mask tested in executeBindings (0xc,
            // 0xd, 0xe, 0x8) contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.items.ModuleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.items.ModuleItemViewModel ViewModel) {
        // Moves observation to the new model under local id 2, so a later BR._all notification
        // from it reaches onChangeViewModel; passing null removes the observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read every model getter, both LiveData
            // objects and the card click listener.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local ids used at registration: 0 and 1 are the two LiveData values and 2
        // is the view model. Returning true asks for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1:
                return onChangeViewModelContentLockedVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModel((com.ralleria.android.neutron.module.items.ModuleItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelContentDescription, int fieldId) {
        // Only BR._all sets bit 1; any other fieldId returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentLockedVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentLockedVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.ralleria.android.neutron.module.items.ModuleItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) from the model sets bit 4; a notification for
        // a single property id is ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogo = null;
        float viewModelWidthPercent = 0.0f;
        java.lang.String viewModelBackground = null;
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        boolean viewModelShowLogo = false;
        boolean viewModelPlaceholder = false;
        boolean viewModelDisplayHeader = false;
        boolean viewModelRatingVisible = false;
        java.lang.String viewModelRatingIconDescription = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        java.lang.Boolean viewModelContentLockedVisibleGetValue = null;
        boolean viewModelDisplayDescription = false;
        java.lang.CharSequence viewModelHeader = null;
        boolean viewModelDisplayTitle = false;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelContentDescription = null;
        java.lang.String viewModelTitle = null;
        com.sybenia.shared.android.util.text.IText viewModelDescription = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        com.sybenia.shared.android.util.text.IText viewModelContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentLockedVisible = null;
        OnIndexedClickListenerImpl viewModelClickListener = null;

        // 0xf covers all four bits. Example: after setViewModel, dirtyFlags is 4, and 4 & 0xc, 4 &
        // 0xd and 4 & 0xe are all non-zero, so every group below is read. But 4 & 0x8 is zero, so
        // the click sound is not reattached.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is bit 4 or bit 8, so the plain getters are re-read only when the model is
            // replaced or everything is invalidated. With a null model they keep their defaults
            // (null, false, 0.0f) and the views are bound with those.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                        // read viewModel.widthPercent
                        viewModelWidthPercent = viewModel.getWidthPercent();
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                        // read viewModel.showLogo
                        viewModelShowLogo = viewModel.getShowLogo();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.getPlaceholder();
                        // read viewModel::handleItemClicked
                        viewModelClickListener = mClickListener;
                        // One listener instance is kept across binds; this branch only runs for a
                        // non-null model, so setValue hands back the same instance.
                        if (viewModelClickListener == null) {
                            viewModelClickListener = new OnIndexedClickListenerImpl();
                            mClickListener = viewModelClickListener;
                        }
                        viewModelClickListener = viewModelClickListener.setValue(viewModel);
                        // read viewModel.displayHeader
                        viewModelDisplayHeader = viewModel.getDisplayHeader();
                        // read viewModel.ratingVisible
                        viewModelRatingVisible = viewModel.getRatingVisible();
                        // read viewModel.ratingIconDescription
                        viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                        // read viewModel.errorDrawable
                        viewModelErrorDrawable = viewModel.getErrorDrawable();
                        // read viewModel.displayDescription
                        viewModelDisplayDescription = viewModel.getDisplayDescription();
                        // read viewModel.displayTitle
                        viewModelDisplayTitle = viewModel.getDisplayTitle();
                        // read viewModel.ratingDescriptors
                        viewModelRatingDescriptors = viewModel.getRatingDescriptors();
                    }


            }

            // 0xd is bit 1, 4 or 8. Re-fetching the LiveData on bit 4 lets a new model's LiveData
            // replace the old one under local id 0. On bit 1 alone, the same LiveData is read
            // again for its new value.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    // Passing null, when there is no model or no LiveData, removes any earlier
                    // observation on slot 0.
                    updateLiveDataRegistration(0, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                    }


            }

            // 0xe is bit 2, 4 or 8, and follows the same pattern for contentLockedVisible on slot
            // 1. A LiveData with no value yet yields a null Boolean.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentLockedVisible
                        viewModelContentLockedVisible = viewModel.getContentLockedVisible();
                    }
                    updateLiveDataRegistration(1, viewModelContentLockedVisible);


                    if (viewModelContentLockedVisible != null) {
                        // read viewModel.contentLockedVisible.getValue()
                        viewModelContentLockedVisibleGetValue = viewModelContentLockedVisible.getValue();
                    }


            }
        }

        // Example: a contentDescription change alone leaves dirtyFlags at 1, and 1 & 0xc is zero,
        // so none of the views in this group are touched.
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable resource is resolved from the view's context on every bind of this
            // group.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogo, null, viewModelLogo, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandLogo.getContext(), R.drawable.brand_logo_placeholder), null, null, null, null, null, null);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, viewModelShowLogo, false);

            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackground, viewModelWidthPercent);
            // Unlike the logo call, the background passes Boolean true, a resource dimension
            // converted to a Float, an overlay drawable and the model's error drawable.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackground, null, viewModelBackground, null, null, java.lang.Boolean.valueOf(true), null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackground.getContext(), com.ralleria.android.neutron.commons.ui.grownup.R.drawable.module_item_background_placeholder), java.lang.Float.valueOf(this.carouselBackground.getResources().getDimension(com.ralleria.android.neutron.commons.ui.grownup.R.dimen.module_item_background_radius)), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackground.getContext(), R.drawable.module_item_l_image_overlay), null, viewModelErrorDrawable, null, null);
            // The background image is decorative, so this view gets no content description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.carouselBackground, (IText) null, (java.lang.String) null);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.carouselDescription, viewModelDescription);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselDescription, viewModelDisplayDescription, false);

            // The four ghost views read the same placeholder flag, so they always get the same
            // visibility.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc1, viewModelPlaceholder, false);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc2, viewModelPlaceholder, false);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc3, viewModelPlaceholder, false);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostTitle, viewModelPlaceholder, false);
            this.carouselHeader.setText(viewModelHeader);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselHeader, viewModelDisplayHeader, false);
            this.carouselTitle.setText(viewModelTitle);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselTitle, viewModelDisplayTitle, false);

            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.contentRating, (IText) null, viewModelRatingIconDescription);

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, viewModelRatingVisible, false);
            // With no model the listener stays null and is passed as null.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.mRootLayout, viewModelClickListener);
        }
        // Only invalidateAll sets bit 8, so the rating click sound and callback are attached once
        // per full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.contentRating, null, mCallback4, null);
        }
        // Runs on bits 2, 4 or 8; a null Boolean from an empty or missing LiveData is passed
        // through unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.lockIcon, viewModelContentLockedVisibleGetValue, false);
        }
        // Runs on bits 1, 4 or 8; this is the only view update that reacts to a contentDescription
        // change.
        if ((dirtyFlags & 0xdL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.mRootLayout, viewModelContentDescriptionGetValue, (java.lang.Integer) null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // Reads mViewModel at click time, so the click follows later setViewModel calls and does
        // nothing while no model is set. sourceId is not checked because only callback id 1 exists
        // here.
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        boolean javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {
            viewModel.onContentRatingClicked();
        }
    }
    /**
     * Static, so it holds only the view model and no reference to the binding or its views.
     */
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener {
        private com.ralleria.android.neutron.module.items.ModuleItemViewModel value;
        public OnIndexedClickListenerImpl setValue(com.ralleria.android.neutron.module.items.ModuleItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller gets no listener rather than one
            // pointing at no model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo positionInfo) {
            // Forwards the position info to the model from the most recent setValue.
            this.value.handleItemClicked(positionInfo);
        }
    }
}
