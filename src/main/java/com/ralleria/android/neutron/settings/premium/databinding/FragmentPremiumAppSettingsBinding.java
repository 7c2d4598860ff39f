/*
 * Declares the data binding for the premium app settings layout. It exposes Switch handles for
 * audio, subtitles and the two communication choices, two details rows, and two bindable
 * variables: the PremiumAppSettingsViewModel and the page title. The concrete subclass supplies
 * the view handles through the constructor and implements the setters; the getters return the
 * fields those setters store. inflate creates the binding through DataBindingUtil for
 * R.layout.fragment_premium_app_settings.
 */
package com.ralleria.android.neutron.settings.premium.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralleria.android.neutron.settings.premium.R;
import com.ralleria.android.neutron.settings.premium.internal.ui.appsettings.PremiumAppSettingsViewModel;
import com.ralleria.android.neutron.settings.premium.internal.ui.items.PremiumSettingsItemView;

/** The binding of layout fragment_premium_app_settings: the toolbar, four switches and two details rows. */
public abstract class FragmentPremiumAppSettingsBinding extends ViewDataBinding {
    /**
     * The switch and row handles are final and non-null, each assigned once from the constructor.
     */
    @NonNull
    public final Switch premiumAppSettingsPlayAudio;

    @NonNull
    public final Switch premiumAppSettingsDisplaySubtitles;

    @NonNull
    public final PremiumSettingsItemView premiumAppSettingsAccessibilityDetails;

    @NonNull
    public final Switch premiumAppSettingsCommunicationMainBrand;

    @NonNull
    public final Switch premiumAppSettingsCommunicationOtherBrands;

    @NonNull
    public final PremiumSettingsItemView premiumAppSettingsCommunicationDetails;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected PremiumAppSettingsViewModel mViewModel;

    @Bindable
    protected String mPageTitle;

    /**
     * The parameters follow the binding slots 1 to 6 that the implementation passes in.
     */
    protected FragmentPremiumAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch playAudio, Switch displaySubtitles, PremiumSettingsItemView accessibilityDetails,
            Switch communicationMainBrand, Switch communicationOtherBrands, PremiumSettingsItemView communicationDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumAppSettingsPlayAudio = playAudio;
        this.premiumAppSettingsDisplaySubtitles = displaySubtitles;
        this.premiumAppSettingsAccessibilityDetails = accessibilityDetails;
        this.premiumAppSettingsCommunicationMainBrand = communicationMainBrand;
        this.premiumAppSettingsCommunicationOtherBrands = communicationOtherBrands;
        this.premiumAppSettingsCommunicationDetails = communicationDetails;
    }

    /**
     * Abstract so that the implementation can raise its dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable PremiumAppSettingsViewModel viewModel);

    public abstract void setPageTitle(@Nullable String pageTitle);

    @Nullable
    public PremiumAppSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public String getPageTitle() {
        return mPageTitle;
    }

    /**
     * With attachToRoot false, the caller adds the root view itself.
     */
    @NonNull
    public static FragmentPremiumAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_premium_app_settings, root, attachToRoot);
    }
}
