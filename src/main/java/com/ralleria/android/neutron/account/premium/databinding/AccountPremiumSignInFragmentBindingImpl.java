/*
 * Binds the sign-in screen's views to three variables: a sign-in view model, a texts view model
 * and an error dialog view model. Each setter or observed LiveData change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks they hit. The sign-in model's six LiveData properties are observed
 * through local slots 0 to 5, and user actions flow back to that model through small listener
 * stubs. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sybenia.shared.android.databinding.BindingAction;
import com.sybenia.shared.android.databinding.BooleanBindingConsumer;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.android.util.text.IText;
import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumAccountSignInTextsViewModel;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel;
import com.ralleria.android.neutron.commons.R;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel;

/**
 * Bits 0x1 to 0x20 follow the six LiveData slots in onFieldChange order, 0x40, 0x80 and 0x100 the
 * three variables, and 0x200 a full refresh. Every mask tested in executeBindings includes 0x200,
 * so a full refresh reaches every view.
 */
public class AccountPremiumSignInFragmentBindingImpl extends AccountPremiumSignInFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the thirteen views and bindings that mapBindings fills. The single
        // include places the commons_toolbar layout's binding in slot 10, under the root layout at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {10},
            new int[] {R.layout.commons_toolbar});
        // Views that have an id but no bound expression are found by id and stored in slots 11 and
        // 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header, 11);
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.create_account_entry, 12);
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    /**
     * Root FrameLayout from slot 0; only its tag is cleared, and it receives no bound values.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    // listener stubs
    @Nullable
    private AfterTextChangedImpl mViewModelEmailTextWatcher;
    @Nullable
    private BooleanBindingConsumerImpl mViewModelEmailFocusListener;
    @Nullable
    private BindingActionImpl mViewModelBackPressedAction;
    @Nullable
    private BindingActionImpl1 mViewModelCreateAccountAction;
    @Nullable
    private BindingActionImpl2 mViewModelForgotPasswordAction;
    @Nullable
    private AfterTextChangedImpl1 mViewModelPasswordTextWatcher;
    @Nullable
    private BindingActionImpl3 mViewModelSubmitAction;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns the 13-slot array that the private
     * constructor unpacks.
     */
    public AccountPremiumSignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountPremiumSignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, which are the LiveData fields 0 to 5
        // handled in onFieldChange. The array indexes cast here must stay in step with sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[2]
            , (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[9]
            , (com.sybenia.android.neutron.ds20.ui.link.PaladinLink) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput) bindings[3]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            );
        // Tags used to find bound views during mapping are cleared so they do not stay on the
        // views.
        this.createAccountLink.setTag(null);
        this.createAccountText.setTag(null);
        this.emailInput.setTag(null);
        this.errorDialog.setTag(null);
        this.forgotPassword.setTag(null);
        this.headerDescription.setTag(null);
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[10];
        // Marks the toolbar binding as contained in this one; its bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.passwordInput.setTag(null);
        this.progressOverlay.setTag(null);
        this.submit.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with a full refresh so the first pass binds every view, even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x200 is in every mask, this one bit already
                // forces every block to run, so keeping other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the contained toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare and leaves everything unchanged. For
        // the three accepted ids, an object of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.errorDialogViewModel == variableId) {
            setErrorDialogViewModel((DialogViewModel) variable);
        }
        else if (BR.textsViewModel == variableId) {
            setTextsViewModel((PremiumAccountSignInTextsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PremiumSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorDialogViewModel(@Nullable DialogViewModel ErrorDialogViewModel) {
        // Stores the value, sets 0x40 under the same lock that executeBindings uses, notifies
        // observers of this binding and schedules a rebind. Only the error dialog's own view model
        // binding reads bit 0x40, through mask 0x240.
        this.mErrorDialogViewModel = ErrorDialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorDialogViewModel);
        super.requestRebind();
    }
    @Override
    public void setTextsViewModel(@Nullable PremiumAccountSignInTextsViewModel TextsViewModel) {
        // Bit 0x80 reaches only the two text views filled from the texts view model, through mask
        // 0x280.
        this.mTextsViewModel = TextsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.textsViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PremiumSignInViewModel ViewModel) {
        // Bit 0x100 is in every LiveData mask. A new sign-in view model therefore re-registers all
        // six observations and rebuilds every listener on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included toolbar so both bindings run under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and ids 0 to 5 map one to one onto bits 0x1 to 0x20. Any other id returns false and
        // marks nothing.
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
                return onChangeViewModelSignInErrorDialogConfig((androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, and returning true reports that a rebind
        // is needed. For example, a new loading value sets 0x1. The next pass then runs only the
        // 0x301 block and updates nothing but the progress overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: only the submit button's enabled state depends on it.
     */
    private boolean onChangeViewModelSubmitButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: only the password input's error depends on it.
     */
    private boolean onChangeViewModelPasswordErrorMessage(androidx.lifecycle.LiveData<com.sybenia.shared.android.util.text.IText> ViewModelPasswordErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: only the error dialog's visibility depends on it.
     */
    private boolean onChangeViewModelSignInErrorDialogVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSignInErrorDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: only the email input's error depends on it.
     */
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
     * Slot 5, bit 0x20: only the error dialog's config depends on it.
     */
    private boolean onChangeViewModelSignInErrorDialogConfig(androidx.lifecycle.MutableLiveData<com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig> ViewModelSignInErrorDialogConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter or LiveData change that
        // lands during the pass therefore sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of references
        // even if a setter runs meanwhile.
        DialogViewModel errorDialogViewModel = mErrorDialogViewModel;
        PremiumAccountSignInTextsViewModel textsViewModel = mTextsViewModel;
        PremiumSignInViewModel viewModel = mViewModel;
        // Every value starts as null, so a missing view model leads to null texts, errors, states
        // and listeners being handed to the views below.
        IText textsViewModelRegisterTitleText = null;
        IText textsViewModelHeaderDescriptionText = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSubmitButtonEnabledGetValue = null;
        java.lang.Boolean viewModelSignInErrorDialogVisibleGetValue = null;
        IText viewModelPasswordErrorMessageGetValue = null;
        IText viewModelEmailErrorMessageGetValue = null;
        DialogUiConfig viewModelSignInErrorDialogConfigGetValue = null;
        AfterTextChangedImpl viewModelOnEmailChanged = null;
        BooleanBindingConsumerImpl viewModelOnEmailFocusChanged = null;
        BindingActionImpl viewModelOnBackPressed = null;
        BindingActionImpl1 viewModelOnCreateAccountPressed = null;
        BindingActionImpl2 viewModelOnForgotPasswordPressed = null;
        AfterTextChangedImpl1 viewModelOnPasswordChanged = null;
        BindingActionImpl3 viewModelOnSubmitPressed = null;

        // Runs on 0x80 or 0x200; if the texts view model is null, both texts stay null.
        if ((dirtyFlags & 0x280L) != 0) {
            if (textsViewModel != null) {
                textsViewModelRegisterTitleText = textsViewModel.getRegisterTitleText();
                textsViewModelHeaderDescriptionText = textsViewModel.getHeaderDescriptionText();
            }
        }
        // 0x33f is 0x100, 0x200 and the six LiveData bits combined, so this block is skipped when
        // only 0x40 or 0x80 changed.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading LiveData, or at null when there is no view
                // model. The registration runs even when the value is null, so later changes still
                // set bit 0x1.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelSubmitButtonEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitButtonEnabled = viewModel.getSubmitButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelSubmitButtonEnabled);
                if (viewModelSubmitButtonEnabled != null) {
                    viewModelSubmitButtonEnabledGetValue = viewModelSubmitButtonEnabled.getValue();
                }
            }
            // Listeners depend only on the view model reference, so only 0x100 or 0x200 rebuilds
            // them, and a LiveData change never does. With a null view model they all stay null,
            // and the views below are given null listeners.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                viewModelOnEmailChanged = ((mViewModelEmailTextWatcher == null) ? (mViewModelEmailTextWatcher = new AfterTextChangedImpl()) : mViewModelEmailTextWatcher).setValue(viewModel);
                viewModelOnEmailFocusChanged = ((mViewModelEmailFocusListener == null) ? (mViewModelEmailFocusListener = new BooleanBindingConsumerImpl()) : mViewModelEmailFocusListener).setValue(viewModel);
                viewModelOnBackPressed = ((mViewModelBackPressedAction == null) ? (mViewModelBackPressedAction = new BindingActionImpl()) : mViewModelBackPressedAction).setValue(viewModel);
                viewModelOnCreateAccountPressed = ((mViewModelCreateAccountAction == null) ? (mViewModelCreateAccountAction = new BindingActionImpl1()) : mViewModelCreateAccountAction).setValue(viewModel);
                viewModelOnForgotPasswordPressed = ((mViewModelForgotPasswordAction == null) ? (mViewModelForgotPasswordAction = new BindingActionImpl2()) : mViewModelForgotPasswordAction).setValue(viewModel);
                viewModelOnPasswordChanged = ((mViewModelPasswordTextWatcher == null) ? (mViewModelPasswordTextWatcher = new AfterTextChangedImpl1()) : mViewModelPasswordTextWatcher).setValue(viewModel);
                viewModelOnSubmitPressed = ((mViewModelSubmitAction == null) ? (mViewModelSubmitAction = new BindingActionImpl3()) : mViewModelSubmitAction).setValue(viewModel);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<IText> viewModelPasswordErrorMessage = null;
                if (viewModel != null) {
                    viewModelPasswordErrorMessage = viewModel.getPasswordErrorMessage();
                }
                // Slot numbers here must match the cases in onFieldChange, or a change would set
                // the bit of a different view.
                updateLiveDataRegistration(2, viewModelPasswordErrorMessage);
                if (viewModelPasswordErrorMessage != null) {
                    viewModelPasswordErrorMessageGetValue = viewModelPasswordErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelSignInErrorDialogVisible = null;
                if (viewModel != null) {
                    viewModelSignInErrorDialogVisible = viewModel.getSignInErrorDialogVisible();
                }
                updateLiveDataRegistration(3, viewModelSignInErrorDialogVisible);
                if (viewModelSignInErrorDialogVisible != null) {
                    viewModelSignInErrorDialogVisibleGetValue = viewModelSignInErrorDialogVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<IText> viewModelEmailErrorMessage = null;
                if (viewModel != null) {
                    viewModelEmailErrorMessage = viewModel.getEmailErrorMessage();
                }
                updateLiveDataRegistration(4, viewModelEmailErrorMessage);
                if (viewModelEmailErrorMessage != null) {
                    viewModelEmailErrorMessageGetValue = viewModelEmailErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<DialogUiConfig> viewModelSignInErrorDialogConfig = null;
                if (viewModel != null) {
                    viewModelSignInErrorDialogConfig = viewModel.getSignInErrorDialogConfig();
                }
                updateLiveDataRegistration(5, viewModelSignInErrorDialogConfig);
                if (viewModelSignInErrorDialogConfig != null) {
                    viewModelSignInErrorDialogConfigGetValue = viewModelSignInErrorDialogConfig.getValue();
                }
            }
        }
        // Listener wiring runs only under 0x300. The three click actions are passed to
        // _setOnClickSound as its third argument, and the back-press action goes to the included
        // toolbar.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdaptersKt._setOnClickSound(this.createAccountLink, null, viewModelOnCreateAccountPressed, null);
            this.emailInput.setAfterTextChanged(viewModelOnEmailChanged);
            ViewBindingAdaptersKt._bindOnBindingConsumerFocusChangeListener(this.emailInput, viewModelOnEmailFocusChanged);
            BindingAdaptersKt._setOnClickSound(this.forgotPassword, null, viewModelOnForgotPasswordPressed, null);
            this.mboundView0.setOnBackPressed(viewModelOnBackPressed);
            this.passwordInput.setAfterTextChanged(viewModelOnPasswordChanged);
            BindingAdaptersKt._setOnClickSound(this.submit, null, viewModelOnSubmitPressed, null);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewTextBindingAdaptersKt.setText(this.createAccountText, textsViewModelRegisterTitleText);
            TextViewTextBindingAdaptersKt.setText(this.headerDescription, textsViewModelHeaderDescriptionText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.emailInput.setError(viewModelEmailErrorMessageGetValue);
        }
        // The dialog's config comes from LiveData slot 5 and its view model from a separate
        // variable, so each is refreshed only when its own bit is set.
        if ((dirtyFlags & 0x320L) != 0) {
            this.errorDialog.setDialogConfig(viewModelSignInErrorDialogConfigGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.errorDialog.setDialogViewModel(errorDialogViewModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Visibility follows slot 3 alone, so showing or hiding the dialog does not reapply
            // its config.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.errorDialog, viewModelSignInErrorDialogVisibleGetValue, false);
        }
        // The toolbar color comes from a resource and depends on no variable. Only the 0x200 full
        // refresh sets it, which means the first pass and any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.passwordInput.setError(viewModelPasswordErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.submit, viewModelSubmitButtonEnabledGetValue);
        }
        // Runs the toolbar's own bindings last, after its back-press action and color have been
        // set earlier in this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class BindingActionImpl3 implements BindingAction{
        private PremiumSignInViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose invoke
         * has no model to call.
         */
        public BindingActionImpl3 setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the submit click to the model given in the most recent setValue.
            value.onSubmitPressed();
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private PremiumSignInViewModel value;
        /**
         * Same contract as the other stubs: null in gives null out, so no listener is attached.
         */
        public AfterTextChangedImpl1 setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the password field's whole Editable to the model after each text change.
            value.onPasswordChanged(arg0);
        }
    }
    public static class BindingActionImpl2 implements BindingAction{
        private PremiumSignInViewModel value;
        public BindingActionImpl2 setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the forgot-password click to the current model.
            value.onForgotPasswordPressed();
        }
    }
    public static class BindingActionImpl1 implements BindingAction{
        private PremiumSignInViewModel value;
        public BindingActionImpl1 setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Forwards the create-account click to the current model.
            value.onCreateAccountPressed();
        }
    }
    public static class BindingActionImpl implements BindingAction{
        private PremiumSignInViewModel value;
        public BindingActionImpl setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke() {
            // Called through the toolbar's back-press action set in executeBindings.
            value.onBackPressed();
        }
    }
    public static class BooleanBindingConsumerImpl implements BooleanBindingConsumer{
        private PremiumSignInViewModel value;
        public BooleanBindingConsumerImpl setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void invoke(boolean arg0) {
            // Passes the email input's focus state straight through as a boolean.
            value.onEmailFocusChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private PremiumSignInViewModel value;
        public AfterTextChangedImpl setValue(PremiumSignInViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the email field's whole Editable to the model after each text change.
            value.onEmailChanged(arg0);
        }
    }
}
