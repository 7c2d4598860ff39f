/*
 * Connects a legal-documents screen layout to its view models: a root ConstraintLayout with a
 * progress bar, a header text, an accept button, an included toolbar binding and an included
 * legal-section binding. Each setter stores a view model, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then copies and clears those bits under the lock and updates only the
 * views whose inputs changed. The loading and accept-button-visible LiveData are registered under
 * local ids 3 and 1, so their emissions reach onFieldChange, which sets bits for the next pass.
 * The two included bindings are invalidated, given the lifecycle owner and executed together with
 * this binding.
 */
package com.ralleria.android.neutron.bala.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.bala.ui.BR;

/**
 * Bit meanings for mDirtyFlags are listed in the flag mapping after the class; bit 0x100 stands
 * for a full rebind.
 */
public class BalaLegalFragmentBindingImpl extends BalaLegalFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size passed to mapBindings. The root view at index 0 includes
        // commons_toolbar at slot 4 and bala_legal_section at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar", "bala_legal_section"},
            new int[] {4, 5},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar, com.ralleria.android.neutron.bala.ui.R.layout.bala_legal_section});
        // No id lookup table is needed, because every view referenced here is reached through the
        // tag or include mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @Nullable
    private BindingActionImpl mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private BindingActionImpl1 mDocumentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * The constructor's invalidateAll call overwrites this starting value with 0x100 before any
     * binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public BalaLegalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 root, 1 progress bar, 2 header, 3 accept button, 4
        // toolbar include, 5 section include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BalaLegalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of local observed fields, and it matches onFieldChange cases 0
        // to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[4]
            );
        // Clearing the tag after lookup leaves the view's tag free once it has been mapped.
        this.acceptButton.setTag(null);
        // Registers the included section binding as a child of this binding. The toolbar is
        // registered the same way below.
        setContainedBinding(this.buttonsContainer);
        this.legalHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules a first full pass so that every view is populated even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x100 is part of every mask tested in
                // executeBindings. For example, 0x100 & 0x142 is nonzero, so a full invalidate
                // alone runs every group.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately to be
        // fully redrawn.
        toolbar.invalidateAll();
        buttonsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set, or if either included binding still
            // has its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (buttonsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An id not listed here returns false and leaves all state
        // unchanged.
        if (BR.legalViewModelAdapter == variableId) {
            setLegalViewModelAdapter((com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter) variable);
        }
        else if (BR.toolbarVisible == variableId) {
            // The cast unboxes the value, so this variable must be passed as a non-null Boolean.
            setToolbarVisible((boolean) variable);
        }
        else if (BR.documentsViewModel == variableId) {
            setDocumentsViewModel((com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel) variable);
        }
        else if (BR.acceptViewModel == variableId) {
            setAcceptViewModel((com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegalViewModelAdapter(@Nullable com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter LegalViewModelAdapter) {
        this.mLegalViewModelAdapter = LegalViewModelAdapter;
        synchronized(this) {
            // Bit 0x10 only affects the section adapter update, whose mask is 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.legalViewModelAdapter);
        super.requestRebind();
    }
    @Override
    public void setToolbarVisible(boolean ToolbarVisible) {
        this.mToolbarVisible = ToolbarVisible;
        synchronized(this) {
            // Bit 0x20 only affects the toolbar visibility group, whose mask is 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.toolbarVisible);
        super.requestRebind();
    }
    @Override
    public void setDocumentsViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel DocumentsViewModel) {
        this.mDocumentsViewModel = DocumentsViewModel;
        synchronized(this) {
            // Bit 0x40 appears in masks 0x142, 0x148 and 0x140. Replacing this view model
            // therefore re-reads both LiveData, re-registers them and rebuilds the back action.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.documentsViewModel);
        super.requestRebind();
    }
    @Override
    public void setAcceptViewModel(@Nullable com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel AcceptViewModel) {
        this.mAcceptViewModel = AcceptViewModel;
        synchronized(this) {
            // Bit 0x80 rebuilds the accept click action, whose mask is 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.acceptViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that LiveData inside them is
        // observed with the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        buttonsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 1 and 3 are the ids passed to updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDocumentsViewModelAcceptButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeButtonsContainer((com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBinding) object, fieldId);
            case 3 :
                return onChangeDocumentsViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; a change to any specific
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsViewModelAcceptButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentsViewModelAcceptButtonVisible, int fieldId) {
        // A LiveData emission arrives with BR._all, so each new value sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonsContainer(com.ralleria.android.neutron.bala.ui.databinding.BalaLegalSectionBinding ButtonsContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentsViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentsViewModelLoading, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean documentsViewModelAcceptButtonVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentsViewModelAcceptButtonVisible = null;
        float legalHeaderDimenFloat = 0f;
        com.sybenia.android.neutron.legal.viewmodels.LegalDocumentsSectionViewModelAdapter legalViewModelAdapter = mLegalViewModelAdapter;
        boolean toolbarVisible = mToolbarVisible;
        java.lang.Boolean documentsViewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentsViewModelLoading = null;
        com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel documentsViewModel = mDocumentsViewModel;
        com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel acceptViewModel = mAcceptViewModel;
        java.lang.String stringsToolbarBalaLegalScreenTitleGetRootResourcesGetString = null;
        float acceptButtonDimenFloat = 0f;
        float legalHeaderDimenFloat1 = 0f;
        int colorUI03GetRootContextColorComRalleriaAndroidNeutronCommonsRColorColorUI03 = 0;
        com.sybenia.shared.android.databinding.BindingAction documentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.android.databinding.BindingAction acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = null;

        // 0x14a is 0x100 | 0x40 | 0x8 | 0x2. A full invalidate, a new documents view model, or
        // either LiveData emission enters this block.
        if ((dirtyFlags & 0x14aL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                    if (documentsViewModel != null) {
                        // read documentsViewModel.acceptButtonVisible
                        documentsViewModelAcceptButtonVisible = documentsViewModel.getAcceptButtonVisible();
                    }
                // This call runs even when the LiveData is null, so a previously registered
                // LiveData under id 1 is replaced by the current one or by none.
                updateLiveDataRegistration(1, documentsViewModelAcceptButtonVisible);


                // The value stays null when there is no view model, no LiveData, or no value yet;
                // setVisibleOrGone then receives null.
                if (documentsViewModelAcceptButtonVisible != null) {
                    // read documentsViewModel.acceptButtonVisible.getValue()
                    documentsViewModelAcceptButtonVisibleGetValue = documentsViewModelAcceptButtonVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (documentsViewModel != null) {
                        // read documentsViewModel.loading
                        documentsViewModelLoading = documentsViewModel.getLoading();
                    }
                updateLiveDataRegistration(3, documentsViewModelLoading);


                if (documentsViewModelLoading != null) {
                    // read documentsViewModel.loading.getValue()
                    documentsViewModelLoadingGetValue = documentsViewModelLoading.getValue();
                }
            }
            // The mask 0x140 leaves out the LiveData bits, so loading or visibility emissions
            // never rebuild the back action.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (documentsViewModel != null) {
                        // read (documentsViewModel)::goBack
                        documentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction = (((mDocumentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mDocumentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mDocumentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction).setValue(documentsViewModel));
                    }
            }
        }
        // 0x180 is a new accept view model or a full invalidate; the action stays null when
        // acceptViewModel is null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (acceptViewModel != null) {
                    // read (acceptViewModel)::acceptConditions
                    acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = (((mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mAcceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction).setValue(acceptViewModel));
                }
        }
        // Resource-derived values are read only on a full invalidate, not on every data change.
        // getFraction with base and pbase 1 returns the raw ratio, so a resource of 5% yields
        // 0.05.
        if ((dirtyFlags & 0x100L) != 0) {

                // read acceptButton.getResources().getFraction(com.ralleria.android.neutron.bala.ui.R.fraction.bala_legal_section_bottom_margin, 1, 1)
                acceptButtonDimenFloat = this.acceptButton.getResources().getFraction(com.ralleria.android.neutron.bala.ui.R.fraction.bala_legal_section_bottom_margin, 1, 1);
                // read legalHeader.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1)
                legalHeaderDimenFloat = this.legalHeader.getResources().getFraction(com.ralleria.android.neutron.commons.ui.grownup.R.fraction.page_bleed, 1, 1);
                // read legalHeader.getResources().getFraction(com.ralleria.android.neutron.bala.ui.R.fraction.bala_header_margin_top, 1, 1)
                legalHeaderDimenFloat1 = this.legalHeader.getResources().getFraction(com.ralleria.android.neutron.bala.ui.R.fraction.bala_header_margin_top, 1, 1);
                // read @color/colorUI03
                colorUI03GetRootContextColorComRalleriaAndroidNeutronCommonsRColorColorUI03 = getColorFromResource(getRoot(), com.ralleria.android.neutron.commons.R.color.colorUI03);
                // read @string/bala_legal_screen_title
                stringsToolbarBalaLegalScreenTitleGetRootResourcesGetString = getRoot().getResources().getString(com.ralleria.android.neutron.bala.ui.R.string.bala_legal_screen_title);
        }

        if ((dirtyFlags & 0x180L) != 0) {

            // Receives a null action when no accept view model is set.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.acceptButton, null, acceptViewModelAcceptConditionsComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The three margins use fractions read in the 0x100 block above, so they are applied
            // only on a full invalidate.
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.acceptButton, acceptButtonDimenFloat, 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.legalHeader, legalHeaderDimenFloat);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.legalHeader, legalHeaderDimenFloat1, 0f);
            this.toolbar.setColor(colorUI03GetRootContextColorComRalleriaAndroidNeutronCommonsRColorColorUI03);
            this.toolbar.setTitle(stringsToolbarBalaLegalScreenTitleGetRootResourcesGetString);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Applies the acceptButtonVisible value read above, which is null whenever the view
            // model or its value is missing.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.acceptButton, documentsViewModelAcceptButtonVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Passes the adapter to the included section binding, which applies it during its own
            // executeBindings call below.
            this.buttonsContainer.setViewModelAdapter(legalViewModelAdapter);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // mboundView1 is the progress bar, shown or hidden from documentsViewModel.loading.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, documentsViewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The back action is null when there is no documents view model.
            this.toolbar.setOnBackPressed(documentsViewModelGoBackComSybeniaSharedAndroidDatabindingBindingAction);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Visibility is applied to the root view of the included toolbar layout, not to a view
            // inside it.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.toolbar.getRoot(), java.lang.Boolean.valueOf(toolbarVisible));
        }
        // The included bindings are executed after this binding has set their values, so those
        // values are applied in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(buttonsContainer);
    }
    /**
     * Forwards invoke to the stored accept view model. setValue returns null for a null model, so
     * a caller gets no action rather than one with no target.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel value;
        public BindingActionImpl setValue(com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            // value must be non-null here; it is stored only through setValue, whose non-null
            // return is the only result used as an action.
            this.value.acceptConditions();
        }
    }
    /**
     * Same pattern as BindingActionImpl, but the stored target is the documents view model and
     * invoke calls goBack.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel value;
        public BindingActionImpl1 setValue(com.sybenia.android.neutron.legal.viewmodels.BalaLegalDocumentsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(){
            this.value.goBack();
        }
    }
}
// flag mapping
//    flag 0 (0x1L) toolbar
//    flag 1 (0x2L) documentsViewModel.acceptButtonVisible
//    flag 2 (0x4L) buttonsContainer
//    flag 3 (0x8L) documentsViewModel.loading
//    flag 4 (0x10L) legalViewModelAdapter
//    flag 5 (0x20L) toolbarVisible
//    flag 6 (0x40L) documentsViewModel
//    flag 7 (0x80L) acceptViewModel
//    flag 8 (0x100L) null (invalidate all)
//  end flags mapping
