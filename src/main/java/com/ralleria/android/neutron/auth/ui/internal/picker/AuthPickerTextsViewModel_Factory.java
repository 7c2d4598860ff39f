/*
 * Builds AuthPickerTextsViewModel instances from a price formatter, a period formatter, a feature
 * flag provider and a holder for the app configuration. The constructor stores one provider per
 * dependency. get resolves all four in the order price, period, flags, configuration and passes
 * them to newInstance, which calls the view model constructor directly. newInstance is static, so
 * a caller that already holds the four objects can build the view model without any providers.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPickerTextsViewModel_Factory implements Factory<AuthPickerTextsViewModel> {
    private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;
    private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;
    private final Provider<MonetaryAmountFormatter> priceFormatterProvider;
    private final Provider<PeriodFormatter> periodFormatterProvider;

    /**
     * Parameters map by position: provider feeds the price formatter, provider2 the period
     * formatter, provider3 the flags and provider4 the configuration holder. This is not the order
     * in which the fields are declared.
     */
    public AuthPickerTextsViewModel_Factory(Provider<MonetaryAmountFormatter> provider, Provider<PeriodFormatter> provider2, Provider<FeatureFlagValueProvider> provider3, Provider<ReferenceHolder<AppConfiguration>> provider4) {
        this.priceFormatterProvider = provider;
        this.periodFormatterProvider = provider2;
        this.featureFlagValueProvider = provider3;
        this.appConfigurationHolderProvider = provider4;
    }

    @Override // javax.inject.Provider
    public AuthPickerTextsViewModel get() {
        // Each call creates a new view model, because newInstance always uses new; nothing here
        // caches the result.
        return newInstance(this.priceFormatterProvider.get(), this.periodFormatterProvider.get(), this.featureFlagValueProvider.get(), this.appConfigurationHolderProvider.get());
    }

    public static AuthPickerTextsViewModel_Factory create(Provider<MonetaryAmountFormatter> provider, Provider<PeriodFormatter> provider2, Provider<FeatureFlagValueProvider> provider3, Provider<ReferenceHolder<AppConfiguration>> provider4) {
        return new AuthPickerTextsViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static AuthPickerTextsViewModel newInstance(MonetaryAmountFormatter priceFormatter, PeriodFormatter periodFormatter, FeatureFlagValueProvider featureFlagValueProvider, ReferenceHolder<AppConfiguration> appConfigurationHolder) {
        return new AuthPickerTextsViewModel(priceFormatter, periodFormatter, featureFlagValueProvider, appConfigurationHolder);
    }
}
