/*
 * Binds a module item view model to a bottom metadata section spread over several root views: a
 * header, title, description, brand logo and four ghost placeholder views. Setting the view model
 * registers it as an observable in slot 0 and sets flag 0x1; a whole-object change notification
 * sets the same flag. executeBindings then reads every property in one pass and pushes text, the
 * logo URL and visible-or-gone states to the views. The root LinearLayout's top margin is applied
 * only on full invalidation (flag 0x2).
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

public class ModuleItemBottomSectionBindingImpl extends ModuleItemBottomSectionBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    /**
     * The layout has several roots; mapBindings collects 9 bound views across them, and the first
     * root becomes the superclass's main root.
     */
    public ModuleItemBottomSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ModuleItemBottomSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Superclass argument order differs from slot order: logo is slot 4, the three description
        // ghosts are 6 to 8, the title ghost is 5, and the header, description and title TextViews
        // are 1, 3 and 2.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.brandLogoBottom.setTag(null);
        this.carouselGhostDesc1Bottom.setTag(null);
        this.carouselGhostDesc2Bottom.setTag(null);
        this.carouselGhostDesc3Bottom.setTag(null);
        this.carouselGhostTitleBottom.setTag(null);
        this.carouselHeaderBottom.setTag(null);
        this.carouselItemDesc.setTag(null);
        this.carouselItemTitle.setTag(null);
        // Slot 0, the LinearLayout, has no superclass field, so it is kept here for the margin
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet it falls inside the 0x3 masks below, so the first pass
                // binds both the view model values and the margin.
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
        // Registering under slot 0 replaces any previously observed view model, so an old one's
        // notifications stop reaching this binding; passing null only unregisters.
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
        // Only whole-object notifications (BR._all) mark the view model dirty and return true; a
        // notification for a single property id returns false and schedules no rebind.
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
        java.lang.String viewModelLogo = null;
        java.lang.String viewModelTitle = null;
        java.lang.CharSequence viewModelHeader = null;
        boolean viewModelDisplayHeader = false;
        boolean viewModelShowLogo = false;
        boolean viewModelDisplayDescription = false;
        boolean viewModelDisplayTitle = false;
        com.ralleria.android.neutron.module.items.ModuleItemViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelDescription = null;
        boolean viewModelPlaceHolder = false;

        // With a null view model the reads are skipped and the defaults stand: null texts and logo
        // URL, and false for every visibility flag, so every conditional view ends up gone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                    // read viewModel.displayHeader
                    viewModelDisplayHeader = viewModel.getDisplayHeader();
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.showLogo
                    viewModelShowLogo = viewModel.getShowLogo();
                    // read viewModel.displayDescription
                    viewModelDisplayDescription = viewModel.getDisplayDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.displayTitle
                    viewModelDisplayTitle = viewModel.getDisplayTitle();
                    // read viewModel.placeholder
                    viewModelPlaceHolder = viewModel.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL goes to the image adapter together with the brand placeholder drawable,
            // looked up from this view's context on each pass; showLogo then decides whether the
            // logo view is shown at all.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogoBottom, null, viewModelLogo, null, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.brandLogoBottom.getContext(), R.drawable.brand_logo_placeholder), null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogoBottom, viewModelShowLogo, false);
            // The four ghost views share viewModel.placeholder, so they appear and disappear
            // together.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc1Bottom, viewModelPlaceHolder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc2Bottom, viewModelPlaceHolder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostDesc3Bottom, viewModelPlaceHolder, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselGhostTitleBottom, viewModelPlaceHolder, false);
            // Header and title use plain setText, while the description is an IText and goes
            // through the text adapter. Each text view's visibility is bound separately from its
            // content, so a view can hold text and still be gone.
            this.carouselHeaderBottom.setText(viewModelHeader);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselHeaderBottom, viewModelDisplayHeader, false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.carouselItemDesc, viewModelDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemDesc, viewModelDisplayDescription, false);
            this.carouselItemTitle.setText(viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselItemTitle, viewModelDisplayTitle, false);
        }
        // Runs only on full invalidation. getFraction with both bases set to 1 yields the raw
        // resource fraction, which becomes the root's top margin as a screen fraction.
        if ((dirtyFlags & 0x2L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.mboundView0, this.mboundView0.getResources().getFraction(R.fraction.carousel_metadata_margin_top, 1, 1), 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
