/*
 * Declares the support section's binding: the button container and header as public fields, and
 * the settings view model as its one bindable variable. ServiceSupportSectionBindingImpl
 * implements the setter and binds the three support buttons from that view model, which
 * FragmentSettingsGrownupsBindingImpl supplies.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsViewModel;

/**
 * The binding of layout service_support_section: the header and the buttons of the help desk and of
 * customer support.
 */
public abstract class ServiceSupportSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout supportSectionButtonsContainer;

    @NonNull
    public final TextView supportSettingsHeader;

    @Bindable
    protected SettingsGrownupsViewModel mViewModel;

    /**
     * Container first, then header; the differing types keep the order checked at compile time.
     */
    protected ServiceSupportSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout supportSectionButtonsContainer, TextView supportSettingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportSectionButtonsContainer = supportSectionButtonsContainer;
        this.supportSettingsHeader = supportSettingsHeader;
    }

    public abstract void setViewModel(@Nullable SettingsGrownupsViewModel viewModel);

    /**
     * Null until the parent screen's pass sets it.
     */
    @Nullable
    public SettingsGrownupsViewModel getViewModel() {
        return mViewModel;
    }
}
