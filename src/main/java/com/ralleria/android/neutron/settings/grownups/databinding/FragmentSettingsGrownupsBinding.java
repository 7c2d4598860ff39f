/*
 * Declares the screen's binding. The two section bindings and the version TextView are public
 * fields, and the settings view model and the policy titles are bindable variables whose setters
 * each implementation supplies. FragmentSettingsGrownupsBindingImpl passes both variables on to
 * the section bindings, and callers get an instance through inflate.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel;
import com.ralleria.android.neutron.settings.grownups.R;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * The binding of layout fragment_settings_grownups: the grown-ups settings screen with its help and
 * legal sections and the app's version.
 */
public abstract class FragmentSettingsGrownupsBinding extends ViewDataBinding {
    @NonNull
    public final LegalSectionBinding legalSection;

    @NonNull
    public final ServiceSupportSectionBinding serviceSupportSection;

    @NonNull
    public final TextView settingsAppVersion;

    /**
     * Null until setViewModel is called; the getters return these fields as they stand.
     */
    @Bindable
    protected SettingsGrownupsViewModel mViewModel;

    @Bindable
    protected PolicyTitlesViewModel mPolicyTitlesViewModel;

    protected FragmentSettingsGrownupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LegalSectionBinding legalSection, ServiceSupportSectionBinding serviceSupportSection,
            TextView settingsAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legalSection = legalSection;
        this.serviceSupportSection = serviceSupportSection;
        this.settingsAppVersion = settingsAppVersion;
    }

    /**
     * Implemented by the subclass, which records the value, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsGrownupsViewModel viewModel);

    public abstract void setPolicyTitlesViewModel(@Nullable PolicyTitlesViewModel policyTitlesViewModel);

    @Nullable
    public SettingsGrownupsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PolicyTitlesViewModel getPolicyTitlesViewModel() {
        return mPolicyTitlesViewModel;
    }

    /**
     * DataBindingUtil.inflate inflates fragment_settings_grownups and returns the binding for that
     * layout, typed as this class. With attachToRoot false, the root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentSettingsGrownupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings_grownups, root, attachToRoot);
    }
}
