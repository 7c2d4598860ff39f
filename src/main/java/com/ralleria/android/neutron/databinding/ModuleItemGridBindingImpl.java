/*
 * Binds a module item view model to a grid card made of a background image sized by a width
 * fraction, a logo-or-title row, a content rating view and two spacer views. setViewModel
 * registers the view model as an observable in slot 0 and sets flag 0x1. executeBindings reads
 * every property under the 0x3 mask; on full invalidation (0x2) it also sizes the spacers and
 * attaches a click-sound listener to the rating view. Card clicks go through a cached
 * OnIndexedClickListenerImpl pointing at the current view model. Rating clicks go through
 * mCallback4 into _internalCallbackInvoke, which reads mViewModel at click time.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

public class ModuleItemGridBindingImpl extends ModuleItemGridBinding implements com.ralleria.android.neutron.generated.callback.BindingAction.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row holding the logo and title; displayLogoOrTitle shows or hides it as a unit.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private OnIndexedClickListenerImpl mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener;
    // listeners
    @Nullable
    private final com.sybenia.shared.android.databinding.BindingAction mCallback4;

    public ModuleItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 bound views. Slot 0 is the root ConstraintLayout and slot 3 the inner LinearLayout;
        // neither has a superclass field, so both are kept locally.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come from slots 7, 6, 1, 5, 2 and 4: bottom spacer, logo,
        // background, title, rating view and top spacer.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView) bindings[2]
            , (android.widget.Space) bindings[4]
            );
        this.bottomMargin.setTag(null);
        this.brandLogoBottom.setTag(null);
        this.carouselBackgroundBottom.setTag(null);
        this.carouselItemTitle.setTag(null);
        this.contentRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.topMargin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ralleria.android.neutron.generated.callback.BindingAction(this, 1);
        // mCallback4 is assigned before this call so the pass it schedules can hand the callback
        // to the click-sound adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still falls inside the 0x3 masks, so the first pass binds both the
                // view model values and the one-time setup.
                mDirtyFlags = 0x2L;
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
        // Re-registering slot 0 moves observation to the new view model; the previous one's
        // notifications no longer trigger rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralleria.android.neutron.module.items.ModuleItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralleria.android.neutron.module.items.ModuleItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty; single-property notifications return false and
        // cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: width fraction 0, null strings, list and
        // drawable, false flags and a null card click listener.
        float viewModelWidthPercent = 0;
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelBackground = null;
        java.util.List<com.quadafen.playplex.domain.model.DescriptorImage> viewModelRatingDescriptors = null;
        com.sybenia.shared.android.glide.integrationapi.ErrorDrawable viewModelErrorDrawable = null;
        java.lang.String viewModelTitle = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = null;
        boolean viewModelRatingVisible = false;
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        boolean viewModelShowLogo = false;
        java.lang.String viewModelRatingIconDescription = null;
        boolean viewModelDisplayTitle = false;
        boolean viewModelDisplayLogoOrTitle = false;

        // Example: after setViewModel, dirtyFlags is 0x1, so values are read and pushed below. The
        // 0x2 block is skipped, so the spacer heights and click sound from the first pass remain.
        if ((dirtyFlags & 0x3L) != 0) {



                // Inside this check viewModel is non-null, so the lazily created listener's
                // setValue returns the listener itself, never null.
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel.widthPercent
                    viewModelWidthPercent = viewModel.getWidthPercent();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.showLogo
                    viewModelShowLogo = viewModel.getShowLogo();
                    // read viewModel.ratingIconDescription
                    viewModelRatingIconDescription = viewModel.getRatingIconDescription();
                    // read viewModel.ratingVisible
                    viewModelRatingVisible = viewModel.getRatingVisible();
                    // read viewModel.errorDrawable
                    viewModelErrorDrawable = viewModel.getErrorDrawable();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.displayTitle
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                    // read viewModel.ratingDescriptors
                    viewModelRatingDescriptors = viewModel.getRatingDescriptors();
                    // read viewModel.displayLogoOrTitle
                    viewModelDisplayLogoOrTitle = viewModel.getDisplayLogoOrTitle();

                    // read (viewModel::handleItemClicked)::value
                    viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = (((mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener == null) ? (mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener = new OnIndexedClickListenerImpl()) : mViewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both spacers get their heights from fraction resources read with bases of 1, so the
            // raw fraction reaches the adapter.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._heightScreenBasedOnWidthFraction(this.bottomMargin, this.bottomMargin.getResources().getFraction(R.fraction.see_all_metadata_margin_meta_bottom, 1, 1));
            // The rating view's click goes through mCallback4. That callback holds no view model
            // and reads mViewModel when tapped, so attaching it once keeps working after the view
            // model changes.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.contentRating, null, this.mCallback4, null);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._heightScreenBasedOnWidthFraction(this.topMargin, this.topMargin.getResources().getFraction(R.fraction.see_all_metadata_margin_meta_top, 1, 1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo loads from its URL with the brand placeholder drawable, then showLogo
            // decides whether the view is shown.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogoBottom, null, viewModelLogo, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandLogoBottom.getContext(), R.drawable.brand_logo_placeholder), null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogoBottom, viewModelShowLogo, false);
            // The background's width comes from the view model's fraction. The image call then
            // passes the URL, true as its fifth argument, a placeholder drawable, the module
            // corner radius dimension and the view model's error drawable.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackgroundBottom, viewModelWidthPercent);
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackgroundBottom, null, viewModelBackground, null, null, true, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.carouselBackgroundBottom.getContext(), com.ralleria.android.neutron.commons.ui.grownup.R.drawable.module_item_background_placeholder), this.carouselBackgroundBottom.getResources().getDimension(com.ralleria.android.neutron.commons.ui.grownup.R.dimen.module_item_background_radius), null, null, viewModelErrorDrawable, null, null);
            // The background's content description is set with null text, leaving the card root to
            // carry the title as its description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselBackgroundBottom, (com.sybenia.shared.android.util.text.IText) null, null);
            this.carouselItemTitle.setText(viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemTitle, viewModelDisplayTitle, false);
            // The view model's descriptors feed the rating view's images; its content description
            // comes from ratingIconDescription, passed as the third argument.
            com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbViewKt.bindDescriptorsByImage(this.contentRating, viewModelRatingDescriptors);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.contentRating, (com.sybenia.shared.android.util.text.IText) null, viewModelRatingIconDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.contentRating, viewModelRatingVisible, false);
            // The listener here is null when viewModel is null, because the block that builds it
            // is skipped.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setOnCardClickListener(this.mboundView0, viewModelHandleItemClickedComSybeniaAndroidNeutronHomeGrownupsCommonsOnIndexedClickListener);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelTitle, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelDisplayLogoOrTitle, false);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private com.ralleria.android.neutron.module.items.ModuleItemViewModel value;
        /**
         * Returns null for a null view model, so binding code passes no listener rather than one
         * with nothing to forward to.
         */
        public OnIndexedClickListenerImpl setValue(com.ralleria.android.neutron.module.items.ModuleItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo p1){ 
            // Forwards the clicked item's PositionInfo to the view model stored by the latest
            // setValue.
            value.handleItemClicked(p1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // sourceId goes unchecked because mCallback4, with id 1, is the only callback this binding
        // creates. The view model is read at click time, and the click is dropped when it is null.
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContentRatingClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
