/*
 * Declares the view references and the view-model slot for the premium settings menu layout. The
 * fields hold the six menu rows, the title with its separator line, the barrier next to sign in
 * and sign out, and the binding of the included progress overlay. The view model is kept here, so
 * getViewModel can read it. The concrete subclass writes it through setViewModel and turns it into
 * bound values. Callers obtain an instance through inflate and then set the view model on it.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.commons.databinding.ProgressOverlayLayoutBinding;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsViewModel;

/**
 * The binding of layout fragment_premium_settings: the premium settings menu (account, app settings, legal,
 * help, sign in and sign out), its two dialogs and the progress overlay.
 */
public abstract class FragmentPremiumSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierSignInOut;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsAccount;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsAppSettings;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsHelp;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsLegal;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsSignIn;

    @NonNull
    public final PremiumSettingsItemView premiumSettingsSignOut;

    @NonNull
    public final TextView premiumSettingsTitle;

    @NonNull
    public final View premiumSettingsTitleSeparator;

    /**
     * Holds a binding rather than a view, because the overlay is an included layout. Its own views
     * are reached through this binding.
     */
    @NonNull
    public final ProgressOverlayLayoutBinding progressOverlay;

    @Bindable
    protected PremiumSettingsViewModel mViewModel;

    /**
     * Receives every view reference already resolved from the layout. The super call gets the root
     * and the number of local fields the subclass observes.
     */
    protected FragmentPremiumSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierSignInOut, PremiumSettingsItemView premiumSettingsAccount,
            PremiumSettingsItemView premiumSettingsAppSettings, PremiumSettingsItemView premiumSettingsHelp,
            PremiumSettingsItemView premiumSettingsLegal, PremiumSettingsItemView premiumSettingsSignIn,
            PremiumSettingsItemView premiumSettingsSignOut, TextView premiumSettingsTitle,
            View premiumSettingsTitleSeparator, ProgressOverlayLayoutBinding progressOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierSignInOut = barrierSignInOut;
        this.premiumSettingsAccount = premiumSettingsAccount;
        this.premiumSettingsAppSettings = premiumSettingsAppSettings;
        this.premiumSettingsHelp = premiumSettingsHelp;
        this.premiumSettingsLegal = premiumSettingsLegal;
        this.premiumSettingsSignIn = premiumSettingsSignIn;
        this.premiumSettingsSignOut = premiumSettingsSignOut;
        this.premiumSettingsTitle = premiumSettingsTitle;
        this.premiumSettingsTitleSeparator = premiumSettingsTitleSeparator;
        this.progressOverlay = progressOverlay;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model marks the binding dirty and
     * schedules the rebind.
     */
    public abstract void setViewModel(@Nullable PremiumSettingsViewModel viewModel);

    @Nullable
    public PremiumSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPremiumSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the binding class from the layout id. With attachToRoot false,
        // root only supplies layout params, and the caller attaches the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_settings, root, attachToRoot);
    }
}
