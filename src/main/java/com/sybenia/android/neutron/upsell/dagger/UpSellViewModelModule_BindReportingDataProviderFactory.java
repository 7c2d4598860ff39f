/*
 * Supplies an UpsellEdenPageDataFactory to Dagger. It takes an UpsellEdenPageDataFactoryImpl from
 * its provider, hands it to the module's bindReportingDataProvider, and returns the result as the
 * interface type.
 */
package com.sybenia.android.neutron.upsell.dagger;

import com.sybenia.android.neutron.upsell.internal.UpsellEdenPageDataFactoryImpl;
import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpSellViewModelModule_BindReportingDataProviderFactory implements Factory<UpsellEdenPageDataFactory> {
  private final UpSellViewModelModule module;

  private final Provider<UpsellEdenPageDataFactoryImpl> implProvider;

  public UpSellViewModelModule_BindReportingDataProviderFactory(UpSellViewModelModule module,
      Provider<UpsellEdenPageDataFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UpsellEdenPageDataFactory get() {
    // Asks implProvider for an implementation on every call, so whether callers share one instance
    // depends on how that provider is scoped.
    return bindReportingDataProvider(module, implProvider.get());
  }

  public static UpSellViewModelModule_BindReportingDataProviderFactory create(
      UpSellViewModelModule module,
      Provider<UpsellEdenPageDataFactoryImpl> implProvider) {
    return new UpSellViewModelModule_BindReportingDataProviderFactory(module, implProvider);
  }

  public static UpsellEdenPageDataFactory bindReportingDataProvider(UpSellViewModelModule module,
      UpsellEdenPageDataFactoryImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(module.bindReportingDataProvider(impl));
  }
}
