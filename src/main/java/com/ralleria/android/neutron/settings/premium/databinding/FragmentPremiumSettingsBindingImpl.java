/*
 * Binds a premium settings screen to a PremiumSettingsViewModel: six clickable item views, two
 * DialogView instances and an included progress overlay. Each observable input owns one bit in
 * mDirtyFlags: the overlay binding, seven LiveData values from the view model, the view model
 * reference itself, and a full-refresh bit. Setters and change callbacks set bits and request a
 * rebind; executeBindings later takes and clears the bits, re-reads only the inputs whose bits are
 * set, and writes only the views that depend on them. Click handlers are small cached objects that
 * forward to the current view model. The constructor ends with invalidateAll, so the first pass
 * writes every view, including the fixed labels that only the full-refresh bit reaches.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.settings.premium.BR;
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel;

public class FragmentPremiumSettingsBindingImpl extends FragmentPremiumSettingsBinding  {

    /**
     * Describes the one included layout: binding slot 9 is filled by the progress overlay layout,
     * which is inflated inside the root view at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to binding slots 10 to 12, so
     * mapBindings can hand them to the base class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 13 matches the binding count given to mapBindings: slots 0 to 8 are tagged
        // views, 9 is the include, and 10 to 12 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"progress_overlay_layout"},
            new int[] {9},
            new int[] {R.layout.progress_overlay_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.R.id.premium_settings_title, 10);
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.R.id.premium_settings_title_separator, 11);
        sViewsWithIds.put(com.ralleria.android.neutron.settings.premium.R.id.barrier_sign_in_out, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hosts the error dialog; its config follows errorConfig (bit 5) and its visibility follows
     * errorVisible (bit 7).
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogView mboundView7;
    /**
     * Hosts the sign-out confirmation dialog; its config comes from plain view model getters and
     * its visibility follows isConfirmationVisible (bit 3).
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogView mboundView8;
    // variables
    private BindingActionImpl5 mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * One cached action per clickable item. Each is created on the first pass that has a non-null
     * view model and is re-pointed at the current view model on later passes, so a rebind does not
     * allocate new listeners.
     */
    private BindingActionImpl1 mViewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl3 mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl4 mViewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction;

    public FragmentPremiumSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 13-slot array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable slots: slot 0 for the contained overlay binding
        // and slots 1 to 7 for the LiveData registrations used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[1]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[2]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[4]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[3]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[5]
            , (com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding) bindings[9]
            );
        // Clears the tag that was used to find each bound view once that view has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.ralleria.android.neutron.commons.ui.DialogView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.ralleria.android.neutron.commons.ui.DialogView) bindings[8];
        this.mboundView8.setTag(null);
        this.premiumSettingsAccount.setTag(null);
        this.premiumSettingsAppSettings.setTag(null);
        this.premiumSettingsHelp.setTag(null);
        this.premiumSettingsLegal.setTag(null);
        this.premiumSettingsSignIn.setTag(null);
        this.premiumSettingsSignOut.setTag(null);
        // Registers the overlay as a contained binding in local slot 0, so its notifications
        // arrive through onFieldChange case 0.
        setContainedBinding(this.progressOverlay);
        // Links this binding to the root view, so data binding's lookup helpers can find this
        // binding from the root.
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass writes every view, the
        // static labels included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 (0x200) is contained in every mask that
                // executeBindings tests, and 0x3fe covers bits 1 to 9, so this one bit forces
                // every read and write step; any bits set earlier are covered by it.
                mDirtyFlags = 0x200L;
        }
        // The included overlay keeps its own dirty flags, so it has to be invalidated separately.
        progressOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, so the overlay does not need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (progressOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the state untouched and returns
        // false, which tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel ViewModel) {
        // Written outside the lock. executeBindings copies it into a local once per pass, so each
        // pass sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) appears in every view model-dependent mask, so swapping the view model
            // re-reads all seven LiveData values, re-registers their observers and rebinds the
            // click actions and dialogs.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the new bit, rather than binding right away.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the overlay, so its LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        progressOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to setContainedBinding (0) or
        // updateLiveDataRegistration (1 to 7). Each case casts the object to the type registered
        // in that slot. An unknown slot returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressOverlay((com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowSignOutItem((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSignInItem((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsConfirmationVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSeparatorOnHelpItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorConfig((MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressOverlay(com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding ProgressOverlay, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes the base class request
        // a rebind; returning false drops the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSignOutItem(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelShowSignOutItem, int fieldId) {
        // Bit 1 leads to a re-read of showSignOutItem and a write of the sign-out item's
        // visibility, and to nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSignInItem(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelShowSignInItem, int fieldId) {
        // Worked case: when showSignInItem posts a value, this sets 0x4. On the next pass, 0x4 &
        // 0x3fe is nonzero and 0x4 & 0x304 is nonzero, so only that LiveData is re-read and
        // re-registered, and only the sign-in item's visibility is written. The labels are skipped
        // because 0x200 is clear.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmationVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelIsConfirmationVisible, int fieldId) {
        // Bit 3 drives only the visibility of the sign-out confirmation dialog.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSeparatorOnHelpItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSeparatorOnHelpItem, int fieldId) {
        // Bit 4 drives both the safeUnbox step and the help item's separator.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorConfig(MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelErrorConfig, int fieldId) {
        // Bit 5 also re-reads errorDialogViewModel, because both values are fetched in the same
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // Bit 6 drives only the overlay's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        // Bit 7 drives only the error dialog's visibility.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A branch that is not taken, or a null view model,
        // leaves its locals at these defaults, and each write below is guarded by the same mask
        // that filled its values, so a default never reaches a view unless its input changed.
        androidx.lifecycle.LiveData<java.lang.Boolean> errorVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> progressVisible = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelShowSignOutItem = null;
        java.lang.Boolean viewModelShowSignOutItemGetValue = null;
        java.lang.Boolean viewModelErrorVisibleGetValue = null;
        SimpleDialogViewModel errorDialogViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showSeparatorOnHelpItem = null;
        java.lang.Boolean viewModelShowSeparatorOnHelpItemGetValue = null;
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset LiveData
        // hides the help separator.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSeparatorOnHelpItemGetValue = false;
        // Read once, so that a setViewModel call made during the pass cannot mix two models in one
        // binding.
        com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel viewModel = mViewModel;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelShowSignInItem = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelErrorConfigGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelErrorConfig = null;
        java.lang.Boolean viewModelConfirmationVisibleGetValue = null;
        BindingActionImpl5 viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        SimpleDialogViewModel viewModelSignOutDialogViewModel = null;
        BindingActionImpl1 viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelSignOutDialogConfig = null;
        java.lang.Boolean viewModelShowSignInItemGetValue = null;
        BindingActionImpl3 viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        java.lang.Boolean viewModelProgressVisibleGetValue = null;
        BindingActionImpl2 viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        BindingActionImpl4 viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelIsConfirmationVisible = null;
        BindingActionImpl viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = null;

        // 0x3fe covers bits 1 to 9, that is, every input read from the view model. A pass
        // triggered only by the overlay (bit 0) skips all reads and only runs executeBindingsOn.
        if ((dirtyFlags & 0x3feL) != 0) {


            // 0x300 means that the view model was replaced or a full refresh was asked for. Only
            // then are the click actions and the sign-out dialog inputs recomputed, because they
            // are plain getters with no LiveData to observe.
            if ((dirtyFlags & 0x300L) != 0) {
        if (viewModel != null) {
            // read viewModel.onSignOutClick()
            viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction;
            // Lazy creation: the first time, the action is built and cached; later passes reuse
            // the cached object.
            if (mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl();
                mViewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            // setValue returns the same instance for a non-null model, so the local and the field
            // refer to one action that now points at the current view model.
            viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
        if (viewModel != null) {
            // read viewModel.onAppSettingsClick()
            viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction;
            if (mViewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1();
                mViewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
        if (viewModel != null) {
            // read viewModel.onLegalClick()
            viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction;
            if (mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2();
                mViewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
        // These are read without observation, so later changes to them reach the dialog only when
        // the view model is set again or invalidateAll runs.
        if (viewModel != null) {
            // read viewModel.getSignOutDialogViewModel()
            viewModelSignOutDialogViewModel = viewModel.getSignOutDialogViewModel();
            // read viewModel.getSignOutDialogConfig()
            viewModelSignOutDialogConfig = viewModel.getSignOutDialogConfig();
        }
        if (viewModel != null) {
            // read viewModel.onHelpClick()
            viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction;
            if (mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3();
                mViewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
        if (viewModel != null) {
            // read viewModel.onSignInClick()
            viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction;
            if (mViewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl4();
                mViewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
        if (viewModel != null) {
            // read viewModel.onAccountClick()
            viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction;
            if (mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction == null) {
                viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl5();
                mViewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction;
            }
            viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction = viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction.setValue(viewModel);
        }
            }
            // 0x302 combines this input's own bit 1 with view model replacement and full refresh.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSignOutItem
                    viewModelShowSignOutItem = viewModel.getShowSignOutItem();
                }
                // Moves the slot 1 observer to the current LiveData; a null value, as with a null
                // view model, leaves the slot with nothing observed.
                updateLiveDataRegistration(1, viewModelShowSignOutItem);


                // getValue can still be null while the LiveData holds no value; the boxed value is
                // passed on as it is.
                if (viewModelShowSignOutItem != null) {
                    // read viewModel.showSignOutItem.getValue()
                    viewModelShowSignOutItemGetValue = viewModelShowSignOutItem.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSignInItem
                    viewModelShowSignInItem = viewModel.getShowSignInItem();
                }
                // Slot 2 observer, re-registered under the same rule as slot 1.
                updateLiveDataRegistration(2, viewModelShowSignInItem);


                if (viewModelShowSignInItem != null) {
                    // read viewModel.showSignInItem.getValue()
                    viewModelShowSignInItemGetValue = viewModelShowSignInItem.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfirmationVisible
                    viewModelIsConfirmationVisible = viewModel.isConfirmationVisible();
                }
                // Slot 3 observer for the confirmation dialog's visibility.
                updateLiveDataRegistration(3, viewModelIsConfirmationVisible);


                if (viewModelIsConfirmationVisible != null) {
                    // read viewModel.isConfirmationVisible.getValue()
                    viewModelConfirmationVisibleGetValue = viewModelIsConfirmationVisible.getValue();
                }
            }
            // The only branch that unboxes its value, because setSeparatorVisible takes a
            // primitive boolean.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSeparatorOnHelpItem
                    showSeparatorOnHelpItem = viewModel.getShowSeparatorOnHelpItem();
                }
                // Slot 4 observer for the help separator.
                updateLiveDataRegistration(4, showSeparatorOnHelpItem);


                if (showSeparatorOnHelpItem != null) {
                    // read viewModel.showSeparatorOnHelpItem.getValue()
                    viewModelShowSeparatorOnHelpItemGetValue = showSeparatorOnHelpItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSeparatorOnHelpItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSeparatorOnHelpItemGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // errorDialogViewModel is read inside the errorConfig branch, so it is refreshed
                // when errorConfig changes or the view model is swapped, and never on its own.
                if (viewModel != null) {
                    // read viewModel.errorConfig
                    viewModelErrorConfig = viewModel.getErrorConfig();
                    // read viewModel.errorDialogViewModel
                    errorDialogViewModel = viewModel.getErrorDialogViewModel();
                }
                // Slot 5 observer; a null errorConfig leaves viewModelErrorConfigGetValue null for
                // the dialog bind.
                updateLiveDataRegistration(5, viewModelErrorConfig);


                if (viewModelErrorConfig != null) {
                    // read viewModel.errorConfig.getValue()
                    viewModelErrorConfigGetValue = viewModelErrorConfig.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisible
                    progressVisible = viewModel.getProgressVisible();
                }
                // Slot 6 observer; its value is handed to the overlay without unboxing.
                updateLiveDataRegistration(6, progressVisible);


                if (progressVisible != null) {
                    // read viewModel.progressVisible.getValue()
                    viewModelProgressVisibleGetValue = progressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorVisible
                    errorVisible = viewModel.getErrorVisible();
                }
                // Slot 7 observer for the error dialog's visibility.
                updateLiveDataRegistration(7, errorVisible);


                if (errorVisible != null) {
                    // read viewModel.errorVisible.getValue()
                    viewModelErrorVisibleGetValue = errorVisible.getValue();
                }
            }
        }
        // From here on, the views are written. Each write repeats the mask of the read that
        // produced its values.
        if ((dirtyFlags & 0x320L) != 0) {
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.mboundView7, viewModelErrorConfigGetValue, errorDialogViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The error dialog's visibility takes the possibly null Boolean; every visibility call
            // here passes false as its third argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView7, viewModelErrorVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The sign-out dialog is bound in the 0x300 branch together with the click actions,
            // since none of its inputs is observed.
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.mboundView8, viewModelSignOutDialogConfig, viewModelSignOutDialogViewModel);
            // Each item receives its cached action as the click handler through _setOnClickSound.
            // If the view model is null, the actions stay null and are passed as null.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsAccount, null, viewModelOnAccountClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsAppSettings, null, viewModelOnAppSettingsClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsHelp, null, viewModelOnHelpClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsLegal, null, viewModelOnLegalClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsSignIn, null, viewModelOnSignInClickComSybeniaSharedAndroidDatabindingBindingAction, null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.premiumSettingsSignOut, null, viewModelOnSignOutClickComSybeniaSharedAndroidDatabindingBindingAction, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The confirmation dialog's visibility follows isConfirmationVisible alone.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView8, viewModelConfirmationVisibleGetValue, false);
        }
        // Only the full-refresh bit reaches this block. The labels are read from string resources,
        // and the sign-in and sign-out separators are fixed off; a view model change alone does
        // not rewrite them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.premiumSettingsAccount.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAccount.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_account)));
            this.premiumSettingsAppSettings.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsAppSettings.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_app_settings)));
            this.premiumSettingsHelp.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsHelp.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_help)));
            this.premiumSettingsLegal.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsLegal.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_legal)));
            this.premiumSettingsSignIn.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsSignIn.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_sign_in)));
            this.premiumSettingsSignIn.setSeparatorVisible(false);
            this.premiumSettingsSignOut.setLabel(com.sybenia.shared.android.util.text.Text.of(premiumSettingsSignOut.getResources().getString(com.ralleria.android.neutron.settings.premium.R.string.premium_settings_sign_out)));
            this.premiumSettingsSignOut.setSeparatorVisible(false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The help item is the only item whose separator follows a LiveData value; a null
            // value shows as false.
            this.premiumSettingsHelp.setSeparatorVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSeparatorOnHelpItemGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The sign-in and sign-out items are shown or hidden separately, each by its own
            // LiveData value.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsSignIn, viewModelShowSignInItemGetValue, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.premiumSettingsSignOut, viewModelShowSignOutItemGetValue, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The overlay gets the boxed value, which is null when the view model or the LiveData
            // value is null.
            this.progressOverlay.setVisible(viewModelProgressVisibleGetValue);
        }
        // Runs the overlay's pending bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(progressOverlay);
    }
    // callback impls
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        /**
         * The view model that this action forwards to; it is replaced on each pass through the
         * 0x300 branch.
         */
        private PremiumSettingsViewModel value;
        /**
         * Returns null for a null model, so the caller holds no action rather than one with
         * nothing to forward to.
         */
        public BindingActionImpl setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Called by the click handler of the sign-out item; it forwards to the model that setValue
         * stored last.
         */
        public void invoke() {
            this.value.onSignOutClick();
        }
    }
    /**
     * Cached in mViewModelOnAppSettingsClick…, attached to the app settings item, and forwarding
     * in the same way as BindingActionImpl.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumSettingsViewModel value;
        public BindingActionImpl1 setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void invoke() {
            this.value.onAppSettingsClick();
        }
    }
    /**
     * Cached in mViewModelOnLegalClick… and attached to the legal item.
     */
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumSettingsViewModel value;
        public BindingActionImpl2 setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void invoke() {
            this.value.onLegalClick();
        }
    }
    /**
     * Cached in mViewModelOnHelpClick… and attached to the help item.
     */
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumSettingsViewModel value;
        public BindingActionImpl3 setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void invoke() {
            this.value.onHelpClick();
        }
    }
    /**
     * Cached in mViewModelOnSignInClick… and attached to the sign-in item.
     */
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumSettingsViewModel value;
        public BindingActionImpl4 setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void invoke() {
            this.value.onSignInClick();
        }
    }
    /**
     * Cached in mViewModelOnAccountClick… and attached to the account item.
     */
    public static class BindingActionImpl5 implements com.sybenia.shared.android.databinding.BindingAction {
        private PremiumSettingsViewModel value;
        public BindingActionImpl5 setValue(PremiumSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        public void invoke() {
            this.value.onAccountClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): progressOverlay
        flag 1 (0x2L): viewModel.showSignOutItem
        flag 2 (0x4L): viewModel.showSignInItem
        flag 3 (0x8L): viewModel.isConfirmationVisible
        flag 4 (0x10L): viewModel.showSeparatorOnHelpItem
        flag 5 (0x20L): viewModel.errorConfig
        flag 6 (0x40L): viewModel.progressVisible
        flag 7 (0x80L): viewModel.errorVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
