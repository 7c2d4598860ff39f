/*
 * Binds a two-button information dialog to a DialogUiConfig and a DialogViewModel: the config
 * supplies the title, message, button texts and button visibility, and the view model supplies the
 * click actions. Setters store a variable, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose inputs changed. Bit 0x1 marks the config, 0x2 the view model and 0x4 a full refresh,
 * so the masks 0x5 and 0x6 each pair one variable with the full-refresh bit.
 */
package com.ralleria.android.neutron.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.commons.BR;

public class InformationDialogLayoutBindingImpl extends InformationDialogLayoutBinding  {

    /**
     * This layout has no included layouts and no extra id-only views, so both tables stay null
     * when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One cached action per button is created on first bind and then reused with each new view
     * model, instead of a new listener being allocated every pass.
     */
    @Nullable
    private InformationDialogLayoutBindingImpl.BindingActionImpl mViewModelOnNegativeButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;
    @Nullable
    private InformationDialogLayoutBindingImpl.BindingActionImpl1 mViewModelOnPositiveButtonClickedComSybeniaSharedAndroidDatabindingBindingAction;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public InformationDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: index 0 is the root ConstraintLayout and indices 1 to 4
        // are the four child views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InformationDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every collected view, root included, before setRootTag attaches this
        // binding to the root.
        this.dialogMessage.setTag(null);
        this.dialogNegativeButton.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, whatever variables are set later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 already falls inside both the 0x5 and 0x6
                // masks and so covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or dialogUiConfig; a value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel) variable);
        }
        else if (BR.dialogUiConfig == variableId) {
            setDialogUiConfig((com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel ViewModel) {
        // Marks only bit 0x2, so the next pass rebinds the click actions and leaves the texts and
        // visibility alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setDialogUiConfig(@Nullable com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig DialogUiConfig) {
        // Bit 0x1 makes the next pass redo texts and visibility but not the click actions.
        this.mDialogUiConfig = DialogUiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogUiConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the config is null: null texts and false visibility are passed
        // to the adapters.
        boolean dialogUiConfigPositiveButtonVisibility = false;
        com.sybenia.shared.android.util.text.IText dialogUiConfigTitle = null;
        com.sybenia.shared.android.util.text.IText dialogUiConfigNegativeButtonText = null;
        boolean dialogUiConfigNegativeButtonVisibility = false;
        com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig dialogUiConfig = mDialogUiConfig;
        com.sybenia.shared.android.util.text.IText dialogUiConfigPositiveButtonText = null;
        com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel viewModel = mViewModel;
        com.sybenia.shared.android.util.text.IText dialogUiConfigMessage = null;

        // Example: after only setDialogUiConfig the flags are 0x1; 0x1 & 0x5 is nonzero so the
        // config is read and applied, while 0x1 & 0x6 is zero so the click actions are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            if (dialogUiConfig != null) {
                // read dialogUiConfig.positiveButtonVisible
                dialogUiConfigPositiveButtonVisibility = dialogUiConfig.getPositiveButtonVisible();
                // read dialogUiConfig.title
                dialogUiConfigTitle = dialogUiConfig.getTitle();
                // read dialogUiConfig.negativeButtonText
                dialogUiConfigNegativeButtonText = dialogUiConfig.getNegativeButtonText();
                // read dialogUiConfig.negativeButtonVisible
                dialogUiConfigNegativeButtonVisibility = dialogUiConfig.getNegativeButtonVisible();
                // read dialogUiConfig.message
                dialogUiConfigMessage = dialogUiConfig.getMessage();
                // read dialogUiConfig.positiveButtonText
                dialogUiConfigPositiveButtonText = dialogUiConfig.getPositiveButtonText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogMessage, dialogUiConfigMessage);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogNegativeButton, dialogUiConfigNegativeButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogNegativeButton, Boolean.valueOf(dialogUiConfigNegativeButtonVisibility), false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogPositiveButton, dialogUiConfigPositiveButtonText);
            com.sybenia.shared.android.databinding.adapters.ViewVisibilityBindingAdaptersKt.setVisibleOrGone(this.dialogPositiveButton, Boolean.valueOf(dialogUiConfigPositiveButtonVisibility), false);
            com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt._text(this.dialogTitle, dialogUiConfigTitle);
        }
        // With a non-null view model each button gets its cached action, created once and pointed
        // at the current view model; with a null view model a null action is passed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogNegativeButton, null, ((((viewModel) != null) ? ((this.mViewModelOnNegativeButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (this.mViewModelOnNegativeButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new InformationDialogLayoutBindingImpl.BindingActionImpl()) : this.mViewModelOnNegativeButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel) : null)), null);
            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.dialogPositiveButton, null, ((((viewModel) != null) ? ((this.mViewModelOnPositiveButtonClickedComSybeniaSharedAndroidDatabindingBindingAction == null) ? (this.mViewModelOnPositiveButtonClickedComSybeniaSharedAndroidDatabindingBindingAction = new InformationDialogLayoutBindingImpl.BindingActionImpl1()) : this.mViewModelOnPositiveButtonClickedComSybeniaSharedAndroidDatabindingBindingAction).setValue(viewModel) : null)), null);
        }
    }
    // Listener Stub Implementations
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction  {
        private com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value;
        /**
         * Forwards the negative-button click to the view model last set through setValue.
         */
        @Override
        public void invoke() {
            this.value.onNegativeButtonClicked();
        }
        /**
         * Returns null for a null value and this otherwise, so the result can go straight to the
         * click adapter.
         */
        public InformationDialogLayoutBindingImpl.BindingActionImpl setValue(com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class BindingActionImpl1 implements com.sybenia.shared.android.databinding.BindingAction  {
        private com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value;
        /**
         * Forwards the positive-button click to the view model last set through setValue.
         */
        @Override
        public void invoke() {
            this.value.onPositiveButtonClicked();
        }
        public InformationDialogLayoutBindingImpl.BindingActionImpl1 setValue(com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogUiConfig
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
