/*
 * Keeps the reset-password screen in step with a reset-password view model. Four LiveData values
 * (loading, submit enabled, success dialog visible and validation error) drive the spinner
 * overlay, the submit button, the dialog view and the form error. Email edits, submit presses and
 * toolbar back presses are forwarded to the view model. Each source owns one bit in mDirtyFlags:
 * setViewModel, invalidateAll and the LiveData change handlers set bits and request a rebind, and
 * executeBindings later snapshots and clears the bits and refreshes only the views whose bits are
 * set. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.commons.R;

/**
 * Concrete binding for the reset-password layout. The email input, headers, spinner overlay and
 * submit button go to the superclass constructor. This class keeps the root frame, the dialog
 * view, the form and the included toolbar binding.
 */
public class AccountPremiumResetPasswordFragmentBindingImpl extends AccountPremiumResetPasswordFragmentBinding  {

    /**
     * Describes one include inside the root view (index 0): the commons_toolbar layout, whose
     * binding lands at bindings index 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the array mapBindings fills. Indices 0–5 are tagged views (root frame,
        // dialog, form, email input, submit, overlay), 6 is the included toolbar, and 7–8 are the
        // header views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {6},
            new int[] {R.layout.commons_toolbar});
        // The header and its description have ids but no bound values; mapping them lets the
        // constructor pass them on as bindings[7] and bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header, 7);
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header_description, 8);
    }
    // views
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Dialog view: shown or hidden by successDialogVisible, and fed the success dialog config and
     * view model.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    /**
     * Form that receives the current validation error.
     */
    @NonNull
    private final com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm mboundView2;
    // cached callback adapters
    private AfterTextChangedImpl mOnEmailChangedAction;
    private BindingActionImpl mOnSubmitPressedAction;
    private BindingActionImpl1 mOnBackPressedAction;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills the 9-slot array using the include and id tables
     * above; the private constructor then casts each slot to its view type.
     */
    public AccountPremiumResetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountPremiumResetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, and it matches ids 0–3 used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            );
        // Clearing the tags that were used to locate views during mapping, once the views are
        // captured.
        this.emailInput.setTag(null);
        this.mboundView0 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[6];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm) bindings[2];
        this.mboundView2.setTag(null);
        this.progressOverlay.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 5 (full refresh) remains. Because 0x20
                // is inside every mask in executeBindings, the next pass re-reads every source and
                // rewrites every view. Bits 0–3 mark the LiveData slots and bit 4 marks the view
                // model.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel ViewModel) {
        // Only bit 4 is set, so the toolbar color (guarded by 0x20 alone) is not re-applied. Every
        // other block in executeBindings tests a mask that contains 0x10, so all of them run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its LiveData are observed under the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1
        // submitEnabled, 2 successDialogVisible, 3 validationError. The result says whether the
        // change dirtied this binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessDialogVisible((com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelValidationError((androidx.lifecycle.LiveData<com.ralleria.android.neutron.auth.usecase.commons.ValidationError>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for whole-object changes (BR._all); any other field id returns false and
     * leaves the flags alone. Example: a new loading value sets 0x1, so the next pass runs only
     * the 0x31 read block and the progressOverlay update.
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
     * Same rule as the loading handler, for bit 1 (enabled state of the submit button).
     */
    private boolean onChangeViewModelSubmitEnabled(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 2 (visibility of the dialog view).
     */
    private boolean onChangeViewModelSuccessDialogVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSuccessDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for bit 3 (error shown on the form).
     */
    private boolean onChangeViewModelValidationError(androidx.lifecycle.LiveData<com.ralleria.android.neutron.auth.usecase.commons.ValidationError> ViewModelValidationError, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A null view model or an unset LiveData therefore passes null
        // on to the views and adapters.
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig viewModelSuccessDialogConfig = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        BindingActionImpl1 viewModelOnBackPressed = null;
        com.ralleria.android.neutron.auth.usecase.commons.ValidationError viewModelValidationErrorGetValue = null;
        com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel viewModelSuccessDialogViewModel = null;
        com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel viewModel = mViewModel;
        AfterTextChangedImpl viewModelOnEmailChanged = null;
        BindingActionImpl viewModelOnSubmitPressed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> viewModelSuccessDialogVisible = null;
        androidx.lifecycle.LiveData<com.ralleria.android.neutron.auth.usecase.commons.ValidationError> viewModelValidationError = null;
        java.lang.Boolean viewModelSuccessDialogVisibleGetValue = null;

        // 0x3f covers all six bits. Each read block below tests its own slot bit together with
        // 0x10 and 0x20, so it runs when its LiveData, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering on every pass moves observation to the current view model's
                    // LiveData; with no view model, null is registered for slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // getValue can still be null before the LiveData holds a value, and that null
                    // flows into setVisibleOrGone.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            // Plain properties and callbacks have no LiveData, so they refresh only on a view
            // model change or a full refresh. The three adapters are created once and reused;
            // setValue returns null for a null view model, so the views then receive no listener.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successDialogConfig
                        viewModelSuccessDialogConfig = viewModel.getSuccessDialogConfig();
                        // read viewModel.successDialogViewModel
                        viewModelSuccessDialogViewModel = viewModel.getSuccessDialogViewModel();
                    }


                        // read (viewModel::onEmailChanged)
                        viewModelOnEmailChanged = (((mOnEmailChangedAction == null) ? (mOnEmailChangedAction = new AfterTextChangedImpl()) : mOnEmailChangedAction).setValue(viewModel));


                        // read (viewModel::onSubmitPressed)
                        viewModelOnSubmitPressed = (((mOnSubmitPressedAction == null) ? (mOnSubmitPressedAction = new BindingActionImpl()) : mOnSubmitPressedAction).setValue(viewModel));


                        // read (viewModel::onBackPressed)
                        viewModelOnBackPressed = (((mOnBackPressedAction == null) ? (mOnBackPressedAction = new BindingActionImpl1()) : mOnBackPressedAction).setValue(viewModel));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Slot 1 follows the same register-then-read pattern as slot 0.
                    updateLiveDataRegistration(1, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successDialogVisible
                        viewModelSuccessDialogVisible = viewModel.getSuccessDialogVisible();
                    }
                    updateLiveDataRegistration(2, viewModelSuccessDialogVisible);


                    if (viewModelSuccessDialogVisible != null) {
                        // read viewModel.successDialogVisible.getValue()
                        viewModelSuccessDialogVisibleGetValue = viewModelSuccessDialogVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationError
                        viewModelValidationError = viewModel.getValidationError();
                    }
                    // Slot 3 follows the same pattern; a null error value reaches the form as
                    // null.
                    updateLiveDataRegistration(3, viewModelValidationError);


                    if (viewModelValidationError != null) {
                        // read viewModel.validationError.getValue()
                        viewModelValidationErrorGetValue = viewModelValidationError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The 0x30 mask here matches the read block above, so these views get exactly the
            // values read in this pass.
            this.emailInput.setAfterTextChanged(viewModelOnEmailChanged);
            this.mboundView0.setOnBackPressed(viewModelOnBackPressed);
            this.mboundView1.setDialogConfig(viewModelSuccessDialogConfig);
            this.mboundView1.setDialogViewModel(viewModelSuccessDialogViewModel);
            // The submit press action goes through a click-sound binding helper, with null passed
            // for the other two arguments.
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.submit, null, viewModelOnSubmitPressed, null);
        }
        // Bit 5 is set only by invalidateAll, so the toolbar color is applied on full refreshes
        // and not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility follows successDialogVisible; false is passed as the adapter's third
            // argument along with a value that may be null.
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelSuccessDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs when the validation error or the view model changes, and hands the form the
            // current error or null.
            com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountFormKt.error((com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm)this.mboundView2, viewModelValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The enabled state of the submit button follows submitEnabled, which may be null when
            // there is no view model.
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._enable(this.submit, viewModelSubmitEnabledGetValue);
        }
        // Runs the toolbar's own pending bindings after its back action and color have been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value;
        /**
         * Returns this only for a non-null view model. The null result is what executeBindings
         * passes on, which clears the toolbar back action.
         */
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
                return (value == null) ? null : this;
        }
        /**
         * Forwards a toolbar back press to the view model stored by the last setValue.
         */
        @Override
        public void invoke(){
            this.value.onBackPressed();
        }
    }
    /**
     * Adapts the after-text-changed callback of the email input to the view model's email handler,
     * passing the Editable through unchanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value;
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
                return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable){
            this.value.onEmailChanged(editable);
        }
    }
    /**
     * Submit-press adapter; it follows the same setValue rule as the other two adapters.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
                return (value == null) ? null : this;
        }
        @Override
        public void invoke(){
            this.value.onSubmitPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.successDialogVisible
        flag 3 (0x8L): viewModel.validationError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
