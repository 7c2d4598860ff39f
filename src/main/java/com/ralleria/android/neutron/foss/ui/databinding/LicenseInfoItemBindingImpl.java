/*
 * Binds one list row that shows a license entry's artifact name, with a click that calls the view
 * model's onClick. The constructor gathers the three views and calls invalidateAll to schedule the
 * first pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the artifact name
 * into the text and content description. It also wraps the view model in a reused
 * BindingActionImpl for the click adapter.
 */
package com.ralleria.android.neutron.foss.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.android.neutron.foss.ui.BR;
import com.ralleria.android.neutron.foss.ui.R;

public class LicenseInfoItemBindingImpl extends LicenseInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click action holder, reused across rebinds
    @Nullable
    private BindingActionImpl mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction;

    public LicenseInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LicenseInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags bound views so mapBindings can find them; the tags are cleared here once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 means the view model changed;
                // executeBindings tests 0x3, so either bit refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings has work left.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel ViewModel) {
        // A null view model is accepted; the next pass then binds a null name and a null click
        // action.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no observable fields, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setViewModel that arrives
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelArtifactName = null;
        BindingActionImpl viewModelOnClickComSybeniaSharedAndroidDatabindingBindingActionGetViewModelOnClickKotlinFunctionJavaLangInvokeMethodHandleWithContractBindingActionJavaUtilEmptyMapWithContractBindingActionInvoke = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both the name and the action stay null, which clears the
                // text, the content description and the click.
                if (viewModel != null) {
                    // read viewModel.artifactName
                    viewModelArtifactName = viewModel.getArtifactName();


                    // bind the click action to the current view model
                    viewModelOnClickComSybeniaSharedAndroidDatabindingBindingActionGetViewModelOnClickKotlinFunctionJavaLangInvokeMethodHandleWithContractBindingActionJavaUtilEmptyMapWithContractBindingActionInvoke = (mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction == null) ? (mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction = new BindingActionImpl()) : mViewModelOnClickComSybeniaSharedAndroidDatabindingBindingAction;
                    // setValue returns null when given null, so the adapter never receives an
                    // action that would call onClick on a null view model.
                    viewModelOnClickComSybeniaSharedAndroidDatabindingBindingActionGetViewModelOnClickKotlinFunctionJavaLangInvokeMethodHandleWithContractBindingActionJavaUtilEmptyMapWithContractBindingActionInvoke = viewModelOnClickComSybeniaSharedAndroidDatabindingBindingActionGetViewModelOnClickKotlinFunctionJavaLangInvokeMethodHandleWithContractBindingActionJavaUtilEmptyMapWithContractBindingActionInvoke.setValue(viewModel);
                }
        }
        // Example: setViewModel leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so all three
        // adapters run with the new name and action.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralleria.android.neutron.commons.audio.BindingAdaptersKt._setOnClickSound(this.mboundView0, null, viewModelOnClickComSybeniaSharedAndroidDatabindingBindingActionGetViewModelOnClickKotlinFunctionJavaLangInvokeMethodHandleWithContractBindingActionJavaUtilEmptyMapWithContractBindingActionInvoke, null);
            com.sybenia.shared.android.databinding.adapters.ViewBindingAdaptersKt._contentDescription(this.mboundView0, viewModelArtifactName, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelArtifactName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Click wrapper handed to the click adapter; its value is whatever view model was last passed
     * to setValue.
     */
    public static class BindingActionImpl implements com.sybenia.shared.android.databinding.BindingAction{

        @Nullable
        private com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel value;

        public BindingActionImpl setValue(com.ralleria.android.neutron.foss.internal.viewmodel.LicenseInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void invoke(){
            // Called only through an instance that setValue returned for a non-null view model.
            this.value.onClick();
        }
    }
}
