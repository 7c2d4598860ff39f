/*
 * Binds an EnhancedFeaturedModuleItemViewModel to the ModuleItemXl layout: a root ConstraintLayout
 * holding a background image, brand logo, title, subtitle, description, metadata row, two text
 * buttons and two icon buttons. The constructor locates every view once into a slot array and
 * schedules a full first bind. After that, setViewModel and the three observed LiveData values
 * (content description, primary button text, watchlist state) only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits, reads
 * only the values whose bits are set, and pushes them into the views through binding adapters.
 * Clicks reach the view model through four small listener holders that are reused across rebinds.
 */
package com.ralleria.android.neutron.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.BR;
import com.ralleria.android.neutron.R;

/**
 * Concrete binding for one item view; each instance owns its views and the view model pointer, and
 * all dirty-flag access is synchronized on the instance itself.
 */
public class ModuleItemXlBindingImpl extends ModuleItemXlBinding  {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their fixed slots in the bindings array:
     * 11, 12 and 13. mapBindings uses this to place those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlay_background, 11);
        sViewsWithIds.put(R.id.animated_container, 12);
        sViewsWithIds.put(R.id.buttons_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnIndexedClickListenerImpl mOnWatchListClickedListener;
    /**
     * Listener holders are created lazily on the first bind that has a view model and are then
     * re-pointed at each new view model, so a rebind allocates no new listener objects.
     */
    @Nullable
    private OnIndexedWithTextClickListenerImpl mOnSecondaryButtonClickedListener;
    @Nullable
    private OnIndexedClickListenerImpl1 mOnBrowseClickedListener;
    @Nullable
    private OnIndexedWithTextClickListenerImpl1 mOnPrimaryButtonClickedListener;

    /**
     * Public entry point: maps the inflated root into a 14-slot array (indices 0 to 13) and hands
     * it to the private constructor.
     */
    public ModuleItemXlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index used, which is 13 for buttons_container; a
        // smaller count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views by slot index and passes them to the superclass in its declared
     * order. Index 0 is the root, 1 to 10 are views with bound values, and 11 to 13 come from
     * sViewsWithIds.
     */
    private ModuleItemXlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local field ids 0, 1 and 2 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.tertiary.PaladinTertiaryDataView) bindings[6]
            , (android.view.View) bindings[11]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[7]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinIconButton) bindings[10]
            );
        // Clears the tags the views carried for mapping, now that each view is held in a field;
        // the three id-mapped views are not touched here.
        this.brandLogo.setTag(null);
        this.browseButton.setTag(null);
        this.carouselBackground.setTag(null);
        this.carouselDescription.setTag(null);
        this.carouselSubtitle.setTag(null);
        this.carouselTitle.setTag(null);
        // The root is stored in this class and not the superclass, so it is cast from slot 0
        // separately.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.metadata.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.watchlistButton.setTag(null);
        // setRootTag runs before invalidateAll, so the root is already associated with this
        // binding when the first rebind is requested.
        setRootTag(root);
        // Sets only the invalidate-all bit and schedules the first executeBindings, which binds
        // every view because every mask in executeBindings includes 0x10.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty bits with 0x10. Pending per-field bits become redundant
     * because the invalidate-all bit already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any of the five bits is set, meaning an executeBindings pass has been
     * requested but has not yet consumed them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id so the caller can tell the
     * variable is unknown. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before raising bit 0x8, so the rebind triggered here reads the new
     * instance. A null view model is allowed, and executeBindings then resets every view to
     * defaults.
     */
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property changed, then asks for a
        // rebind; several calls before the rebind runs collapse into one pass because they only OR
        // the same bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from one of the three observed LiveData fields by its local id (0, 1 or
     * 2). Any other id returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 1 :
                return onChangeViewModelFeaturedModelPrimaryButtonText((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModelWatchlistState((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with fieldId BR._all. Only then is bit 0x1 set and true
     * returned, which tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the primary button text, using bit 0x2. Only the primary button's text is
     * re-applied when this fires alone.
     */
    private boolean onChangeViewModelFeaturedModelPrimaryButtonText(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelFeaturedModelPrimaryButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the watchlist state, using bit 0x4. Only the watchlist icon is refreshed
     * when this fires alone.
     */
    private boolean onChangeViewModelWatchlistState(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState> ViewModelWatchlistState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views on the bind thread. Each block is guarded by a mask of
     * the bits that can change its values, so unrelated views are not touched.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogo = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener viewModelOnBrowseClicked = null;
        com.sybenia.shared.android.util.text.IText viewModelFeaturedModelMoreInfoText = null;
        java.util.List<com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData> viewModelFeaturedModelTertiaryData = null;
        // Reads mViewModel once so that the whole pass works against a single instance even if
        // setViewModel is called meanwhile.
        com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText viewModelContentDescriptionGetValue = null;
        java.lang.String viewModelBackground = null;
        boolean viewModelHasWatchlist = false;
        boolean viewModelDisplaySecondaryButton = false;
        com.sybenia.shared.android.util.text.IText viewModelFeaturedModelPrimaryButtonTextGetValue = null;
        java.lang.String viewModelSubtitle = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener viewModelOnSecondaryButtonClicked = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        // Every local starts at null, false or 0. With a null view model those defaults are what
        // reach the views, so each setVisibleOrGone call receives false and the views are hidden.
        int viewModelWeightPrimaryButton = 0;
        java.lang.Integer viewModelFeaturedModelSecondaryButtonIconLeft = null;
        boolean viewModelDisplaySubtitle = false;
        com.sybenia.shared.android.util.text.IText viewModelFeaturedModelSecondaryButtonText = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener viewModelOnPrimaryButtonClicked = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelFeaturedModelPrimaryButtonText = null;
        boolean viewModelShowLogo = false;
        java.lang.Integer viewModelFeaturedModelSecondaryButtonIconRight = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelContentDescription = null;
        com.ralleria.android.neutron.commons.watchlist.WatchlistState viewModelWatchlistStateGetValue = null;
        int viewModelWatchlistStateIconGetValue = 0;
        boolean viewModelDisplayPrimaryButton = false;
        boolean viewModelDisplayDescription = false;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.watchlist.WatchlistState> viewModelWatchlistState = null;
        boolean viewModelDisplayMoreInfoButton = false;
        int viewModelWeightSecondaryButton = 0;
        java.lang.Integer viewModelFeaturedModelPrimaryButtonIconRight = null;
        java.lang.Integer viewModelFeaturedModelPrimaryButtonIconLeft = null;
        boolean viewModelDisplayTitle = false;
        com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedModuleItemModel viewModelFeaturedModel = null;
        java.lang.Integer viewModelWatchlistStateIcon = null;
        com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener viewModelOnWatchListClicked = null;

        // 0x1f is the union of all five bits. If none is set there is nothing to read, though the
        // apply blocks below test their own masks again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means the view model was replaced or everything was invalidated. Only then can
            // the plain (non-LiveData) properties have changed.
            if ((dirtyFlags & 0x18L) != 0) {
                    // Each listener holder is created on first use and then re-pointed at the
                    // current view model through setValue.
                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogo();
                        // read viewModel::onWatchListClicked
                        viewModelOnWatchListClicked = (((mOnWatchListClickedListener == null) ? (mOnWatchListClickedListener = new OnIndexedClickListenerImpl()) : mOnWatchListClickedListener).setValue(viewModel));
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                        // read viewModel.hasWatchlist
                        viewModelHasWatchlist = viewModel.getHasWatchlist();
                        // read viewModel.showLogo
                        viewModelShowLogo = viewModel.getShowLogo();
                        // read viewModel::onSecondaryButtonClicked
                        viewModelOnSecondaryButtonClicked = (((mOnSecondaryButtonClickedListener == null) ? (mOnSecondaryButtonClickedListener = new OnIndexedWithTextClickListenerImpl()) : mOnSecondaryButtonClickedListener).setValue(viewModel));
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.weightPrimaryButton
                        viewModelWeightPrimaryButton = viewModel.getWeightPrimaryButton();
                        // read viewModel.weightSecondaryButton
                        viewModelWeightSecondaryButton = viewModel.getWeightSecondaryButton();
                        // read viewModel.displaySubtitle
                        viewModelDisplaySubtitle = viewModel.getDisplaySubtitle();
                        // read viewModel::onBrowseClicked
                        viewModelOnBrowseClicked = (((mOnBrowseClickedListener == null) ? (mOnBrowseClickedListener = new OnIndexedClickListenerImpl1()) : mOnBrowseClickedListener).setValue(viewModel));
                        // read viewModel.displayDescription
                        viewModelDisplayDescription = viewModel.getDisplayDescription();
                        // read viewModel.displayTitle
                        viewModelDisplayTitle = viewModel.getDisplayTitle();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel::onPrimaryButtonClicked
                        viewModelOnPrimaryButtonClicked = (((mOnPrimaryButtonClickedListener == null) ? (mOnPrimaryButtonClickedListener = new OnIndexedWithTextClickListenerImpl1()) : mOnPrimaryButtonClickedListener).setValue(viewModel));
                    }
            }

            // 0x1a adds the primary-button-text bit to 0x18, because that text lives inside
            // featuredModel and must be re-read even when only the LiveData fired.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.featuredModel
                        viewModelFeaturedModel = viewModel.getFeaturedModel();
                    }


                    // The other featuredModel properties are read only under 0x18. For example,
                    // with dirtyFlags 0x2 they are skipped, because the block that applies them,
                    // guarded by 0x18, does not run either.
                    if ((dirtyFlags & 0x18L) != 0 && viewModelFeaturedModel != null) {
                        // read viewModel.featuredModel.tertiaryData
                        viewModelFeaturedModelTertiaryData = viewModelFeaturedModel.getTertiaryData();
                        // read viewModel.featuredModel.primaryButtonIconRight
                        viewModelFeaturedModelPrimaryButtonIconRight = viewModelFeaturedModel.getPrimaryButtonIconRight();
                        // read viewModel.featuredModel.secondaryButtonText
                        viewModelFeaturedModelSecondaryButtonText = viewModelFeaturedModel.getSecondaryButtonText();
                        // read viewModel.featuredModel.displayPrimaryButton
                        viewModelDisplayPrimaryButton = viewModelFeaturedModel.getDisplayPrimaryButton();
                        // read viewModel.featuredModel.displaySecondaryButton
                        viewModelDisplaySecondaryButton = viewModelFeaturedModel.getDisplaySecondaryButton();
                        // read viewModel.featuredModel.secondaryButtonIconLeft
                        viewModelFeaturedModelSecondaryButtonIconLeft = viewModelFeaturedModel.getSecondaryButtonIconLeft();
                        // read viewModel.featuredModel.moreInfoText
                        viewModelFeaturedModelMoreInfoText = viewModelFeaturedModel.getMoreInfoText();
                        // read viewModel.featuredModel.primaryButtonIconLeft
                        viewModelFeaturedModelPrimaryButtonIconLeft = viewModelFeaturedModel.getPrimaryButtonIconLeft();
                        // read viewModel.featuredModel.secondaryButtonIconRight
                        viewModelFeaturedModelSecondaryButtonIconRight = viewModelFeaturedModel.getSecondaryButtonIconRight();
                        // read viewModel.featuredModel.displayMoreInfoButton
                        viewModelDisplayMoreInfoButton = viewModelFeaturedModel.getDisplayMoreInfoButton();
                    }
                // Read whenever this block runs, since a new view model or featured model can
                // supply a different LiveData instance.
                if (viewModelFeaturedModel != null) {
                    // read viewModel.featuredModel.primaryButtonText
                    viewModelFeaturedModelPrimaryButtonText = viewModelFeaturedModel.getPrimaryButtonText();
                }
                // Moves observation of slot 1 to the current LiveData, or to nothing when it is
                // null. Doing this before getValue keeps later emissions arriving as onFieldChange
                // with id 1.
                updateLiveDataRegistration(1, viewModelFeaturedModelPrimaryButtonText);


                // A null LiveData leaves the text null; a non-null one contributes whatever it
                // currently holds, which may itself be null.
                if (viewModelFeaturedModelPrimaryButtonText != null) {
                    // read viewModel.featuredModel.primaryButtonText.getValue()
                    viewModelFeaturedModelPrimaryButtonTextGetValue = viewModelFeaturedModelPrimaryButtonText.getValue();
                }
            }

            // 0x19 is the content-description bit plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                // Slot 0 must match case 0 in onFieldChange, otherwise content description changes
                // would set the wrong dirty bit.
                updateLiveDataRegistration(0, viewModelContentDescription);


                // Only the current value is taken; the root's content description is set from it
                // in the 0x19 apply block further down.
                if (viewModelContentDescription != null) {
                    // read viewModel.contentDescription.getValue()
                    viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                }
            }

            // 0x1c is the watchlist-state bit plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watchlistState
                        viewModelWatchlistState = viewModel.getWatchlistState();
                    }
                // Re-registers slot 2 against the current MutableLiveData so later watchlist
                // changes set bit 0x4.
                updateLiveDataRegistration(2, viewModelWatchlistState);


                // Both the LiveData and its value may be null. Each missing link leaves the icon
                // reference null.
                if (viewModelWatchlistState != null) {
                    // read viewModel.watchlistState.getValue()
                    viewModelWatchlistStateGetValue = viewModelWatchlistState.getValue();
                }


                // If the state is missing, the icon stays null and safeUnbox turns it into 0. For
                // example, a view model whose watchlistState holds null ends with 0 passed to
                // setDrawableRes.
                if (viewModelWatchlistStateGetValue != null) {
                    // read viewModel.watchlistState.getValue().icon
                    viewModelWatchlistStateIcon = viewModelWatchlistStateGetValue.getIcon();
                }


                // read safeUnbox(viewModel.watchlistState.getValue().getIcon())
                viewModelWatchlistStateIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWatchlistStateIcon);
            }
        }
        // Applies all plain properties together. They all come from the view model or
        // featuredModel, so one mask covers them.
        if ((dirtyFlags & 0x18L) != 0) {

            // The brand logo loads from the logo URL, uses the title as its content description,
            // and is shown only when showLogo is true.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.brandLogo, null, viewModelLogo, null, null, null, null, null, null, null, null, null, null, null, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.brandLogo, viewModelTitle, null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.brandLogo, java.lang.Boolean.valueOf(viewModelShowLogo), false);
            // The browse icon button gets the browse listener and the more-info text as its
            // description. It is visible only when featuredModel reports displayMoreInfoButton.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setCardIconButtonClickListener(this.browseButton, viewModelOnBrowseClicked);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.browseButton, viewModelFeaturedModelMoreInfoText, (java.lang.Integer) null);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.browseButton, java.lang.Boolean.valueOf(viewModelDisplayMoreInfoButton), false);
            // The background loads from the background URL. A color resource,
            // module_item_xl_background, is converted to a drawable and passed along with the URL.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.carouselBackground, null, viewModelBackground, null, null, java.lang.Boolean.valueOf(true), null, null, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.carouselBackground, com.sybenia.android.neutron.home.grownups.commons.R.color.module_item_xl_background)), null, null, null, null, null, null);
            // The background image is decorative, so this view gets no content description.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.carouselBackground, (com.sybenia.shared.android.util.text.IText) null, null);
            // Title, subtitle and description each get their text and a visibility flag. A false
            // flag hides the view with GONE, so it takes no space in the layout.
            this.carouselDescription.setText(viewModelDescription);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselDescription, java.lang.Boolean.valueOf(viewModelDisplayDescription), false);
            this.carouselSubtitle.setText(viewModelSubtitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselSubtitle, java.lang.Boolean.valueOf(viewModelDisplaySubtitle), false);
            this.carouselTitle.setText(viewModelTitle);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.carouselTitle, java.lang.Boolean.valueOf(viewModelDisplayTitle), false);
            // Receives null when featuredModel is null, and the view is left to handle an empty
            // list.
            this.metadata.setData(viewModelFeaturedModelTertiaryData);
            // Each text button's width is driven by its weight value. With a null view model both
            // weights are 0.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidthMeasuredById(this.primaryButton, viewModelWeightPrimaryButton);
            // The primary button's text is set separately further down, because it comes from
            // LiveData and changes under its own bit.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setCardButtonClickListener(this.primaryButton, viewModelOnPrimaryButtonClicked);
            this.primaryButton.setLeftDrawable(viewModelFeaturedModelPrimaryButtonIconLeft);
            this.primaryButton.setRightDrawable(viewModelFeaturedModelPrimaryButtonIconRight);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.primaryButton, java.lang.Boolean.valueOf(viewModelDisplayPrimaryButton), false);
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._bindLayoutWidthMeasuredById(this.secondaryButton, viewModelWeightSecondaryButton);
            // The secondary button's text comes straight from featuredModel, so unlike the primary
            // button's it is applied here with the other plain properties.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setCardButtonClickListener(this.secondaryButton, viewModelOnSecondaryButtonClicked);
            this.secondaryButton.setLeftDrawable(viewModelFeaturedModelSecondaryButtonIconLeft);
            this.secondaryButton.setRightDrawable(viewModelFeaturedModelSecondaryButtonIconRight);
            this.secondaryButton.setText(viewModelFeaturedModelSecondaryButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.secondaryButton, java.lang.Boolean.valueOf(viewModelDisplaySecondaryButton), false);
            // The watchlist button gets only its listener and visibility here; its icon depends on
            // the watchlist state and is set in the 0x1c block.
            com.sybenia.android.neutron.home.grownups.commons.BindingAdaptersKt.setCardIconButtonClickListener(this.watchlistButton, viewModelOnWatchListClicked);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.watchlistButton, java.lang.Boolean.valueOf(viewModelHasWatchlist), false);
        }
        // Runs only when the invalidate-all bit is set, which happens on the first bind and on
        // later invalidateAll calls. The width value comes from a resource and never depends on
        // the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            // getFraction with base 1 and pbase 1 returns the resource's fraction unscaled,
            // whether it is declared as a plain or a parent-relative fraction.
            com.sybenia.shared.android.databinding.adapters.ViewDimensionBindingAdaptersKt._widthScreenFraction(this.carouselBackground, this.carouselBackground.getResources().getFraction(R.fraction.full_screen_fraction,1,1));
        }
        // The root's content description changes when the LiveData fires (0x1), the view model
        // changes (0x8) or everything is invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.rootLayout, viewModelContentDescriptionGetValue, (java.lang.Integer) null);
        }
        // With dirtyFlags 0x2 this is the only view update in the pass: the LiveData's current
        // value becomes the primary button text.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.primaryButton.setText(viewModelFeaturedModelPrimaryButtonTextGetValue);
        }
        // Sets the watchlist icon resource. A value of 0 comes from a missing state or icon.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt.setDrawableRes(this.watchlistButton, viewModelWatchlistStateIconGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnIndexedClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        /**
         * Holds the view model whose onWatchListClicked is called; setValue replaces it on each
         * bind.
         */
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value;
        /**
         * Returns itself only for a non-null view model and null otherwise, so a binding with no
         * view model hands the adapter a null listener.
         */
        public OnIndexedClickListenerImpl setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position) {
            // Forwards the click position unchanged. The holder is handed out only after a
            // non-null setValue, so the adapter receives it only while a view model is set.
            this.value.onWatchListClicked(position);
        }
    }
    /**
     * Forwards secondary-button clicks, with their position and link, to onSecondaryButtonClicked.
     */
    public static class OnIndexedWithTextClickListenerImpl implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener{
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value;
        public OnIndexedWithTextClickListenerImpl setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value) {
            this.value = value;
            // Stores the value even when it is null but returns null in that case, the same rule
            // as the other holders.
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String link) {
            // Passes the position and link exactly as received from the button adapter.
            this.value.onSecondaryButtonClicked(position, link);
        }
    }
    /**
     * Forwards browse-button clicks to onBrowseClicked on the stored view model.
     */
    public static class OnIndexedClickListenerImpl1 implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedClickListener{
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value;
        public OnIndexedClickListenerImpl1 setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value) {
            this.value = value;
            // Same rule as the other holders: a null view model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position) {
            // Only the click position is forwarded; this listener type carries no link.
            this.value.onBrowseClicked(position);
        }
    }
    /**
     * Forwards primary-button clicks, with their position and link, to onPrimaryButtonClicked.
     */
    public static class OnIndexedWithTextClickListenerImpl1 implements com.sybenia.android.neutron.home.grownups.commons.OnIndexedWithTextClickListener{
        private com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value;
        public OnIndexedWithTextClickListenerImpl1 setValue(com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemViewModel value) {
            this.value = value;
            // Same rule as the other holders: a null view model yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(com.ralleria.android.neutron.modulesapi.home.PositionInfo position, java.lang.String link) {
            // Passes the position and link to the view model unchanged.
            this.value.onPrimaryButtonClicked(position, link);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentDescription
        flag 1 (0x2L): viewModel.featuredModel.primaryButtonText
        flag 2 (0x4L): viewModel.watchlistState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
