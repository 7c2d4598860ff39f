/*
 * Connects the views of the premium sign-up follow-up screen to its view model and keeps them in
 * step with it. A bitmask of dirty flags records what has changed. Setting the view model, a
 * LiveData change reported through onFieldChange, or invalidateAll each set bits and request a
 * rebind. executeBindings then takes a copy of the mask and clears it, reads only the LiveData
 * whose bits are set, moves the observers onto them, and pushes the values into the views. Click,
 * text, focus and date callbacks are small static listener classes that forward to the view model
 * and are reused across rebinds. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.account.premium.BR;

/**
 * View fields such as birthDateInput, doneButton and zipCodeInput live in the superclass and are
 * filled by the super call in the private constructor, while the binding logic lives here.
 */
public class AccountPremiumSignUpFollowupFragmentBindingImpl extends AccountPremiumSignUpFollowupFragmentBinding  {

    /**
     * Describes the single include in this layout: inside the root at index 0, the toolbar layout
     * is inflated and its binding lands in slot 9 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 10 matches the ten binding slots, 0 through 9, that mapBindings fills in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root ConstraintLayout, which is the view that contains the included
        // toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"account_premium_sign_up_toolbar"},
            new int[] {9},
            new int[] {com.ralleria.android.neutron.account.premium.R.layout.account_premium_sign_up_toolbar});
        // Null means no view is found by plain id lookup, so every bound view comes from the
        // tagged slots collected by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private BindingActionImpl3 mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction;
    /**
     * These listener instances start null, are created on the first rebind that has a non-null
     * view model, and are then reused with setValue pointing them at the current model instead of
     * being allocated again each pass.
     */
    private AfterTextChangedImpl mViewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private BooleanBindingConsumerImpl mViewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer;
    private BindingActionImpl mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl2 mViewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl1 mViewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private BindingActionImpl4 mViewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingAction;
    private AfterDateChangedImpl mViewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChanged;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns ten objects indexed by slot, including the
     * toolbar's own binding object at slot 9, which the private constructor then casts into place.
     */
    public AccountPremiumSignUpFollowupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountPremiumSignUpFollowupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable slots, 0 through 8, which are the ids later used
        // by updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 9
            , (com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountDatePicker) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[6]
            , (com.ralleria.android.neutron.commons.ui.DialogView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[7]
            , (com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpToolbarBinding) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[4]
            );
        // The tags were only needed so mapBindings could locate these views; clearing them leaves
        // each view's tag free for other use.
        this.birthDateInput.setTag(null);
        this.doneButton.setTag(null);
        this.errorDialog.setTag(null);
        this.header.setTag(null);
        this.headerDescription.setTag(null);
        this.headerSubheader.setTag(null);
        // The root container at slot 0 has no field in the superclass, so this class holds it
        // itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressOverlay.setTag(null);
        // Makes the toolbar binding a child of this one, so this binding's rebinds can drive it
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbar);
        this.zipCodeInput.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Schedules the first full binding pass; without it no view would receive any value until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough, because every mask tested in executeBindings
                // contains that bit: 0x601, 0x604, 0x608, 0x620, 0x640, 0x680, 0x702, 0x600 and
                // 0x400. This assignment replaces any bits already pending rather than adding to
                // them.
                mDirtyFlags = 0x400L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately or
        // its views would keep old values.
        toolbar.invalidateAll();
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has work still to do, even if the toolbar has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child toolbar also counts, so callers waiting on hasPendingBindings
        // see the whole screen settled.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and changes
        // nothing, which tells the caller the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel ViewModel) {
        // mViewModel is declared in the superclass; it is written before the dirty bit so that the
        // next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every read mask except the 0x400-only one. Swapping the model
            // therefore re-reads every LiveData and reinstalls every listener, but does not reload
            // the skip label. For example, 0x200 & 0x601 = 0x200, which is non-zero, so the
            // loading block runs.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding itself that its viewModel property changed, separately
        // from the view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes its own LiveData, so it needs the same lifecycle owner; otherwise
        // its values would not follow lifecycle-aware updates.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 2 :
                return onChangeViewModelZipCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDoneButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCodeError((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdateError((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8 :
                return onChangeViewModelSignUpErrorDialogViewModel((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each handler follows one pattern: on BR._all, which is the id used when a LiveData value
     * changes, it sets bit 1 << slot (here slot 0 gives 0x1) and returns true so a rebind is
     * scheduled. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 shares the 0x702 mask with slot 8, so an error config change also re-reads the dialog
     * view model and rebinds the dialog with both values.
     */
    private boolean onChangeViewModelErrorConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelErrorConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoneButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in none of the masks in executeBindings, so a toolbar change only causes a
     * pass in which executeBindingsOn(toolbar) runs; none of this binding's own views are touched.
     */
    private boolean onChangeToolbar(com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCodeError(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelZipCodeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdateError(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelBirthdateError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which together with 0x2 forms the 0x702 mask, so the dialog always receives both
     * of its inputs together.
     */
    private boolean onChangeViewModelSignUpErrorDialogViewModel(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel> ViewModelSignUpErrorDialogViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel call from another thread cannot
        // swap it partway through this pass.
        com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel viewModel = mViewModel;
        // All locals start null. When the view model is null they stay null, so the views are
        // given null values and null listeners, which detaches the old callbacks.
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSignUpErrorDialogVisibleGetValue = null;
        AfterTextChangedImpl viewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoneButtonEnabled = null;
        java.lang.Boolean viewModelDoneButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelErrorConfig = null;
        BindingActionImpl2 viewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = null;
        com.sybenia.shared.android.util.text.IText viewModelZipCodeErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel> viewModelSignUpErrorDialogViewModel = null;
        BindingActionImpl3 viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingActionViewModel = null;
        BindingActionImpl4 viewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = null;
        BindingActionImpl1 viewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = null;
        java.lang.String toolbarActionTitleGetString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipCode = null;
        java.lang.String viewModelZipCodeGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelBirthdateError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        BindingActionImpl viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingActionViewModel = null;
        com.sybenia.shared.android.util.text.IText headerDescriptionText = null;
        BooleanBindingConsumerImpl viewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerViewModel = null;
        AfterDateChangedImpl viewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChangedViewModel = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSignUpErrorDialogViewModelGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelBirthdateErrorGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelErrorConfigGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelZipCodeError = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSignUpDatePickerDialogViewModel = null;
        com.sybenia.shared.android.util.text.IText subHeaderText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorDialogVisible = null;
        com.sybenia.shared.android.util.text.IText headerText = null;

        // The skip label is a fixed resource string that does not depend on the view model, so it
        // is loaded only on a full invalidate (0x400), not when the model is swapped.
        if ((dirtyFlags & 0x400L) != 0) {


            // read account_premium_commons_sign_up_follow_up_skip
            toolbarActionTitleGetString = getRoot().getResources().getString(com.sybenia.android.neutron.account.premium.commons.R.string.account_premium_commons_sign_up_follow_up_skip);
        }
        // 0x601 = 0x400 full refresh | 0x200 new view model | 0x1 loading changed. For example, a
        // loading change sets 0x1, and 0x1 & 0x601 = 0x1, so this block runs and only the progress
        // overlay is updated below.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the observer in slot 0 onto the current LiveData, or removes it when the
                // value is null, so that later changes come back through onFieldChange(0, ...).
                // This call must happen before getValue so the observer tracks the same object
                // that was read.
                updateLiveDataRegistration(0, viewModelLoading);


                // getValue may still be null if nothing was ever posted, and that null is passed
                // on to the overlay visibility.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.getZipCode();
                }
                // Slot 2 must match case 2 in onFieldChange, otherwise zip code changes would set
                // the wrong dirty bit.
                updateLiveDataRegistration(2, viewModelZipCode);


                if (viewModelZipCode != null) {
                    // read viewModel.zipCode.getValue()
                    viewModelZipCodeGetValue = viewModelZipCode.getValue();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.doneButtonEnabled
                    viewModelDoneButtonEnabled = viewModel.getDoneButtonEnabled();
                }
                // The done button's enabled state is observed in slot 3, which matches bit 0x8 and
                // mask 0x608.
                updateLiveDataRegistration(3, viewModelDoneButtonEnabled);


                if (viewModelDoneButtonEnabled != null) {
                    // read viewModel.doneButtonEnabled.getValue()
                    viewModelDoneButtonEnabledGetValue = viewModelDoneButtonEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorDialogVisible
                    viewModelErrorDialogVisible = viewModel.getErrorDialogVisible();
                }
                // The dialog visibility LiveData is observed in slot 5, which matches bit 0x20 and
                // mask 0x620 below.
                updateLiveDataRegistration(5, viewModelErrorDialogVisible);


                if (viewModelErrorDialogVisible != null) {
                    // read viewModel.errorDialogVisible.getValue()
                    viewModelSignUpErrorDialogVisibleGetValue = viewModelErrorDialogVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.zipCodeError
                    viewModelZipCodeError = viewModel.getZipCodeError();
                }
                // Zip code error uses slot 6 and bit 0x40; birthdate error below uses slot 7 and
                // bit 0x80.
                updateLiveDataRegistration(6, viewModelZipCodeError);


                if (viewModelZipCodeError != null) {
                    // read viewModel.zipCodeError.getValue()
                    viewModelZipCodeErrorGetValue = viewModelZipCodeError.getValue();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.birthdateError
                    viewModelBirthdateError = viewModel.getBirthdateError();
                }
                updateLiveDataRegistration(7, viewModelBirthdateError);


                if (viewModelBirthdateError != null) {
                    // read viewModel.birthdateError.getValue()
                    viewModelBirthdateErrorGetValue = viewModelBirthdateError.getValue();
                }
        }
        // The two dialog inputs are read in the same block because DialogViewKt.bind takes both;
        // they are observed in slots 1 and 8.
        if ((dirtyFlags & 0x702L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorConfig
                    viewModelErrorConfig = viewModel.getErrorConfig();
                    // read viewModel.signUpErrorDialogViewModel
                    viewModelSignUpErrorDialogViewModel = viewModel.getSignUpErrorDialogViewModel();
                }
                updateLiveDataRegistration(1, viewModelErrorConfig);
                updateLiveDataRegistration(8, viewModelSignUpErrorDialogViewModel);


                if (viewModelErrorConfig != null) {
                    // read viewModel.errorConfig.getValue()
                    viewModelErrorConfigGetValue = viewModelErrorConfig.getValue();
                }
                if (viewModelSignUpErrorDialogViewModel != null) {
                    // read viewModel.signUpErrorDialogViewModel.getValue()
                    viewModelSignUpErrorDialogViewModelGetValue = viewModelSignUpErrorDialogViewModel.getValue();
                }
        }
        // 0x600 means a full refresh or a new view model. The values read here are plain getters
        // and method references, not LiveData, so a later change to them shows only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x600L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onSubmit
                    viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingActionViewModel = (((mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onInfoButtonClicked
                    viewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = (((mViewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl1()) : mViewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onZipCodeFocusChanged
                    viewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerViewModel = (((mViewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer == null) ? (mViewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer = new BooleanBindingConsumerImpl()) : mViewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumer).setValue(viewModel));
                    // read viewModel::onBirthDateInputClicked
                    viewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = (((mViewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl2()) : mViewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onBackPressed
                    viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingActionViewModel = (((mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl3()) : mViewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel::onSkipClicked
                    viewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel = (((mViewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl4()) : mViewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel));
                    // read viewModel.headerDescriptionText
                    headerDescriptionText = viewModel.getHeaderDescriptionText();
                    // read viewModel.headerText
                    headerText = viewModel.getHeaderText();
                    // read viewModel::onZipCodeChanged
                    viewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModel = (((mViewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    // read viewModel::onBirthdateChanged
                    viewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChangedViewModel = (((mViewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChanged == null) ? (mViewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChanged = new AfterDateChangedImpl()) : mViewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChanged).setValue(viewModel));
                    // read viewModel.signUpDatePickerDialogViewModel
                    viewModelSignUpDatePickerDialogViewModel = viewModel.getSignUpDatePickerDialogViewModel();
                    // read viewModel.subHeaderText
                    subHeaderText = viewModel.getSubHeaderText();
                }
        }
        // Uses the same mask as the read block above, so every listener and static text is set
        // from values read in this pass, or set to null when the view model is null.
        if ((dirtyFlags & 0x600L) != 0) {

                this.birthDateInput.setAfterDateChanged(viewModelOnBirthdateChangedComRalleriaAndroidNeutronAccountPremiumInternalUiFollowupPremiumAccountDatePickerAfterDateChangedViewModel);
                this.birthDateInput.setBirthDateInputClickListener(viewModelOnBirthDateInputClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel);
                // Passes the date picker dialog model to the birth date view through a binding
                // helper rather than a setter on the view.
                com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountDatePickerKt.bind(this.birthDateInput, viewModelSignUpDatePickerDialogViewModel);
                // The done button's click goes through a click-sound adapter that receives the
                // submit action; the other two arguments are passed as null.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.doneButton, null, viewModelOnSubmitComSybeniaSharedAndroidDatabindingBindingActionViewModel, null);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.header, headerText);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerDescription, headerDescriptionText);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.headerSubheader, subHeaderText);
                // These are variables of the child toolbar binding; they take effect when
                // executeBindingsOn(toolbar) runs at the end of this method.
                this.toolbar.setOnActionClicked(viewModelOnSkipClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel);
                this.toolbar.setOnBackPressed(viewModelOnBackPressedComSybeniaSharedAndroidDatabindingBindingActionViewModel);
                // Zip code text flows both ways: edits reach the view model through this listener,
                // and the zipCode LiveData is pushed back into the field further below.
                this.zipCodeInput.setAfterTextChanged(viewModelOnZipCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModel);
                this.zipCodeInput.setInfoButtonClickListener(viewModelOnInfoButtonClickedComSybeniaSharedAndroidDatabindingBindingActionViewModel);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.zipCodeInput, viewModelOnZipCodeFocusChangedComSybeniaSharedAndroidDatabindingBooleanBindingConsumerViewModel);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // Runs only when the birthdate error LiveData changed or the binding was fully
                // refreshed; a null error value is passed as is.
                this.birthDateInput.setError(viewModelBirthdateErrorGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                // Enables or disables the done button from the observed Boolean; before any value
                // is posted it receives null.
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.doneButton, viewModelDoneButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x702L) != 0) {

                // Rebinds the error dialog whenever either the config (0x2) or the dialog view
                // model (0x100) changed, always with the latest value of both.
                com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.errorDialog, viewModelErrorConfigGetValue, viewModelSignUpErrorDialogViewModelGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                // Shows or hides the error dialog from the observed Boolean in slot 5, using the
                // same adapter as the progress overlay.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, viewModelSignUpErrorDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // Toggles the progress overlay from the loading LiveData, so a loading change
                // alone updates only this view.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // The skip label is set only on a full refresh, matching the 0x400-only read
                // block.
                toolbar.setActionTitle(toolbarActionTitleGetString);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Runs whenever zipCode changes, including changes that follow the user's own
                // edits reported through afterTextChanged.
                this.zipCodeInput.setText(viewModelZipCodeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.zipCodeInput.setError(viewModelZipCodeErrorGetValue);
        }
        // The toolbar binding is executed last so that the variables and title set above are
        // applied in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class BooleanBindingConsumerImpl implements com.sybenia.shared.android.databinding.BooleanBindingConsumer{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        /**
         * Returns null when the model is null, so the caller installs no listener instead of one
         * whose invoke would dereference a null model; the same holds for every listener class
         * below.
         */
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean hasFocus) {
            // Forwards gained or lost focus from the zip code field's focus listener to the
            // current view model.
            this.value.onZipCodeFocusChanged(hasFocus);
        }
    }
    public static class BindingActionImpl4 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public BindingActionImpl4 setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards a click on the toolbar action, which carries the skip label, to the current
            // view model.
            this.value.onSkipClicked();
        }
    }
    public static class AfterDateChangedImpl implements com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountDatePicker.AfterDateChanged{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public AfterDateChangedImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterDateChanged(org.threeten.bp.LocalDate date) {
            // Forwards the date chosen in the birth date picker to the view model as a threeten
            // LocalDate.
            this.value.onBirthdateChanged(date);
        }
    }
    public static class BindingActionImpl2 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards a tap on the birth date input, which is set through
            // setBirthDateInputClickListener.
            this.value.onBirthDateInputClicked();
        }
    }
    public static class BindingActionImpl3 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the toolbar's back action to the current view model.
            this.value.onBackPressed();
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Passes the field's Editable on unchanged, so the view model receives the editor's
            // text object rather than a String.
            this.value.onZipCodeChanged(editable);
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards a click on the zip code field's info button to the current view model.
            this.value.onInfoButtonClicked();
        }
    }
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.followup.PremiumAccountSignUpFollowUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the done button's click, delivered through the click-sound adapter, to the
            // current view model.
            this.value.onSubmit();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.loading
//   flag 1 (0x2L): viewModel.errorConfig
//   flag 2 (0x4L): viewModel.zipCode
//   flag 3 (0x8L): viewModel.doneButtonEnabled
//   flag 4 (0x10L): toolbar
//   flag 5 (0x20L): viewModel.errorDialogVisible
//   flag 6 (0x40L): viewModel.zipCodeError
//   flag 7 (0x80L): viewModel.birthdateError
//   flag 8 (0x100L): viewModel.signUpErrorDialogViewModel
//   flag 9 (0x200L): viewModel
//   flag 10 (0x400L): null
// end flag mapping
