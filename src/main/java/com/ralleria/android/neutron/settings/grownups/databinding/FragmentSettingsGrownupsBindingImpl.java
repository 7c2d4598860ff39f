/*
 * Acts as a dispatcher: each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then forwards the settings view model to both section bindings and the policy
 * titles only to the legal section, sets the version text, and runs the sections' own passes.
 * Invalidation, pending-state checks and the lifecycle owner all reach the two sections as well.
 * Nothing is observed, so view-model values are read only during a pass.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel;
import com.ralleria.android.neutron.settings.grownups.BR;
import com.ralleria.android.neutron.settings.grownups.R;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;
import com.sybenia.shared.android.databinding.adapters.TextViewTextBindingAdaptersKt;

/**
 * Binds fragment_settings_grownups: hands the settings view model to its help and legal sections, the
 * policy titles to the legal section, and shows the app's version.
 * Slots: 0 the scroll view, 1 the sections' container, 2 the version, 3 and 4 the two sections.
 */
public class FragmentSettingsGrownupsBindingImpl extends FragmentSettingsGrownupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The two includes sit inside the container in slot 1; service support lands in slot 3 and
        // legal in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"service_support_section", "legal_section"},
            new int[] {3, 4},
            new int[] {R.layout.service_support_section, R.layout.legal_section});
    }

    /** 0x1: the view model; 0x2: the policy titles; 0x4: the first pass. */
    private long mDirtyFlags = -1L;

    public FragmentSettingsGrownupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentSettingsGrownupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is tracked here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LegalSectionBinding) bindings[4],
            (ServiceSupportSectionBinding) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.settingsAppVersion.setTag(null);
        // Links each section to this binding so the rebinds they request run through this
        // binding's pass.
        setContainedBinding(this.serviceSupportSection);
        setContainedBinding(this.legalSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first-pass bit 0x4 is in both masks below, so the first pass sets everything.
            mDirtyFlags = 0x4L;
        }
        serviceSupportSection.invalidateAll();
        legalSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the legal section is asked only if service support has nothing pending.
        return serviceSupportSection.hasPendingBindings() || legalSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsGrownupsViewModel) variable);
        } else if (BR.policyTitlesViewModel == variableId) {
            setPolicyTitlesViewModel((PolicyTitlesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable SettingsGrownupsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPolicyTitlesViewModel(@Nullable PolicyTitlesViewModel policyTitlesViewModel) {
        this.mPolicyTitlesViewModel = policyTitlesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.policyTitlesViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sections get the same owner, so anything they observe follows this screen's
        // lifecycle.
        serviceSupportSection.setLifecycleOwner(lifecycleOwner);
        legalSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsGrownupsViewModel viewModel = mViewModel;
        // 0x5 is the view model or the first pass; e.g. setPolicyTitlesViewModel alone sets 0x2,
        // which skips this block and refreshes only the legal section.
        if ((dirtyFlags & 0x5L) != 0) {
            serviceSupportSection.setViewModel(viewModel);
            legalSection.setViewModel(viewModel);
            // With no view model, the version text is set to null.
            TextViewTextBindingAdaptersKt.setText(this.settingsAppVersion, viewModel == null ? null : viewModel.getVersionNameAndCode());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Reads the field directly; a null value is handed on unchanged.
            legalSection.setPolicyTitlesViewModel(mPolicyTitlesViewModel);
        }
        // The section passes run after their variables are set above, so they bind the new values
        // in this same pass.
        executeBindingsOn(serviceSupportSection);
        executeBindingsOn(legalSection);
    }
}
