/*
 * Binds a provider settings section to three variables: a ProviderSectionViewModel, a background
 * color and an MvpdBrandingViewModel. A long bitmask of dirty flags decides which views to
 * refresh. Setters and LiveData change callbacks set bits while holding this object's lock.
 * executeBindings then takes and clears the mask, re-reads only the affected values and
 * re-registers a LiveData observer for each slot. Last, it pushes the values into views and into
 * the included settings button binding, which keeps its own dirty state. Bit 0x800 is a full
 * refresh, set by invalidateAll from the constructor; every mask includes it, so the first pass
 * applies all bindings, including fixed margins and paddings.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.ui.grownup.R;
import com.ralleria.android.neutron.settings.grownups.BR;

public class ProviderSectionBindingImpl extends ProviderSectionBinding  {

    /**
     * Describes 12 binding slots; the included settings_button layout is the only include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings gets no extra id-to-slot table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the count the public constructor passes to mapBindings: slots 0–10
        // are the views cast in the private constructor, and slot 11 holds the included button
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 2, the LinearLayout later used as
        // signInButtonsContainer. Its binding is stored at slot 11 and becomes mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"settings_button"},
            new int[] {11},
            new int[] {com.ralleria.android.neutron.commons.ui.grownup.R.layout.settings_button});
        // Null is passed straight into mapBindings as its id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding mboundView2;
    /**
     * Dialog host at slot 3; it gets the error view model and dialog config, and its visibility
     * follows showErrorDialog.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView3;
    // listener caches
    private com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl mLogoClickActionCache;
    /**
     * Created on first need in executeBindings and then reused. setValue repoints it at the
     * current view model, so views already holding it follow the new one.
     */
    private com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl1 mDropAccessActionCache;
    /**
     * Same reuse rule as the other action caches; this one wraps onSignInPressed for the included
     * button.
     */
    private com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl2 mSignInActionCache;

    /**
     * mapBindings walks the root views and fills an Object[12] using sIncludes; the private
     * constructor then casts each slot to its view type.
     */
    public ProviderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments handed to the parent constructor are picked from the mapped array by slot
     * index, not in slot order.
     */
    private ProviderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 8 is the number of observable LiveData slots, matching localFieldId 0–7 in
        // onFieldChange.
        super(bindingComponent, roots[0], 8
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the mapped views are cleared once they have been located, so the views no longer
        // carry the binding markers.
        this.authAction.setTag(null);
        this.authButtonsContainer.setTag(null);
        this.headerWithLogoContainer.setTag(null);
        // The included binding is taken from slot 11, not looked up again.
        this.mboundView2 = (com.ralleria.android.neutron.commons.ui.grownup.databinding.SettingsButtonBinding) bindings[11];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[3];
        this.mboundView3.setTag(null);
        this.providerLogo.setTag(null);
        this.providerSection.setTag(null);
        this.providerSectionHeader.setTag(null);
        this.providerTitle.setTag(null);
        this.purchaseProductsLoader.setTag(null);
        this.signInButtonsContainer.setTag(null);
        this.signInSettingsHeader.setTag(null);
        // Associates this binding with its root views.
        setRootTag(roots);
        // Sets the full-refresh bit and schedules the first executeBindings, so no view keeps its
        // layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x800 alone is enough, because every mask in
                // executeBindings contains it (0x800 & 0x901 != 0). It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        // The included binding has its own flags, so it must be invalidated separately or its
        // label and click action would stay stale.
        mboundView2.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock the setters and change callbacks use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included button also counts as pending for this binding.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the three known BR ids; any other id returns false so the caller can
        // tell nothing was set.
        boolean variableSet = true;
        if (BR.providerSectionViewModel == variableId) {
            setProviderSectionViewModel((com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel) variable);
        }
        else if (BR.color == variableId) {
            // Casting to int unboxes an Integer, so a null passed for color throws
            // NullPointerException.
            setColor((int) variable);
        }
        else if (BR.mvpdBrandingViewModel == variableId) {
            setMvpdBrandingViewModel((com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProviderSectionViewModel(@Nullable com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel ProviderSectionViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new
        // reference.
        this.mProviderSectionViewModel = ProviderSectionViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask (0x9ff, 0x901 … 0x980). A new view model
            // therefore re-reads all eight LiveData slots, rebuilds both click actions and moves
            // every observer.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding as an observable see the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.providerSectionViewModel);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            // Bit 0x200 only matches the 0xa00 mask, so a color change repaints just the two
            // container backgrounds.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setMvpdBrandingViewModel(@Nullable com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel MvpdBrandingViewModel) {
        this.mMvpdBrandingViewModel = MvpdBrandingViewModel;
        synchronized(this) {
            // Bit 0x400 only matches 0xc00, so only the logo's click action is rebuilt.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mvpdBrandingViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's LiveData observers use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case sets bit 1 << slot; for example, slot 5 (providerActionName) sets 0x20, which
        // only the 0x920 groups test. A true result asks the base class for a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProviderSectionViewModelProviderTitle((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProviderSectionViewModelIsProviderSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProviderSectionViewModelProviderLogo((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProviderSectionViewModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProviderSectionViewModelDelegateErrorViewModelShowErrorDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeProviderSectionViewModelProviderActionName((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeProviderSectionViewModelIsSignInSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeProviderSectionViewModelErrorViewModelDialogConfig((androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProviderSectionViewModelProviderTitle(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ProviderSectionViewModelProviderTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives the visibility of both the auth buttons and the header with logo.
     */
    private boolean onChangeProviderSectionViewModelIsProviderSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProviderSectionViewModelIsProviderSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: triggers a reload of the logo image URL.
     */
    private boolean onChangeProviderSectionViewModelProviderLogo(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> ProviderSectionViewModelProviderLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives the loader's visibility.
     */
    private boolean onChangeProviderSectionViewModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProviderSectionViewModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It observes the showErrorDialog LiveData reached through
     * delegate.errorViewModel, not the errorViewModel used for the dialog config.
     */
    private boolean onChangeProviderSectionViewModelDelegateErrorViewModelShowErrorDialog(androidx.lifecycle.LiveData<java.lang.Boolean> ProviderSectionViewModelDelegateErrorViewModelShowErrorDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: updates the auth action text.
     */
    private boolean onChangeProviderSectionViewModelProviderActionName(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> ProviderSectionViewModelProviderActionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: toggles the sign-in buttons and their header together.
     */
    private boolean onChangeProviderSectionViewModelIsSignInSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ProviderSectionViewModelIsSignInSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80. This dialogConfig comes from the view model's own errorViewModel, without
     * going through the delegate.
     */
    private boolean onChangeProviderSectionViewModelErrorViewModelDialogConfig(androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ProviderSectionViewModelErrorViewModelDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock. A change that arrives while views are being updated
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every group in this pass sees the same
        // instances even if a setter runs concurrently.
        com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel providerSectionViewModel = mProviderSectionViewModel;
        int color = mColor;
        // Locals default to null or 0. When a group's bit is clear its value stays at the default,
        // but the view update for it tests the same mask and is skipped, so a default never
        // reaches a view by accident.
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> providerSectionViewModelProviderTitle = null;
        java.lang.String providerSectionViewModelProviderTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> providerSectionViewModelIsProviderSectionVisible = null;
        java.lang.Boolean providerSectionViewModelIsProviderSectionVisibleGetValue = null;
        com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl mvpdBrandingViewModelAndroidDatabindingAdaptersOnClickSound = null;
        int providerSectionViewModelProviderActionNameGetValueInt = 0;
        com.sybenia.shared.android.databinding.BindingAction providerSectionViewModelOnDropAccessPressedAndroidDatabindingAdaptersOnClickSound = null;
        com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel mvpdBrandingViewModel = mMvpdBrandingViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.String> providerSectionViewModelProviderLogo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> providerSectionViewModelLoadingVisible = null;
        java.lang.Boolean providerSectionViewModelLoadingVisibleGetValue = null;
        java.lang.String providerSectionViewModelProviderLogoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> providerSectionViewModelDelegateErrorViewModelShowErrorDialog = null;
        java.lang.Boolean providerSectionViewModelDelegateErrorViewModelShowErrorDialogGetValue = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Integer> providerSectionViewModelProviderActionName = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> providerSectionViewModelErrorViewModelDialogConfig = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig providerSectionViewModelErrorViewModelDialogConfigGetValue = null;
        com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl2 providerSectionViewModelOnSignInPressedAndroidDatabindingAdaptersOnClickSound = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate providerSectionViewModelErrorViewModel = null;
        com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate providerSectionViewModelDelegateErrorViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> providerSectionViewModelIsSignInSectionVisible = null;
        java.lang.Boolean providerSectionViewModelIsSignInSectionVisibleGetValue = null;
        com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegate providerSectionViewModelDelegate = null;

        // 0x9ff covers bits 0–8 plus the full-refresh bit, meaning anything derived from the
        // provider view model.
        if ((dirtyFlags & 0x9ffL) != 0) {
        // 0x901 means the title LiveData fired, the view model changed, or a full refresh.
        if ((dirtyFlags & 0x901L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.providerTitle
                    providerSectionViewModelProviderTitle = providerSectionViewModel.getProviderTitle();
                }
                // Passing the current LiveData, or null, swaps the observer in slot 0. Later title
                // emissions then reach onFieldChange(0, …), and a null view model leaves nothing
                // observed.
                updateLiveDataRegistration(0, providerSectionViewModelProviderTitle);


                // With no view model or no LiveData the title stays null and is bound as null.
                if (providerSectionViewModelProviderTitle != null) {
                    // read providerSectionViewModel.providerTitle.getValue()
                    providerSectionViewModelProviderTitleGetValue = providerSectionViewModelProviderTitle.getValue();
                }
        }
        // 0x902: visibility LiveData, view model change or full refresh.
        if ((dirtyFlags & 0x902L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.isProviderSectionVisible
                    providerSectionViewModelIsProviderSectionVisible = providerSectionViewModel.isProviderSectionVisible();
                }
                updateLiveDataRegistration(1, providerSectionViewModelIsProviderSectionVisible);


                if (providerSectionViewModelIsProviderSectionVisible != null) {
                    // read providerSectionViewModel.isProviderSectionVisible.getValue()
                    providerSectionViewModelIsProviderSectionVisibleGetValue = providerSectionViewModelIsProviderSectionVisible.getValue();
                }
        }
        // 0x900 tests only the view model bit and full refresh, because the click actions depend
        // on which view model instance is bound, not on any LiveData value.
        if ((dirtyFlags & 0x900L) != 0) {



                // setValue returns the cache itself, so views receive the same action object
                // across rebinds. With a null view model both actions stay null.
                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel::onDropAccessPressed
                    providerSectionViewModelOnDropAccessPressedAndroidDatabindingAdaptersOnClickSound = (((mDropAccessActionCache == null) ? (mDropAccessActionCache = new com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl1()) : mDropAccessActionCache).setValue(providerSectionViewModel));
                    // read providerSectionViewModel::onSignInPressed
                    providerSectionViewModelOnSignInPressedAndroidDatabindingAdaptersOnClickSound = (((mSignInActionCache == null) ? (mSignInActionCache = new com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl2()) : mSignInActionCache).setValue(providerSectionViewModel));
                }
        }
        // 0x904: logo LiveData, view model change or full refresh.
        if ((dirtyFlags & 0x904L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.providerLogo
                    providerSectionViewModelProviderLogo = providerSectionViewModel.getProviderLogo();
                }
                // Re-registered each time this group runs, so a view model that returns a new
                // LiveData instance is followed.
                updateLiveDataRegistration(2, providerSectionViewModelProviderLogo);


                if (providerSectionViewModelProviderLogo != null) {
                    // read providerSectionViewModel.providerLogo.getValue()
                    providerSectionViewModelProviderLogoGetValue = providerSectionViewModelProviderLogo.getValue();
                }
        }
        // 0x908: loader LiveData, view model change or full refresh.
        if ((dirtyFlags & 0x908L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.loadingVisible
                    providerSectionViewModelLoadingVisible = providerSectionViewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(3, providerSectionViewModelLoadingVisible);


                if (providerSectionViewModelLoadingVisible != null) {
                    // read providerSectionViewModel.loadingVisible.getValue()
                    providerSectionViewModelLoadingVisibleGetValue = providerSectionViewModelLoadingVisible.getValue();
                }
        }
        // 0x910: showErrorDialog fired, view model change or full refresh.
        if ((dirtyFlags & 0x910L) != 0) {


                // Three getters are chained, each guarded against null. Only the final LiveData is
                // observed, so delegate and errorViewModel are read afresh only when this group
                // runs.
                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.delegate
                    providerSectionViewModelDelegate = providerSectionViewModel.getDelegate();
                }


                if (providerSectionViewModelDelegate != null) {
                    // read providerSectionViewModel.delegate.errorViewModel
                    providerSectionViewModelDelegateErrorViewModel = providerSectionViewModelDelegate.getErrorViewModel();
                }


                if (providerSectionViewModelDelegateErrorViewModel != null) {
                    // read providerSectionViewModel.delegate.errorViewModel.showErrorDialog
                    providerSectionViewModelDelegateErrorViewModelShowErrorDialog = providerSectionViewModelDelegateErrorViewModel.getShowErrorDialog();
                }
                // Null is registered whenever any link in the chain is null, which drops the
                // slot-4 observer.
                updateLiveDataRegistration(4, providerSectionViewModelDelegateErrorViewModelShowErrorDialog);


                if (providerSectionViewModelDelegateErrorViewModelShowErrorDialog != null) {
                    // read providerSectionViewModel.delegate.errorViewModel.showErrorDialog.getValue()
                    providerSectionViewModelDelegateErrorViewModelShowErrorDialogGetValue = providerSectionViewModelDelegateErrorViewModelShowErrorDialog.getValue();
                }
        }
        // 0x920: action name LiveData, view model change or full refresh.
        if ((dirtyFlags & 0x920L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.providerActionName
                    providerSectionViewModelProviderActionName = providerSectionViewModel.getProviderActionName();
                }
                updateLiveDataRegistration(5, providerSectionViewModelProviderActionName);


                // safeUnbox maps a null Integer to 0, so a missing value or missing view model
                // gives 0 as the int passed to authAction.setText.
                if (providerSectionViewModelProviderActionName != null) {
                    // read providerSectionViewModel.providerActionName.getValue()
                    providerSectionViewModelProviderActionNameGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(providerSectionViewModelProviderActionName.getValue());
                }
        }
        // 0x940: sign-in visibility LiveData, view model change or full refresh.
        if ((dirtyFlags & 0x940L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.isSignInSectionVisible
                    providerSectionViewModelIsSignInSectionVisible = providerSectionViewModel.isSignInSectionVisible();
                }
                updateLiveDataRegistration(6, providerSectionViewModelIsSignInSectionVisible);


                if (providerSectionViewModelIsSignInSectionVisible != null) {
                    // read providerSectionViewModel.isSignInSectionVisible.getValue()
                    providerSectionViewModelIsSignInSectionVisibleGetValue = providerSectionViewModelIsSignInSectionVisible.getValue();
                }
        }
        // 0x980 is a superset of the 0x900 test (both contain 0x100 and 0x800). The errorViewModel
        // read here is therefore always current when the 0x900 block hands it to the dialog view.
        if ((dirtyFlags & 0x980L) != 0) {

                if (providerSectionViewModel != null) {
                    // read providerSectionViewModel.errorViewModel
                    providerSectionViewModelErrorViewModel = providerSectionViewModel.getErrorViewModel();
                }


                if (providerSectionViewModelErrorViewModel != null) {
                    // read providerSectionViewModel.errorViewModel.dialogConfig
                    providerSectionViewModelErrorViewModelDialogConfig = providerSectionViewModelErrorViewModel.getDialogConfig();
                }
                // Slot 7 follows the dialogConfig of the current errorViewModel, or null if either
                // is absent.
                updateLiveDataRegistration(7, providerSectionViewModelErrorViewModelDialogConfig);


                if (providerSectionViewModelErrorViewModelDialogConfig != null) {
                    // read providerSectionViewModel.errorViewModel.dialogConfig.getValue()
                    providerSectionViewModelErrorViewModelDialogConfigGetValue = providerSectionViewModelErrorViewModelDialogConfig.getValue();
                }
        }
        }
        // 0xc00 is kept outside the 0x9ff group because the logo action depends only on the
        // branding view model and full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {

                // A null branding view model leaves the logo action null.
                if (mvpdBrandingViewModel != null) {
                    // read mvpdBrandingViewModel::onLogoClicked
                    mvpdBrandingViewModelAndroidDatabindingAdaptersOnClickSound = (((mLogoClickActionCache == null) ? (mLogoClickActionCache = new com.ralleria.android.neutron.settings.grownups.databinding.ProviderSectionBindingImpl.BindingActionImpl()) : mLogoClickActionCache).setValue(mvpdBrandingViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x920L) != 0) {

            // Updated only when the action name, the view model or full refresh is dirty.
            this.authAction.setText(providerSectionViewModelProviderActionNameGetValueInt);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // Pressing authAction runs onDropAccessPressed, and the included button runs
            // onSignInPressed, both on the view model captured in the cached actions.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.authAction, null, providerSectionViewModelOnDropAccessPressedAndroidDatabindingAdaptersOnClickSound, null);
            this.mboundView2.setClickAction(providerSectionViewModelOnSignInPressedAndroidDatabindingAdaptersOnClickSound);
            // Uses the errorViewModel computed under 0x980, which always ran when this block runs.
            this.mboundView3.setDialogViewModel(providerSectionViewModelErrorViewModel);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Each convertColorToDrawable call makes its own ColorDrawable, so the two containers
            // do not share one drawable.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.authButtonsContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._setBackground(this.signInButtonsContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(color));
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // These resource-driven margins, paddings and the button label depend on no variable,
            // so they run only on full refresh. getFraction with both bases 1 returns the raw
            // fraction; a value of 5% gives 0.05.
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingEndScreenFraction(this.authButtonsContainer, this.authButtonsContainer.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingStartScreenFraction(this.authButtonsContainer, this.authButtonsContainer.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.headerWithLogoContainer, this.headerWithLogoContainer.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_bottom, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.headerWithLogoContainer, this.headerWithLogoContainer.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_provider_logo_margin_top, 1, 1), 0f);
            // The label is set on the included binding and applied when executeBindingsOn runs at
            // the end.
            this.mboundView2.setButtonLabel(com.sybenia.shared.android.util.text.Text.of(getRoot().getResources().getString(com.ralleria.android.neutron.settings.grownups.R.string.settings_unlock_all_content)));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginEndScreenFraction(this.providerLogo, this.providerLogo.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginStartScreenFraction(this.providerSectionHeader, this.providerSectionHeader.getResources().getFraction(R.fraction.page_bleed, 1, 1));
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginBottomScreenFraction(this.signInSettingsHeader, this.signInSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_header_margin_bottom, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewMarginBindingAdaptersKt._marginTopScreenFraction(this.signInSettingsHeader, this.signInSettingsHeader.getResources().getFraction(com.ralleria.android.neutron.settings.grownups.R.fraction.settings_provider_logo_margin_top, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingEndScreenFraction(this.signInSettingsHeader, this.signInSettingsHeader.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0f);
            com.sybenia.shared.android.databinding.adapters.ViewPaddingBindingAdaptersKt._paddingStartScreenFraction(this.signInSettingsHeader, this.signInSettingsHeader.getResources().getFraction(R.fraction.page_bleed, 1, 1), 0f);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // One Boolean drives both views so they always show or hide together; a null value is
            // passed through as is.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.authButtonsContainer, providerSectionViewModelIsProviderSectionVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.headerWithLogoContainer, providerSectionViewModelIsProviderSectionVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            // Runs on dialogConfig emissions, view model changes and full refresh.
            this.mboundView3.setDialogConfig(providerSectionViewModelErrorViewModelDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // The dialog host's visibility follows the delegate's showErrorDialog, independent of
            // the config set above.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView3, providerSectionViewModelDelegateErrorViewModelShowErrorDialogGetValue, false);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            // Only the URL argument is supplied; every other image option is passed as null.
            com.sybenia.shared.android.databinding.adapters.ImageViewBindingAdaptersKt._bindImageUrl(this.providerLogo, null, providerSectionViewModelProviderLogoGetValue, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The logo's click runs onLogoClicked on the branding view model.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.providerLogo, null, mvpdBrandingViewModelAndroidDatabindingAdaptersOnClickSound, null);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The same title string serves as the logo's content description and the title text.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription((View) this.providerLogo, (com.sybenia.shared.android.util.text.IText) null, providerSectionViewModelProviderTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerTitle, providerSectionViewModelProviderTitleGetValue);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // Loader visibility comes from the loadingVisible LiveData.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.purchaseProductsLoader, providerSectionViewModelLoadingVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            // The sign-in buttons and their header share one Boolean, like the provider pair
            // above.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.signInButtonsContainer, providerSectionViewModelIsSignInSectionVisibleGetValue, false);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.signInSettingsHeader, providerSectionViewModelIsSignInSectionVisibleGetValue, false);
        }
        // Runs last, after the label and click action have been handed to the included binding, so
        // it applies them in this same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The branding view model that clicks are forwarded to.
         */
        private com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel value;
        /**
         * Returns null for a null value, so the binding passes null rather than an action with
         * nothing to call.
         */
        public BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.mvpd.MvpdBrandingViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
            // The target is read at click time, so a later setValue on the cached instance
            // redirects clicks already wired to it.
            this.value.onLogoClicked();
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model whose onDropAccessPressed is called.
         */
        private com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel value;
        /**
         * Same contract as the other setValue: returns this, or null for null.
         */
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
            // Called when authAction is clicked; the target is resolved at click time.
            this.value.onDropAccessPressed();
        }
    }
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model whose onSignInPressed is called.
         */
        private com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel value;
        /**
         * Same contract: returns this for a value, null for null.
         */
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.settings.grownups.commons.internal.provider.ProviderSectionViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void invoke(){
            // Called through the included settings button's click action.
            this.value.onSignInPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): providerSectionViewModel.providerTitle
        flag 1 (0x2L): providerSectionViewModel.isProviderSectionVisible
        flag 2 (0x4L): providerSectionViewModel.providerLogo
        flag 3 (0x8L): providerSectionViewModel.loadingVisible
        flag 4 (0x10L): providerSectionViewModel.delegate.errorViewModel.showErrorDialog
        flag 5 (0x20L): providerSectionViewModel.providerActionName
        flag 6 (0x40L): providerSectionViewModel.isSignInSectionVisible
        flag 7 (0x80L): providerSectionViewModel.errorViewModel.dialogConfig
        flag 8 (0x100L): providerSectionViewModel
        flag 9 (0x200L): color
        flag 10 (0x400L): mvpdBrandingViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
