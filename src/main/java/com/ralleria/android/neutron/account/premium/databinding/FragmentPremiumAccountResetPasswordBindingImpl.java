/*
 * Concrete binding for the reset-password screen that keeps the views in step with a
 * PremiumResetPasswordViewModel through a bitmask of dirty flags. Changes to four LiveData of the
 * view model (loading, submitEnabled, successDialogVisible, validationError) are watched in slots
 * 0 to 3 and set bits 0x1, 0x2, 0x4 and 0x8. Setting the view model sets 0x10, and invalidateAll
 * sets 0x20. executeBindings takes the flags and clears them under the lock, reads only the values
 * whose bits are set, then applies them to the views and to the included toolbar binding. Three
 * small callback classes wrap the view model so that views can call its methods.
 */
package com.ralleria.android.neutron.account.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt;
import com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt;
import com.sybenia.shared.livedata.NonNullMutableLiveData;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountForm;
import com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountFormKt;
import com.ralleria.android.neutron.account.premium.BR;
import com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel;
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError;
import com.ralleria.android.neutron.commons.audio.BindingAdaptersKt;
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel;
import com.ralleria.android.neutron.commons.ui.DialogShowingViewKt;
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig;

/**
 * Holds the views reached through bindings array slots 0 to 8 and the state used to decide what to
 * rebind.
 */
public class FragmentPremiumAccountResetPasswordBindingImpl extends FragmentPremiumAccountResetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include at slot 0 (the root) puts the commons_toolbar binding
        // into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"commons_toolbar"},
            new int[] {6},
            new int[] {com.ralleria.android.neutron.commons.R.layout.commons_toolbar});
        // header and header_description are found by id only and get slots 7 and 8; no expression
        // sets anything on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header, 7);
        sViewsWithIds.put(com.ralleria.android.neutron.account.premium.R.id.header_description, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1; the success dialog text and actions are bound here, and it is shown or hidden from
     * successDialogVisible.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.ui.DialogShowingView mboundView1;
    /**
     * Slot 2; receives the current ValidationError.
     */
    @NonNull
    private final PaladinAccountForm mboundView2;
    /**
     * Binding of the included toolbar, kept as a child so that invalidation, lifecycle owner and
     * execution are passed on to it.
     */
    @NonNull
    private final com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding mboundView6;
    // listeners
    private AfterTextChangedImpl mViewModelOnEmailChangedImpl;
    /**
     * Callback objects are created on first use and then reused; each rebind only points them at
     * the current view model.
     */
    private BindingActionImpl mViewModelOnBackPressedImpl;
    private BindingActionImpl1 mViewModelOnSubmitPressedImpl;
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentPremiumAccountResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array, indexed as in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumAccountResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 3 is emailInput, 7 header, 8 headerDescription, 5 progressOverlay and 4
        // submit.
        super(bindingComponent, root, 4
            , (com.ralleria.android.neutron.account.commons.uicomponent.PaladinAccountTextInput) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.sybenia.android.neutron.ds20.ui.spinner.PaladinSpinnerOverlay) bindings[5]
            , (com.sybenia.android.neutron.ds20.ui.button.PaladinButton) bindings[4]
            );
        // Once a view has been mapped into a field, its tag is cleared.
        this.emailInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralleria.android.neutron.commons.ui.DialogShowingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PaladinAccountForm) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.ralleria.android.neutron.commons.databinding.CommonsToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.progressOverlay.setTag(null);
        this.submit.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x20, so
                // 0x20 alone makes the next pass recompute everything.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated too, because its color is only set on a full pass.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child toolbar binding also counts as pending for this binding.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel ViewModel) {
        // Bit 0x10 is part of every LiveData mask (0x31, 0x32, 0x34, 0x38) and of 0x30. A new view
        // model therefore re-reads and re-registers all four LiveData and rebuilds the callbacks.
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
        // The child binding needs the same lifecycle owner so that its own LiveData bindings are
        // observed.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // slots other than 0 to 3 are ignored.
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
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with BR._all. Only that id marks the slot dirty; returning
        // false for other ids means no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessDialogVisible(com.sybenia.shared.livedata.NonNullMutableLiveData<java.lang.Boolean> ViewModelSuccessDialogVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        // The flags are copied and reset while holding the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumResetPasswordViewModel viewModel = mViewModel;
        // These stay null when the view model is null, so the views are then bound with null and
        // the old listeners and values are removed.
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        java.lang.Boolean viewModelSuccessDialogVisibleGetValue = null;
        ValidationError viewModelValidationErrorGetValue = null;
        DialogUiConfig viewModelSuccessDialogConfig = null;
        SimpleDialogViewModel viewModelSuccessDialogViewModel = null;
        AfterTextChangedImpl viewModelOnEmailChanged = null;
        BindingActionImpl viewModelOnBackPressed = null;
        BindingActionImpl1 viewModelOnSubmitPressed = null;

        // 0x3f is the union of all six bits, so this skips all reading when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, when only loading changes, dirtyFlags is 0x1. That matches 0x31 here
            // but not 0x30, 0x32, 0x34 or 0x38, so only the loading value is read and only
            // progressOverlay is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Replaces the observer in slot 0. With a null LiveData, for instance when the
                // view model is null, the previous observation is dropped.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            // The dialog config, dialog view model and callbacks are plain values, not LiveData,
            // so they are re-read only when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelSuccessDialogConfig = viewModel.getSuccessDialogConfig();
                if (mViewModelOnEmailChangedImpl == null) {
                    mViewModelOnEmailChangedImpl = new AfterTextChangedImpl();
                }
                // setValue returns the same cached listener, now pointing at the current view
                // model.
                viewModelOnEmailChanged = mViewModelOnEmailChangedImpl.setValue(viewModel);
                if (mViewModelOnBackPressedImpl == null) {
                    mViewModelOnBackPressedImpl = new BindingActionImpl();
                }
                viewModelOnBackPressed = mViewModelOnBackPressedImpl.setValue(viewModel);
                viewModelSuccessDialogViewModel = viewModel.getSuccessDialogViewModel();
                if (mViewModelOnSubmitPressedImpl == null) {
                    mViewModelOnSubmitPressedImpl = new BindingActionImpl1();
                }
                viewModelOnSubmitPressed = mViewModelOnSubmitPressedImpl.setValue(viewModel);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                NonNullMutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(1, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                NonNullMutableLiveData<java.lang.Boolean> viewModelSuccessDialogVisible = null;
                if (viewModel != null) {
                    viewModelSuccessDialogVisible = viewModel.getSuccessDialogVisible();
                }
                updateLiveDataRegistration(2, viewModelSuccessDialogVisible);
                if (viewModelSuccessDialogVisible != null) {
                    viewModelSuccessDialogVisibleGetValue = viewModelSuccessDialogVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<ValidationError> viewModelValidationError = null;
                if (viewModel != null) {
                    viewModelValidationError = viewModel.getValidationError();
                }
                updateLiveDataRegistration(3, viewModelValidationError);
                if (viewModelValidationError != null) {
                    viewModelValidationErrorGetValue = viewModelValidationError.getValue();
                }
            }
        }

        // On a view model change or full pass, the listeners and dialog bindings are set together;
        // with a null view model, all of them are set to null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emailInput.setAfterTextChanged(viewModelOnEmailChanged);
            this.mboundView6.setOnBackPressed(viewModelOnBackPressed);
            DialogShowingViewKt.bindTextAndActions(this.mboundView1, viewModelSuccessDialogConfig, viewModelSuccessDialogViewModel);
            // The submit click goes through this adapter with the submit callback; the Integer and
            // Boolean arguments are passed as null.
            BindingAdaptersKt._setOnClickSound(this.submit, (java.lang.Integer) null, viewModelOnSubmitPressed, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The toolbar color depends on no variable, so only a full invalidate (bit 0x20) sets
            // it.
            this.mboundView6.setColor(getColorFromResource(getRoot(), com.sybenia.android.neutron.ds20.ui.R.color.ui_bg));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null value, when there is no view model or no LiveData value, is passed on as is,
            // with the fixed false argument.
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelSuccessDialogVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // validationError is passed straight to the form; it is null when there is no view
            // model or no value.
            PaladinAccountFormKt.error(this.mboundView2, viewModelValidationErrorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.progressOverlay, viewModelLoadingGetValue, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // submitEnabled drives the enabled state of the submit button.
            ViewBindingAdaptersKt._enable(this.submit, viewModelSubmitEnabledGetValue);
        }
        // Runs the toolbar's own pending bindings after its inputs were set above, so it uses this
        // pass's values.
        executeBindingsOn(mboundView6);
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model the text-change callback forwards to; it is replaced on each rebind.
         */
        private com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value;
        /**
         * Returns null for a null view model, so the view then gets no listener instead of one
         * whose call would dereference null.
         */
        public AfterTextChangedImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Hands the edited text to the view model after each change of emailInput.
            this.value.onEmailChanged(arg0);
        }
    }
    /**
     * Forwards toolbar back presses to onBackPressed of the view model bound most recently.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value;
        public BindingActionImpl setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
            // A null result makes setOnBackPressed clear the toolbar action.
            return value == null ? null : this;
        }
        @Override
        public void invoke() { 
            this.value.onBackPressed();
        }
    }
    /**
     * Forwards submit clicks to onSubmitPressed; it is set up like BindingActionImpl but kept as
     * its own cached instance.
     */
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction {
        private com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value;
        public BindingActionImpl1 setValue(com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword.PremiumResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void invoke() { 
            this.value.onSubmitPressed();
        }
    }
}
