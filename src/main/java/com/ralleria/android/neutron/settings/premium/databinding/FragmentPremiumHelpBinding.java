/*
 * Declares the help layout's contact button and two bindable variables, the view model and the
 * page title, whose setters the implementation defines; inflate builds the binding from the
 * layout.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.help.PremiumHelpViewModel;

/** The binding of layout fragment_premium_help: the toolbar with the page's title, and the contact button. */
public abstract class FragmentPremiumHelpBinding extends ViewDataBinding {
    @NonNull
    public final Button premiumHelpContact;

    /**
     * Set through setViewModel; the getter returns it unchanged.
     */
    @Bindable
    protected PremiumHelpViewModel mViewModel;

    /**
     * Shown as the toolbar's title by the implementation.
     */
    @Bindable
    protected String mPageTitle;

    protected FragmentPremiumHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button premiumHelpContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumHelpContact = premiumHelpContact;
    }

    public abstract void setViewModel(@Nullable PremiumHelpViewModel viewModel);

    public abstract void setPageTitle(@Nullable String pageTitle);

    @Nullable
    public PremiumHelpViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }

    @NonNull
    public static FragmentPremiumHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates fragment_premium_help and returns the binding
        // registered for it, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_help, root, attachToRoot);
    }
}
