/*
 * Declares the legal section's binding: the header and button-container views as public fields,
 * plus two bindable variables, the policy titles and the settings view model.
 * FragmentSettingsGrownupsBindingImpl sets both on each pass where they or the first pass are
 * dirty; the setters are left to the implementation.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * The binding of layout legal_section: the header and the buttons of the legal documents.
 */
public abstract class LegalSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout legalSectionButtonsContainer;

    @NonNull
    public final TextView legalSettingsHeader;

    @Bindable
    protected PolicyTitlesViewModel mPolicyTitlesViewModel;

    @Bindable
    protected SettingsGrownupsViewModel mViewModel;

    /**
     * Callers pass the container first, then the header; their types differ, so the order is
     * checked at compile time.
     */
    protected LegalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout legalSectionButtonsContainer, TextView legalSettingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalSectionButtonsContainer = legalSectionButtonsContainer;
        this.legalSettingsHeader = legalSettingsHeader;
    }

    public abstract void setPolicyTitlesViewModel(@Nullable PolicyTitlesViewModel policyTitlesViewModel);

    public abstract void setViewModel(@Nullable SettingsGrownupsViewModel viewModel);

    /**
     * Null until the parent sets a value, or after it passes null.
     */
    @Nullable
    public PolicyTitlesViewModel getPolicyTitlesViewModel() {
        return mPolicyTitlesViewModel;
    }

    @Nullable
    public SettingsGrownupsViewModel getViewModel() {
        return mViewModel;
    }
}
