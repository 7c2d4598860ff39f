/*
 * Binds the premium account sign-in screen's views to two view models. A texts view model supplies
 * the header and register texts. A sign-in view model supplies six LiveData values and the
 * handlers for user actions. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, and pushes them onto the views. Each handler is wrapped in a reusable nested
 * listener stub pointed at the current view model, and an included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.BooleanBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;

public class FragmentPremiumAccountSignInBindingImpl extends FragmentPremiumAccountSignInBinding {

    /**
     * Include table for 13 binding slots: slot 0, the root, contains the commons_toolbar layout,
     * whose binding is placed in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; header and create_account_entry are mapped
     * to slots 11 and 12 so the base class can still expose them as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {10},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header, 11);
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.create_account_entry, 12);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Binding of the included toolbar; its own bindings run at the end of executeBindings, after
     * this class has set its back-press action and color.
     */
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView10;
    // variables
    private FragmentPremiumAccountSignInBindingImpl.BindingActionImpl3 mViewModelOnSubmitPressedReferenceAction;
    private FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl1 mViewModelOnPasswordChangedReferenceAction;
    private FragmentPremiumAccountSignInBindingImpl.BooleanBindingConsumerImpl mViewModelOnEmailFocusChangedReferenceBooleanBindingConsumer;
    private FragmentPremiumAccountSignInBindingImpl.BindingActionImpl2 mViewModelOnForgotPasswordPressedReferenceAction;
    private FragmentPremiumAccountSignInBindingImpl.BindingActionImpl1 mViewModelOnCreateAccountPressedReferenceAction;
    private FragmentPremiumAccountSignInBindingImpl.BindingActionImpl mViewModelOnBackPressedReferenceAction;
    private FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl mViewModelOnEmailChangedReferenceAction;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and fills a 13-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentPremiumAccountSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumAccountSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field slots the base class tracks for LiveData observers,
        // matching the cases in onFieldChange; each cast relies on its slot holding exactly that
        // view type, so a layout change must keep these indices in step.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[2]
            , (com.ralleria.android.neutron.commons.ui.DialogView) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            );
        // The tags on bound views were only needed by mapBindings to locate them; they are cleared
        // once the fields hold the views.
        this.createAccountLink.setTag(null);
        this.createAccountText.setTag(null);
        this.emailInput.setTag(null);
        this.errorDialog.setTag(null);
        this.forgotPassword.setTag(null);
        this.headerDescription.setTag(null);
        this.mboundView10 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[10];
        // Registering the toolbar as a contained binding links it to this binding, so rebind
        // requests from the toolbar are handled through this one.
        setContainedBinding(this.mboundView10);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.progressOverlay.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including the
        // toolbar color, which is only set on a full invalidation.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. Every mask tested in executeBindings
     * includes 0x100, so this one bit makes every block run. The toolbar is invalidated too so it
     * also rebinds fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the included toolbar has work queued; the flag read is
     * locked because setters and LiveData callbacks write it under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by BR id; returns false for any id other than textsViewModel and viewModel
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.textsViewModel == variableId) {
            setTextsViewModel((com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumAccountSignInTextsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the texts view model and marks bit 0x40, which only the header description and
     * register title blocks test, so swapping it leaves listeners and LiveData registrations
     * alone. A null value is allowed and later clears both texts.
     */
    @Override
    public void setTextsViewModel(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumAccountSignInTextsViewModel TextsViewModel) {
        this.mTextsViewModel = TextsViewModel;
        // The flag update is locked because executeBindings reads and resets the same field under
        // this lock.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textsViewModel);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which is part of every mask on the sign-in path, so a new view model
     * re-reads all six LiveData, re-registers their observers and re-targets every listener stub.
     * Example: with dirtyFlags 0x80 the test against 0x140 fails and the texts are skipped, while
     * 0x181, 0x182, 0x180 and the rest all match.
     */
    @Override
    public void setViewModel(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included toolbar needs the same owner so its own LiveData bindings are observed; without
     * this call only this binding's LiveData would drive updates.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a LiveData registered under localFieldId changes. The case
     * numbers must match the slot numbers passed to updateLiveDataRegistration in executeBindings,
     * and an unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 3 :
                return onChangeViewModelSignInErrorDialogVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailErrorMessage((androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText>) object, fieldId);
            case 5 :
                return onChangeViewModelSignInErrorDialogConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks only its own bit and returns true when fieldId is BR._all, which
     * is how LiveData changes arrive; other field ids are ignored. Example: a change to loading
     * sets 0x1, so the next pass runs only the blocks masked with 0x181 and updates only the
     * progress overlay.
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
    private boolean onChangeViewModelSubmitButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInErrorDialogVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSignInErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelEmailErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, for slot 5 and bit 0x20; it feeds only the error dialog
     * content block.
     */
    private boolean onChangeViewModelSignInErrorDialogConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> ViewModelSignInErrorDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and resets the flags under the lock before touching any view, so a change flagged
     * while the views are being updated sets a fresh bit and leads to another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so when a view model, a LiveData or its current value is
        // missing, the views receive null rather than a stale value.
        java.lang.Boolean viewModelSignInErrorDialogVisibleGetValue = null;
        com.sybenia.shared.android.util.text.IText textsViewModelRegisterTitleText = null;
        com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumAccountSignInTextsViewModel textsViewModel = mTextsViewModel;
        com.sybenia.shared.android.util.text.IText viewModelEmailErrorMessage = null;
        com.sybenia.shared.android.util.text.IText viewModelPasswordErrorMessage = null;
        com.sybenia.shared.android.util.text.IText textsViewModelHeaderDescriptionText = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSubmitButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelPasswordErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogConfig viewModelSignInErrorDialogConfigGetValue = null;
        com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSignInErrorDialogVisible = null;
        androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> viewModelEmailErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingAndroidxLifecycleLiveDataJavaLangBoolean = null;
        androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogConfig> viewModelSignInErrorDialogConfig = null;
        FragmentPremiumAccountSignInBindingImpl.BindingActionImpl3 viewModelOnSubmitPressed = null;
        FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl1 viewModelOnPasswordChanged = null;
        FragmentPremiumAccountSignInBindingImpl.BooleanBindingConsumerImpl viewModelOnEmailFocusChanged = null;
        FragmentPremiumAccountSignInBindingImpl.BindingActionImpl2 viewModelOnForgotPasswordPressed = null;
        FragmentPremiumAccountSignInBindingImpl.BindingActionImpl1 viewModelOnCreateAccountPressed = null;
        FragmentPremiumAccountSignInBindingImpl.BindingActionImpl viewModelOnBackPressed = null;
        FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl viewModelOnEmailChanged = null;

        // Mask 0x140 means the texts view model changed or a full invalidation; both texts are
        // read only here and only when that view model is non-null.
        if ((dirtyFlags & 0x140L) != 0) {
                if (textsViewModel != null) {
                    // read textsViewModel.registerTitleText
                    textsViewModelRegisterTitleText = textsViewModel.getRegisterTitleText();
                    // read textsViewModel.headerDescriptionText
                    textsViewModelHeaderDescriptionText = textsViewModel.getHeaderDescriptionText();
                }
        }
        // 0x1bf covers every bit except the texts bit 0x40, so sign-in values are read only when
        // one of their LiveData, the view model itself, or everything was marked dirty.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getLoading();
                    }
                    // The registration for slot 0 is refreshed every time this block runs, because
                    // the view model may hand out a different LiveData instance or none at all.
                    updateLiveDataRegistration(0, viewModelLoadingAndroidxLifecycleLiveDataJavaLangBoolean);


                    // getValue returns the value held right now; a LiveData that has never been
                    // set yields null, which reaches the view unchanged.
                    if (viewModelLoadingAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoadingAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                    }
            }
            if((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.submitButtonEnabled
                        viewModelSubmitButtonEnabled = viewModel.getSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSubmitButtonEnabled);


                    if (viewModelSubmitButtonEnabled != null) {
                        // read viewModel.submitButtonEnabled.getValue()
                        viewModelSubmitButtonEnabledGetValue = viewModelSubmitButtonEnabled.getValue();
                    }
            }
            // Stubs are only touched when the view model changed or on a full invalidation, never
            // on a LiveData change. With a null view model this block is skipped, the listener
            // locals stay null, and the views below receive null listeners.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // listener stubs are created once and then rebound to the current view model
                FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl emailChanged = mViewModelOnEmailChangedReferenceAction;
                if (emailChanged == null) {
                    emailChanged = new FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl();
                    mViewModelOnEmailChangedReferenceAction = emailChanged;
                }
                // setValue returns the stub itself for a non-null view model, so the returned
                // reference is what the email input receives.
                viewModelOnEmailChanged = emailChanged.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.BooleanBindingConsumerImpl emailFocusChanged = mViewModelOnEmailFocusChangedReferenceBooleanBindingConsumer;
                if (emailFocusChanged == null) {
                    emailFocusChanged = new FragmentPremiumAccountSignInBindingImpl.BooleanBindingConsumerImpl();
                    mViewModelOnEmailFocusChangedReferenceBooleanBindingConsumer = emailFocusChanged;
                }
                viewModelOnEmailFocusChanged = emailFocusChanged.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.BindingActionImpl backPressed = mViewModelOnBackPressedReferenceAction;
                if (backPressed == null) {
                    backPressed = new FragmentPremiumAccountSignInBindingImpl.BindingActionImpl();
                    mViewModelOnBackPressedReferenceAction = backPressed;
                }
                viewModelOnBackPressed = backPressed.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.BindingActionImpl1 createAccountPressed = mViewModelOnCreateAccountPressedReferenceAction;
                if (createAccountPressed == null) {
                    createAccountPressed = new FragmentPremiumAccountSignInBindingImpl.BindingActionImpl1();
                    mViewModelOnCreateAccountPressedReferenceAction = createAccountPressed;
                }
                viewModelOnCreateAccountPressed = createAccountPressed.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.BindingActionImpl2 forgotPasswordPressed = mViewModelOnForgotPasswordPressedReferenceAction;
                if (forgotPasswordPressed == null) {
                    forgotPasswordPressed = new FragmentPremiumAccountSignInBindingImpl.BindingActionImpl2();
                    mViewModelOnForgotPasswordPressedReferenceAction = forgotPasswordPressed;
                }
                viewModelOnForgotPasswordPressed = forgotPasswordPressed.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl1 passwordChanged = mViewModelOnPasswordChangedReferenceAction;
                if (passwordChanged == null) {
                    passwordChanged = new FragmentPremiumAccountSignInBindingImpl.AfterTextChangedImpl1();
                    mViewModelOnPasswordChangedReferenceAction = passwordChanged;
                }
                viewModelOnPasswordChanged = passwordChanged.setValue(viewModel);
                FragmentPremiumAccountSignInBindingImpl.BindingActionImpl3 submitPressed = mViewModelOnSubmitPressedReferenceAction;
                if (submitPressed == null) {
                    submitPressed = new FragmentPremiumAccountSignInBindingImpl.BindingActionImpl3();
                    mViewModelOnSubmitPressedReferenceAction = submitPressed;
                }
                viewModelOnSubmitPressed = submitPressed.setValue(viewModel);
            }
            if((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.passwordErrorMessage
                        viewModelPasswordErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText = viewModel.getPasswordErrorMessage();
                    }
                    // The slot number given here is the case number in onFieldChange; slots 0 to 5
                    // must stay distinct, or two LiveData would share one dirty bit and one
                    // handler.
                    updateLiveDataRegistration(2, viewModelPasswordErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText);


                    if (viewModelPasswordErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText != null) {
                        // read viewModel.passwordErrorMessage.getValue()
                        viewModelPasswordErrorMessage = viewModelPasswordErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText.getValue();
                    }
            }
            if((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.signInErrorDialogVisible
                        viewModelSignInErrorDialogVisible = viewModel.getSignInErrorDialogVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSignInErrorDialogVisible);


                    if (viewModelSignInErrorDialogVisible != null) {
                        // read viewModel.signInErrorDialogVisible.getValue()
                        viewModelSignInErrorDialogVisibleGetValue = viewModelSignInErrorDialogVisible.getValue();
                    }
            }
            if((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailErrorMessage
                        viewModelEmailErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText = viewModel.getEmailErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelEmailErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText);


                    if (viewModelEmailErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText != null) {
                        // read viewModel.emailErrorMessage.getValue()
                        viewModelEmailErrorMessage = viewModelEmailErrorMessageAndroidxLifecycleLiveDataComSybeniaSharedAndroidUtilTextIText.getValue();
                    }
            }
            if((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.signInErrorDialogConfig
                        viewModelSignInErrorDialogConfig = viewModel.getSignInErrorDialogConfig();
                    }
                    updateLiveDataRegistration(5, viewModelSignInErrorDialogConfig);


                    if (viewModelSignInErrorDialogConfig != null) {
                        // read viewModel.signInErrorDialogConfig.getValue()
                        viewModelSignInErrorDialogConfigGetValue = viewModelSignInErrorDialogConfig.getValue();
                    }
            }
        }

        // Listeners are pushed under the same mask that rebuilt them. Taps go through
        // _setOnClickSound with a null sound id and a null flag, and the back action is handed to
        // the toolbar binding, which applies it in its own pass.
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.createAccountLink, (Integer) null, viewModelOnCreateAccountPressed, (Boolean) null);
            this.emailInput.setAfterTextChanged(viewModelOnEmailChanged);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.emailInput, viewModelOnEmailFocusChanged);
            BindingAdaptersKt._setOnClickSound(this.forgotPassword, (Integer) null, viewModelOnForgotPasswordPressed, (Boolean) null);
            this.mboundView10.setOnBackPressed(viewModelOnBackPressed);
            this.passwordInput.setAfterTextChanged(viewModelOnPasswordChanged);
            BindingAdaptersKt._setOnClickSound(this.submit, (Integer) null, viewModelOnSubmitPressed, (Boolean) null);
        }
        // A null texts view model arrives here as two null texts, which are passed to the text
        // adapter as they are.
        if ((dirtyFlags & 0x140L) != 0) {
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.createAccountText, textsViewModelRegisterTitleText);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt.setText(this.headerDescription, textsViewModelHeaderDescriptionText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.emailInput.setError(viewModelEmailErrorMessage);
        }
        // The dialog content is applied before its visibility, so when both change in one pass the
        // dialog already holds the new config when it becomes visible.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.ralleria.android.neutron.commons.ui.DialogViewKt.bind(this.errorDialog, viewModelSignInErrorDialogConfigGetValue, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, viewModelSignInErrorDialogVisibleGetValue, false);
        }
        // The toolbar color is read from resources only on a full invalidation (0x100); no
        // variable or LiveData change sets this bit.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.passwordInput.setError(viewModelPasswordErrorMessage);
        }
        // Overlay visibility follows the loading value alone; a null value is passed to
        // setVisibleOrGone together with false.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        // The submit button's enabled state follows submitButtonEnabled; a null value is passed to
        // _enable unchanged.
        if ((dirtyFlags & 0x182L) != 0) {
            ViewBindingAdaptersKt._enable(this.submit, viewModelSubmitButtonEnabledGetValue);
        }
        // Runs the toolbar's pending bindings last, so they see the back-press action and color
        // set earlier in this same pass.
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl3 implements BindingAction{
        /**
         * Target view model; it is replaced on each rebind that has a non-null view model.
         */
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        /**
         * Returns null for a null view model so no listener is attached; otherwise returns this
         * stub, now pointing at the given view model.
         */
        public BindingActionImpl3 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            // Forwards the submit tap to whichever view model the stub currently points at.
            this.value.onSubmitPressed();
        }
    }
    /**
     * Password text stub: after each edit the view's Editable is passed on to onPasswordChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public AfterTextChangedImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            // Same null-or-this contract as the submit stub, so the password input has no listener
            // while there is no view model.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable){
            this.value.onPasswordChanged(editable);
        }
    }
    /**
     * Focus stub for the email input; the hasFocus flag from the focus change is forwarded as it
     * is.
     */
    public static class BooleanBindingConsumerImpl implements BooleanBindingConsumer{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public BooleanBindingConsumerImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean hasFocus){
            // Called on both gaining and losing focus, so the view model sees every transition.
            this.value.onEmailFocusChanged(hasFocus);
        }
    }
    /**
     * Stub for the forgot-password link tap, attached through the same click-sound adapter as the
     * other links.
     */
    public static class BindingActionImpl2 implements BindingAction{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public BindingActionImpl2 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onForgotPasswordPressed();
        }
    }
    /**
     * Stub for the create-account link tap; its target changes with every new view model.
     */
    public static class BindingActionImpl1 implements BindingAction{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onCreateAccountPressed();
        }
    }
    /**
     * Stub for the toolbar back action, given to the included toolbar binding instead of a view in
     * this layout.
     */
    public static class BindingActionImpl implements BindingAction{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onBackPressed();
        }
    }
    /**
     * Email text stub; it follows the same pattern as the password stub but reports edits to
     * onEmailChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value;
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.signin.PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable){
            this.value.onEmailChanged(editable);
        }
    }
}
