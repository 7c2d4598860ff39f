/*
 * Declares the premium legal layout's rows as PremiumSettingsItemView fields, two plain separator
 * views, and two bindable variables, a PremiumLegalViewModel and a PolicyTitlesViewModel. A
 * generated implementation looks up the views, hands them to the constructor in a fixed argument
 * order and defines the abstract setters; the getters only return the stored values. inflate
 * builds the binding from fragment_premium_legal.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.modulesapi.legalsettings.PolicyTitlesViewModel;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;
import com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalViewModel;

/**
 * The binding of layout fragment_premium_legal: the premium legal menu, one row a legal document or page,
 * under the toolbar.
 */
public abstract class FragmentPremiumLegalBinding extends ViewDataBinding {
    /**
     * Ten PremiumSettingsItemView rows are declared, from this one to premiumSettingsTvRatings;
     * each is final and set once in the constructor.
     */
    @NonNull
    public final PremiumSettingsItemView premiumSettingsAdChoices;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsClosedCaption;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsCookiePolicy;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsCopyrightNotice;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsFaq;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsGdprManagement;

    /**
     * A plain View rather than an item view; with premiumSettingsLegalTopSeparator these are the
     * only two such fields.
     */
    @NonNull
    public final View premiumSettingsLegalBottomSeparator;

    @NonNull
    public final View premiumSettingsLegalTopSeparator;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsLegalUpdates;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsPrivacyPolicy;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsTermsOfUse;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsTvRatings;

    /**
     * Set only through the abstract setViewModel, so the implementation can mark it dirty.
     */
    @Bindable
    protected PremiumLegalViewModel mViewModel;

    /**
     * A second bindable variable, held apart from mViewModel and set by its own setter.
     */
    @Bindable
    protected PolicyTitlesViewModel mPolicyTitlesViewModel;

    /**
     * Arguments come in alphabetical order of the field names; since most share the
     * PremiumSettingsItemView type, a swap here would still compile but bind the wrong row.
     */
    protected FragmentPremiumLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PremiumSettingsItemView premiumSettingsAdChoices, PremiumSettingsItemView premiumSettingsClosedCaption,
            PremiumSettingsItemView premiumSettingsCookiePolicy, PremiumSettingsItemView premiumSettingsCopyrightNotice,
            PremiumSettingsItemView premiumSettingsFaq, PremiumSettingsItemView premiumSettingsGdprManagement,
            View premiumSettingsLegalBottomSeparator, View premiumSettingsLegalTopSeparator,
            PremiumSettingsItemView premiumSettingsLegalUpdates, PremiumSettingsItemView premiumSettingsPrivacyPolicy,
            PremiumSettingsItemView premiumSettingsTermsOfUse, PremiumSettingsItemView premiumSettingsTvRatings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumSettingsAdChoices = premiumSettingsAdChoices;
        this.premiumSettingsClosedCaption = premiumSettingsClosedCaption;
        this.premiumSettingsCookiePolicy = premiumSettingsCookiePolicy;
        this.premiumSettingsCopyrightNotice = premiumSettingsCopyrightNotice;
        this.premiumSettingsFaq = premiumSettingsFaq;
        this.premiumSettingsGdprManagement = premiumSettingsGdprManagement;
        this.premiumSettingsLegalBottomSeparator = premiumSettingsLegalBottomSeparator;
        this.premiumSettingsLegalTopSeparator = premiumSettingsLegalTopSeparator;
        this.premiumSettingsLegalUpdates = premiumSettingsLegalUpdates;
        this.premiumSettingsPrivacyPolicy = premiumSettingsPrivacyPolicy;
        this.premiumSettingsTermsOfUse = premiumSettingsTermsOfUse;
        this.premiumSettingsTvRatings = premiumSettingsTvRatings;
    }

    public abstract void setViewModel(@Nullable PremiumLegalViewModel viewModel);

    public abstract void setPolicyTitlesViewModel(@Nullable PolicyTitlesViewModel policyTitlesViewModel);

    @Nullable
    public PremiumLegalViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PolicyTitlesViewModel getPolicyTitlesViewModel() {
        return mPolicyTitlesViewModel;
    }

    @NonNull
    public static FragmentPremiumLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for fragment_premium_legal, cast
        // to this type; attachToRoot behaves as in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_legal, root, attachToRoot);
    }
}
