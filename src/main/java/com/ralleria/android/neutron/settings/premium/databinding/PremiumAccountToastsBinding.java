/*
 * Declares the view-model slot for the account page's success messages. The subclass reads the
 * e-mail and password signals from it and drives the two included messages.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel;

/** The binding of layout premium_account_toasts: the account page's e-mail-changed and password-changed messages. */
public abstract class PremiumAccountToastsBinding extends ViewDataBinding {

    @Bindable
    protected PremiumAccountViewModel mViewModel;

    /**
     * Passes only the root and the observed local-field count to super, since no view references
     * are exposed here.
     */
    protected PremiumAccountToastsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PremiumAccountViewModel viewModel);

    @Nullable
    public PremiumAccountViewModel getViewModel() {
        return mViewModel;
    }
}
