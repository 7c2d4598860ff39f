/*
 * Declares the data binding for the premium account layout. It exposes public handles to the
 * e-mail text and the six action rows, plus three bindable variables: the PremiumAccountViewModel,
 * an ErrorViewModelDelegate and the page title. A subclass fills the row fields through the
 * constructor and implements the setters; the getters only return the last value stored. inflate
 * goes through DataBindingUtil with R.layout.fragment_premium_account, which creates the concrete
 * binding for that layout.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.account.PremiumAccountViewModel;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;

/**
 * The binding of layout fragment_premium_account: the toolbar, the account's e-mail, the rows of the e-mail,
 * password, parental PIN and watch history, and the page's messages and dialogs.
 */
public abstract class FragmentPremiumAccountBinding extends ViewDataBinding {
    /**
     * Final handles assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView premiumAccountEmail;

    @NonNull
    public final PremiumSettingsItemView premiumAccountChangeEmail;

    @NonNull
    public final PremiumSettingsItemView premiumAccountChangePassword;

    /**
     * The create-PIN row here and the change-PIN row below are shown one at a time, depending on
     * whether a PIN is set.
     */
    @NonNull
    public final PremiumSettingsItemView premiumAccountCreatePin;

    @NonNull
    public final PremiumSettingsItemView premiumAccountChangePin;

    @NonNull
    public final PremiumSettingsItemView premiumAccountManagePinDevices;

    @NonNull
    public final PremiumSettingsItemView premiumAccountClearWatchHistory;

    /**
     * Bindable variables stay null until their setters run, so the bound layout has to handle
     * null.
     */
    @Bindable
    protected PremiumAccountViewModel mViewModel;

    @Bindable
    protected ErrorViewModelDelegate mErrorViewModel;

    @Bindable
    protected String mPageTitle;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * views arrive in the same order as the public fields.
     */
    protected FragmentPremiumAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView email, PremiumSettingsItemView changeEmail, PremiumSettingsItemView changePassword,
            PremiumSettingsItemView createPin, PremiumSettingsItemView changePin,
            PremiumSettingsItemView managePinDevices, PremiumSettingsItemView clearWatchHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumAccountEmail = email;
        this.premiumAccountChangeEmail = changeEmail;
        this.premiumAccountChangePassword = changePassword;
        this.premiumAccountCreatePin = createPin;
        this.premiumAccountChangePin = changePin;
        this.premiumAccountManagePinDevices = managePinDevices;
        this.premiumAccountClearWatchHistory = clearWatchHistory;
    }

    /**
     * The setters are abstract so that the implementation can mark the binding dirty and schedule
     * a rebind.
     */
    public abstract void setViewModel(@Nullable PremiumAccountViewModel viewModel);

    public abstract void setErrorViewModel(@Nullable ErrorViewModelDelegate errorViewModel);

    public abstract void setPageTitle(@Nullable String pageTitle);

    @Nullable
    public PremiumAccountViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ErrorViewModelDelegate getErrorViewModel() {
        return mErrorViewModel;
    }

    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }

    /**
     * With attachToRoot false, the view comes back unattached, as a fragment's onCreateView
     * expects.
     */
    @NonNull
    public static FragmentPremiumAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_account, root, attachToRoot);
    }
}
