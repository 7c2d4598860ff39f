/*
 * Declares the binding type for the account-details row: the root LinearLayout as a view field,
 * and one bindable view-model variable. The variable's setter is left to the implementation, which
 * marks the binding dirty and asks for a rebind.
 */
package com.ralleria.android.neutron.settings.grownups.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.grownups.internal.account.AccountDetailsSectionViewModel;

/** The binding of layout account_details_provider_section: the account-details row. */
public abstract class AccountDetailsProviderSectionBinding extends ViewDataBinding {
    /**
     * The layout's root view, handed in through the constructor.
     */
    @NonNull
    public final LinearLayout accountDetailsSection;

    /**
     * Read by the getter; only the implementation's setter writes it.
     */
    @Bindable
    protected AccountDetailsSectionViewModel mAccountDetailsSectionViewModel;

    protected AccountDetailsProviderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout accountDetailsSection) {
        // _localFieldCount is the number of observable values the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsSection = accountDetailsSection;
    }

    /**
     * Implemented in the subclass, which also schedules a rebind.
     */
    public abstract void setAccountDetailsSectionViewModel(@Nullable AccountDetailsSectionViewModel accountDetailsSectionViewModel);

    @Nullable
    public AccountDetailsSectionViewModel getAccountDetailsSectionViewModel() {
        // The last view model set, or null before any has been set.
        return mAccountDetailsSectionViewModel;
    }
}
