/*
 * Supplies SkuDetailsAdapterItemFactory instances for dependency injection. It holds providers for
 * a price formatter, a period formatter, a feature flag value provider and an item mapper. Each
 * get() pulls one value from every provider and passes them to newInstance. create wraps four
 * providers in this factory, while newInstance builds the object directly from dependencies that
 * are already resolved.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuDetailsAdapterItemFactory_Factory implements Factory<SkuDetailsAdapterItemFactory> {
  private final Provider<MonetaryAmountFormatter> priceFormatterProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SkuDetailsAdapterItemMapper> itemMapperProvider;

  public SkuDetailsAdapterItemFactory_Factory(
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SkuDetailsAdapterItemMapper> itemMapperProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public SkuDetailsAdapterItemFactory get() {
    // The providers are queried on every call, so each call builds a new
    // SkuDetailsAdapterItemFactory from whatever the providers return at that moment.
    return newInstance(priceFormatterProvider.get(), periodFormatterProvider.get(), featureFlagValueProvider.get(), itemMapperProvider.get());
  }

  public static SkuDetailsAdapterItemFactory_Factory create(
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SkuDetailsAdapterItemMapper> itemMapperProvider) {
    return new SkuDetailsAdapterItemFactory_Factory(priceFormatterProvider, periodFormatterProvider, featureFlagValueProvider, itemMapperProvider);
  }

  public static SkuDetailsAdapterItemFactory newInstance(MonetaryAmountFormatter priceFormatter,
      PeriodFormatter periodFormatter, FeatureFlagValueProvider featureFlagValueProvider,
      SkuDetailsAdapterItemMapper itemMapper) {
    // The argument order must match the SkuDetailsAdapterItemFactory constructor: price formatter,
    // period formatter, feature flags, then item mapper.
    return new SkuDetailsAdapterItemFactory(priceFormatter, periodFormatter, featureFlagValueProvider, itemMapper);
  }
}
