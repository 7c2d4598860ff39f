/*
 * Binds the premium account sign-up screen's views to a PremiumAccountSignUpViewModel: first name,
 * last name, email and password inputs, terms and email-marketing checkboxes, a register button,
 * an error dialog, a progress overlay and an included toolbar binding. Pending work is tracked as
 * bits in mDirtyFlags. setViewModel, invalidateAll and the LiveData observers registered in
 * executeBindings set bits and request a rebind, and executeBindings then clears the mask and
 * updates only the views whose bits were set. User input goes back to the view model through small
 * holder classes, each forwarding one view event to one view model method, and through two
 * callback objects that call _internalCallbackInvoke and _internalCallbackOnLinkClicked. In the
 * mask, bits 0 to 8 stand for the eight LiveData fields and the toolbar, bit 9 (0x200) for a new
 * view model, and bit 10 (0x400) for a full rebind.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralleria.android.neutron.account.premium.BR;

/**
 * Implements both callback listener interfaces, so the click and link callbacks built in the
 * constructor with this as their target call straight back into the two _internalCallback methods
 * below.
 */
public class FragmentPremiumAccountSignUpBindingImpl extends FragmentPremiumAccountSignUpBinding implements com.ralleria.android.neutron.account.premium.generated.callback.BindingAction.Listener, com.ralleria.android.neutron.account.premium.generated.callback.OnLinkClickListener.Listener {

    /**
     * Describes the single included layout, so mapBindings can create its child binding while it
     * walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by resource id and not by binding tag; here only header_description, which
     * has no expressions bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 13 must match the slot count passed to mapBindings, covering binding slots 0
        // to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include is a child of the root view in slot 0, and its binding is stored in slot 11,
        // which the private constructor casts to PremiumAccountSignUpToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"premium_account_sign_up_toolbar"},
            new int[] {11},
            new int[] {com.ralleria.android.neutron.account.premium.R.layout.premium_account_sign_up_toolbar});
        // Slot 12 gets the header description TextView, which the private constructor passes to
        // the superclass with no setTag call, since it was found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header_description, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bindings
    private final com.sybenia.shared.android.databinding.BindingAction mCallback6;
    /**
     * Link-click callback with source id 1; it is installed on the terms checkbox only in the
     * 0x400 block of executeBindings and leads to _internalCallbackOnLinkClicked.
     */
    private final com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener mCallback7;
    // listeners
    private OnCheckedChangeListenerImpl mTermsCheckListener;
    /**
     * The listener holders here and below are created lazily in executeBindings and kept across
     * passes; each pass calls setValue to point the cached holder at the current view model, so
     * every view gets the same holder object back and not a new one.
     */
    private AfterTextChangedImpl2 mFirstNameWatcher;
    private BooleanBindingConsumerImpl mPasswordFocusConsumer;
    private BooleanBindingConsumerImpl3 mFirstNameFocusConsumer;
    private BooleanBindingConsumerImpl2 mEmailFocusConsumer;
    private BooleanBindingConsumerImpl1 mLastNameFocusConsumer;
    private AfterTextChangedImpl mEmailWatcher;
    private OnCheckedChangeListenerImpl1 mEmailMarketingCheckListener;
    /**
     * Toolbar back and sign-in actions are held like the text and focus listeners and are handed
     * to the toolbar binding, not to a view in this layout.
     */
    private BindingActionImpl1 mBackPressedAction;
    private AfterTextChangedImpl3 mPasswordWatcher;
    private BindingActionImpl mSignInAction;
    private AfterTextChangedImpl1 mLastNameWatcher;

    /**
     * Maps the inflated root into 13 slots using sIncludes and sViewsWithIds, then hands the
     * filled array to the private constructor, which casts each slot to its view type.
     */
    public FragmentPremiumAccountSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array produced by mapBindings; slot indices here must line up with the ones
     * used in sIncludes and sViewsWithIds.
     */
    private FragmentPremiumAccountSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable field ids, matching ids 0 to 8 dispatched in
        // onFieldChange; the view arguments follow the superclass field order, which is why slot
        // numbers appear out of sequence.
        super(bindingComponent, root, 9
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[4]
            , (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[6]
            , (com.ralleria.android.neutron.commons.ui.DialogView) bindings[10]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox) bindings[7]
            , (com.ralleria.android.neutron.account.premium.databinding.PremiumAccountSignUpToolbarBinding) bindings[11]
            );
        // Clears the tag each tagged view carried so mapBindings could find it, leaving view tags
        // free once the mapping has been read.
        this.emailInput.setTag(null);
        this.emailMarketingCheckbox.setTag(null);
        this.errorDialog.setTag(null);
        this.firstNameInput.setTag(null);
        this.header.setTag(null);
        this.lastNameInput.setTag(null);
        // The root ConstraintLayout in slot 0 has no superclass field, so it is kept here and its
        // mapping tag cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.progressOverlay.setTag(null);
        this.registerButton.setTag(null);
        this.termsCheckbox.setTag(null);
        // Registers the toolbar as a child binding of this one before any rebind, so its bindings
        // run as part of this binding's passes.
        setContainedBinding(this.toolbar);
        // Marks the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ralleria.android.neutron.account.premium.generated.callback.BindingAction(this, 2);
        // Both callbacks are built before invalidateAll so the first rebind request, whose 0x400
        // block installs mCallback6 and mCallback7 on views, never meets them as null.
        mCallback7 = new com.ralleria.android.neutron.account.premium.generated.callback.OnLinkClickListener(this, 1);
        // Starts from a full rebind so every view gets its first values; the field initializer's
        // all-ones mask is replaced here by 0x400.
        invalidateAll();
    }

    /**
     * Forces every section of executeBindings to run on the next pass, for this binding and for
     * the toolbar.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which observer callbacks and setters may touch while
        // executeBindings reads and clears it.
        synchronized(this) {
                // Assigns rather than ORs because every section mask in executeBindings includes
                // 0x400, so this bit alone reruns all of them, and any earlier bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own flags, so it is invalidated on its own; bit 6 in this mask
        // does not reach it.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or the included toolbar still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the toolbar guards its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id nothing is stored and false is returned, so
     * callers can tell the variable belongs to no expression here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a PremiumAccountSignUpViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x200, which every section mask except the 0x400-only
     * block contains, so the next pass rereads all LiveData, texts and listeners from the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel ViewModel) {
        // Written outside the lock, but executeBindings reads mViewModel once into a local, so a
        // single pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own viewModel property see the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to the included toolbar binding so its LiveData-bound
     * values follow the same lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the id that
     * was given to updateLiveDataRegistration in executeBindings, and a true result tells the base
     * class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5, 7 and 8 are the LiveData fields read in executeBindings; id 6 is the
        // toolbar; unknown ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpErrorConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.ralleria.android.neutron.account.premium.databinding.PremiumAccountSignUpToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelEmailErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 8 :
                return onChangeViewModelSignUpButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 8 means nothing here depends on the change, so no rebind is
        // requested.
        return false;
    }
    /**
     * LiveData changes arrive with BR._all; only that id sets bit 0x1, and any other field id is
     * ignored.
     */
    private boolean onChangeViewModelSignUpErrorConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelSignUpErrorConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the password error message LiveData, setting bit 0x2.
     */
    private boolean onChangeViewModelPasswordErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error dialog visibility LiveData; bit 0x4 makes the next pass rerun only the 0x604 section.
     */
    private boolean onChangeViewModelSignUpErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignUpErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * First-name error message LiveData, setting bit 0x8.
     */
    private boolean onChangeViewModelFirstNameErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelFirstNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, when loading changes this sets 0x10; in the next pass 0x10 matches 0x7bf and
     * then only the 0x610 mask, so only the progress overlay visibility is updated.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last-name error message LiveData, setting bit 0x20.
     */
    private boolean onChangeViewModelLastNameErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelLastNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, but no section mask in executeBindings includes 0x40 (0x7bf leaves it out),
     * so this only requests a rebind, during which executeBindingsOn runs the toolbar.
     */
    private boolean onChangeToolbar(com.ralleria.android.neutron.account.premium.databinding.PremiumAccountSignUpToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Email error message LiveData, setting bit 0x80.
     */
    private boolean onChangeViewModelEmailErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelEmailErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Register button enabled LiveData, setting bit 0x100.
     */
    private boolean onChangeViewModelSignUpButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignUpButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: the first reads values from the view model and
     * refreshes LiveData registrations for each set group of bits, the second writes those values
     * to views under the same masks, and finally the toolbar binding is run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All these locals start as null; a section that is skipped leaves them null, but the
        // matching view write is skipped under the same mask, so no null from a skipped read
        // reaches a view.
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelEmailErrorMessageGetValue = null;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel viewModel = mViewModel;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelSignUpErrorConfigGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelSignUpErrorConfig = null;
        com.sybenia.shared.android.util.text.IText viewModelPasswordErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPasswordErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignUpErrorDialogVisible = null;
        java.lang.Boolean viewModelSignUpErrorDialogVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelFirstNameErrorMessage = null;
        com.sybenia.shared.android.util.text.IText viewModelFirstNameErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelLastNameErrorMessage = null;
        com.sybenia.shared.android.util.text.IText viewModelLastNameErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelEmailErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignUpButtonEnabled = null;
        java.lang.Boolean viewModelSignUpButtonEnabledGetValue = null;
        com.sybenia.shared.android.util.text.IText viewModelHeaderText = null;
        com.sybenia.shared.android.util.text.IText viewModelEmailMarketingText = null;
        com.sybenia.shared.android.util.text.IText viewModelTermsAndConditionsText = null;
        java.util.Map<java.lang.String, com.sybenia.shared.android.util.text.IText> viewModelTermsAndConditionsMapping = null;
        AfterTextChangedImpl viewModelOnEmailChanged = null;
        BindingActionImpl viewModelOnSignInClicked = null;
        BindingActionImpl1 viewModelOnBackPressed = null;
        BooleanBindingConsumerImpl viewModelOnPasswordFocusChanged = null;
        AfterTextChangedImpl1 viewModelOnLastNameChanged = null;
        BooleanBindingConsumerImpl1 viewModelOnLastNameFocusChanged = null;
        BooleanBindingConsumerImpl2 viewModelOnEmailFocusChanged = null;
        OnCheckedChangeListenerImpl viewModelOnTermsCheckChanged = null;
        AfterTextChangedImpl2 viewModelOnFirstNameChanged = null;
        OnCheckedChangeListenerImpl1 viewModelOnEmailMarketingCheckChanged = null;
        AfterTextChangedImpl3 viewModelOnPasswordChanged = null;
        BooleanBindingConsumerImpl3 viewModelOnFirstNameFocusChanged = null;

        // 0x7bf is every bit except the toolbar's 0x40, so a pass started only by a toolbar change
        // skips all the reads.
        if ((dirtyFlags & 0x7bfL) != 0) {

            // 0x601 means a full rebind, a new view model, or a change to signUpErrorConfig.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signUpErrorConfig
                        viewModelSignUpErrorConfig = viewModel.getSignUpErrorConfig();
                    }
                    // With a null view model this passes null, which drops the observer on the
                    // previous LiveData; otherwise local id 0 is tied to the current LiveData, so
                    // its changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelSignUpErrorConfig);

                    // A LiveData with no value yet gives null from getValue, and that null is
                    // handed to the dialog binder.
                    if (viewModelSignUpErrorConfig != null) {
                        // read viewModel.signUpErrorConfig.getValue()
                        viewModelSignUpErrorConfigGetValue = viewModelSignUpErrorConfig.getValue();
                    }
            }
            // 0x600 has no LiveData bit: texts and listeners are read only on a full rebind or a
            // new view model, and a null view model leaves them all null so the views get cleared
            // listeners and texts.
            if ((dirtyFlags & 0x600L) != 0) {

                    // Each holder is created on first use and rebound by setValue, which returns
                    // the holder only for a non-null model; inside this null check the result is
                    // therefore never null.
                    if (viewModel != null) {
                        // read viewModel::onEmailChanged
                        viewModelOnEmailChanged = (((mEmailWatcher == null) ? (mEmailWatcher = new AfterTextChangedImpl()) : mEmailWatcher).setValue(viewModel));
                        // read viewModel.termsAndConditionsText
                        viewModelTermsAndConditionsText = viewModel.getTermsAndConditionsText();
                        // read viewModel::onSignInClicked
                        viewModelOnSignInClicked = (((mSignInAction == null) ? (mSignInAction = new BindingActionImpl()) : mSignInAction).setValue(viewModel));
                        // read viewModel::onBackPressed
                        viewModelOnBackPressed = (((mBackPressedAction == null) ? (mBackPressedAction = new BindingActionImpl1()) : mBackPressedAction).setValue(viewModel));
                        // read viewModel::onPasswordFocusChanged
                        viewModelOnPasswordFocusChanged = (((mPasswordFocusConsumer == null) ? (mPasswordFocusConsumer = new BooleanBindingConsumerImpl()) : mPasswordFocusConsumer).setValue(viewModel));
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                        // read viewModel.emailMarketingText
                        viewModelEmailMarketingText = viewModel.getEmailMarketingText();
                        // read viewModel::onLastNameChanged
                        viewModelOnLastNameChanged = (((mLastNameWatcher == null) ? (mLastNameWatcher = new AfterTextChangedImpl1()) : mLastNameWatcher).setValue(viewModel));
                        // read viewModel::onLastNameFocusChanged
                        viewModelOnLastNameFocusChanged = (((mLastNameFocusConsumer == null) ? (mLastNameFocusConsumer = new BooleanBindingConsumerImpl1()) : mLastNameFocusConsumer).setValue(viewModel));
                        // read viewModel::onEmailFocusChanged
                        viewModelOnEmailFocusChanged = (((mEmailFocusConsumer == null) ? (mEmailFocusConsumer = new BooleanBindingConsumerImpl2()) : mEmailFocusConsumer).setValue(viewModel));
                        // read viewModel::onTermsCheckChanged
                        viewModelOnTermsCheckChanged = (((mTermsCheckListener == null) ? (mTermsCheckListener = new OnCheckedChangeListenerImpl()) : mTermsCheckListener).setValue(viewModel));
                        // read viewModel::onFirstNameChanged
                        viewModelOnFirstNameChanged = (((mFirstNameWatcher == null) ? (mFirstNameWatcher = new AfterTextChangedImpl2()) : mFirstNameWatcher).setValue(viewModel));
                        // read viewModel.termsAndConditionsMapping
                        viewModelTermsAndConditionsMapping = viewModel.getTermsAndConditionsMapping();
                        // read viewModel::onEmailMarketingCheckChanged
                        viewModelOnEmailMarketingCheckChanged = (((mEmailMarketingCheckListener == null) ? (mEmailMarketingCheckListener = new OnCheckedChangeListenerImpl1()) : mEmailMarketingCheckListener).setValue(viewModel));
                        // read viewModel::onPasswordChanged
                        viewModelOnPasswordChanged = (((mPasswordWatcher == null) ? (mPasswordWatcher = new AfterTextChangedImpl3()) : mPasswordWatcher).setValue(viewModel));
                        // read viewModel::onFirstNameFocusChanged
                        viewModelOnFirstNameFocusChanged = (((mFirstNameFocusConsumer == null) ? (mFirstNameFocusConsumer = new BooleanBindingConsumerImpl3()) : mFirstNameFocusConsumer).setValue(viewModel));
                    }
            }
            // Same read, register and getValue steps for the password error, under bit 0x2 plus
            // the full and new-model bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordErrorMessage
                        viewModelPasswordErrorMessage = viewModel.getPasswordErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordErrorMessage);

                    if (viewModelPasswordErrorMessage != null) {
                        // read viewModel.passwordErrorMessage.getValue()
                        viewModelPasswordErrorMessageGetValue = viewModelPasswordErrorMessage.getValue();
                    }
            }
            // Error dialog visibility, registered as local id 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signUpErrorDialogVisible
                        viewModelSignUpErrorDialogVisible = viewModel.getSignUpErrorDialogVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSignUpErrorDialogVisible);

                    if (viewModelSignUpErrorDialogVisible != null) {
                        // read viewModel.signUpErrorDialogVisible.getValue()
                        viewModelSignUpErrorDialogVisibleGetValue = viewModelSignUpErrorDialogVisible.getValue();
                    }
            }
            // First-name error, registered as local id 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameErrorMessage
                        viewModelFirstNameErrorMessage = viewModel.getFirstNameErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelFirstNameErrorMessage);

                    if (viewModelFirstNameErrorMessage != null) {
                        // read viewModel.firstNameErrorMessage.getValue()
                        viewModelFirstNameErrorMessageGetValue = viewModelFirstNameErrorMessage.getValue();
                    }
            }
            // Loading state, registered as local id 4, which drives the progress overlay.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // Last-name error, registered as local id 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameErrorMessage
                        viewModelLastNameErrorMessage = viewModel.getLastNameErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelLastNameErrorMessage);

                    if (viewModelLastNameErrorMessage != null) {
                        // read viewModel.lastNameErrorMessage.getValue()
                        viewModelLastNameErrorMessageGetValue = viewModelLastNameErrorMessage.getValue();
                    }
            }
            // Email error uses local id 7, since id 6 belongs to the toolbar.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorMessage
                        viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                    }
                    updateLiveDataRegistration(7, viewModelEmailErrorMessage);

                    if (viewModelEmailErrorMessage != null) {
                        // read viewModel.emailErrorMessage.getValue()
                        viewModelEmailErrorMessageGetValue = viewModelEmailErrorMessage.getValue();
                    }
            }
            // Register button enabled state, registered as local id 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signUpButtonEnabled
                        viewModelSignUpButtonEnabled = viewModel.getSignUpButtonEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSignUpButtonEnabled);

                    if (viewModelSignUpButtonEnabled != null) {
                        // read viewModel.signUpButtonEnabled.getValue()
                        viewModelSignUpButtonEnabledGetValue = viewModelSignUpButtonEnabled.getValue();
                    }
            }
        }
        // Installs listeners and static texts only when the view model was replaced or everything
        // was invalidated; a single LiveData change never reinstalls them.
        if ((dirtyFlags & 0x600L) != 0) {

                this.emailInput.setAfterTextChanged(viewModelOnEmailChanged);
                // The focus adapter is given the holder, which forwards each focus change as a
                // boolean to onEmailFocusChanged.
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.emailInput, viewModelOnEmailFocusChanged);
                com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setListener(this.emailMarketingCheckbox, viewModelOnEmailMarketingCheckChanged);
                this.emailMarketingCheckbox.setText(viewModelEmailMarketingText);
                this.firstNameInput.setAfterTextChanged(viewModelOnFirstNameChanged);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.firstNameInput, viewModelOnFirstNameFocusChanged);
                com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.header, viewModelHeaderText);
                this.lastNameInput.setAfterTextChanged(viewModelOnLastNameChanged);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.lastNameInput, viewModelOnLastNameFocusChanged);
                this.passwordInput.setAfterTextChanged(viewModelOnPasswordChanged);
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.passwordInput, viewModelOnPasswordFocusChanged);
                com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt.setListener(this.termsCheckbox, viewModelOnTermsCheckChanged);
                // The terms text and its link mapping are set together, so the checkbox can match
                // link targets in the text against the mapping.
                com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckboxBindingAdaptersKt._setTextWithLink(this.termsCheckbox, viewModelTermsAndConditionsText, viewModelTermsAndConditionsMapping);
                // The toolbar's action button leads to onSignInClicked and its back button to
                // onBackPressed; both reach the toolbar's views only when executeBindingsOn runs
                // it at the end of this pass.
                this.toolbar.setOnActionClicked(viewModelOnSignInClicked);
                this.toolbar.setOnBackPressed(viewModelOnBackPressed);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // A null value comes either from a missing view model or from a LiveData with no
                // value yet.
                this.emailInput.setError(viewModelEmailErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // The dialog is bound to the config alone, with no SimpleDialogViewModel.
                com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.errorDialog, viewModelSignUpErrorConfigGetValue, (com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel)null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Visibility is set from a Boolean that may be null when the view model or its
                // LiveData is missing; false is passed as the adapter's third argument.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, viewModelSignUpErrorDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                this.firstNameInput.setError(viewModelFirstNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                this.lastNameInput.setError(viewModelLastNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.passwordInput.setError(viewModelPasswordErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // The overlay follows the loading LiveData the same way the error dialog follows
                // its visibility flag.
                com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // The enabled state comes from signUpButtonEnabled and may be null before the
                // LiveData has a value.
                com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.registerButton, viewModelSignUpButtonEnabledGetValue);
        }
        // Runs only on invalidateAll, since no other path sets 0x400: these callbacks and the
        // action title do not depend on the view model, and the callbacks read mViewModel when
        // fired.
        if ((dirtyFlags & 0x400L) != 0) {

                // Click handling for the register button goes through mCallback6, so a tap calls
                // _internalCallbackInvoke and then onSignUpButtonClick.
                com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.registerButton, (java.lang.Integer) null, mCallback6, (java.lang.Boolean) null);
                this.termsCheckbox.setOnLinkClickListener(mCallback7);
                // The title is loaded from the string resource through the root view's resources,
                // so it follows the current configuration at the time of the full rebind.
                this.toolbar.setActionTitle(getRoot().getResources().getString(com.ralleria.android.neutron.account.premium.R.string.premium_account_sign_up_sign_in));
        }
        // Runs the toolbar's own pending bindings after this pass has set its listeners and title,
        // so they take effect in the same frame.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Read from a local copy taken once, so a tap that lands before a view model is set, or
        // after it is cleared, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Every source id leads to this call, since mCallback6 is the only BindingAction
            // callback routed here.
            viewModel.onSignUpButtonClick();
        }
    }
    @Override
    public final void _internalCallbackOnLinkClicked(int sourceId , java.lang.String link) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel viewModel = mViewModel;



        // The link string is passed through unchanged, and nothing happens while no view model is
        // set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Every source id leads to this call, since mCallback7 is the only link callback
            // routed here.
            viewModel.onLinkClicked(link);
        }
    }
    /**
     * Forwards text edits to onEmailChanged; value is non-null whenever the holder is installed,
     * because setValue returns the holder only for a non-null model.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        /**
         * Returning null for a null model makes the caller install no listener, so no
         * afterTextChanged call can reach a null value.
         */
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            value.onEmailChanged( editable);
        }
    }
    /**
     * Forwards last-name edits to onLastNameChanged and follows the same setValue rule as the
     * email holder.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            value.onLastNameChanged( editable);
        }
    }
    /**
     * Forwards first-name edits to onFirstNameChanged.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl2 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            value.onFirstNameChanged( editable);
        }
    }
    /**
     * Forwards password edits to onPasswordChanged.
     */
    public static class AfterTextChangedImpl3 implements TextViewBindingAdapter.AfterTextChanged {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public AfterTextChangedImpl3 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            value.onPasswordChanged( editable);
        }
    }
    /**
     * The toolbar's back action calls onBackPressed on the model last given to setValue.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onBackPressed();
        }
    }
    /**
     * Forwards password focus gains and losses to onPasswordFocusChanged.
     */
    public static class BooleanBindingConsumerImpl implements com.sybenia.shared.android.databinding.BooleanBindingConsumer {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean focused) {
            value.onPasswordFocusChanged( focused);
        }
    }
    /**
     * Forwards last-name focus changes to onLastNameFocusChanged.
     */
    public static class BooleanBindingConsumerImpl1 implements com.sybenia.shared.android.databinding.BooleanBindingConsumer {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean focused) {
            value.onLastNameFocusChanged( focused);
        }
    }
    /**
     * Forwards email focus changes to onEmailFocusChanged.
     */
    public static class BooleanBindingConsumerImpl2 implements com.sybenia.shared.android.databinding.BooleanBindingConsumer {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl2 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean focused) {
            value.onEmailFocusChanged( focused);
        }
    }
    /**
     * Forwards first-name focus changes to onFirstNameFocusChanged.
     */
    public static class BooleanBindingConsumerImpl3 implements com.sybenia.shared.android.databinding.BooleanBindingConsumer {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BooleanBindingConsumerImpl3 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke(boolean focused) {
            value.onFirstNameFocusChanged( focused);
        }
    }
    /**
     * Passes the terms checkbox's checked state to onTermsCheckChanged.
     */
    public static class OnCheckedChangeListenerImpl implements com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox.OnCheckedChangeListener {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean checked) {
            value.onTermsCheckChanged( checked);
        }
    }
    /**
     * Passes the email-marketing checkbox's checked state to onEmailMarketingCheckChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements com.sybenia.android.neutron.ds20.ui.checkbox.PaladinCheckbox.OnCheckedChangeListener {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean checked) {
            value.onEmailMarketingCheckChanged( checked);
        }
    }
    /**
     * The toolbar's action button calls onSignInClicked; it is installed through
     * setOnActionClicked, whose title comes from the sign-in string set under 0x400.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signup.PremiumAccountSignUpViewModel value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void invoke() {
            value.onSignInClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signUpErrorConfig
        flag 1 (0x2L): viewModel.passwordErrorMessage
        flag 2 (0x4L): viewModel.signUpErrorDialogVisible
        flag 3 (0x8L): viewModel.firstNameErrorMessage
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.lastNameErrorMessage
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.emailErrorMessage
        flag 8 (0x100L): viewModel.signUpButtonEnabled
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
